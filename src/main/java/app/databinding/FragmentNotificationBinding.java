/*
 * Abstract data binding for the fragment_notification layout. It exposes the notification and
 * archive lists, their titles, the empty-state text and clear button, two constraint Groups,
 * guidelines, a Lottie loading view and two included-layout bindings as public final fields. A
 * NotificationFragmentViewModel variable lives in mViewModel; its setter is abstract and left to a
 * subclass, while getViewModel reads the field. Instances come from the inflate overloads via
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.notifications.NotificationFragmentViewModel;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  public final TextView textViewEmpty;

  public final AppCompatButton buttonClear;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references in the
   * layout.
   */
  public final Group groupEmpty;

  public final TextView textViewHeader;

  /**
   * Another Group; changing its visibility changes that of all the views it references.
   */
  public final Group groupList;

  public final RecyclerView recyclerViewNotifications;

  public final TextView textViewNotifTitle;

  public final Guideline guidelineTop;

  /**
   * This and includedErrorState hold bindings of included layouts rather than views, so their
   * inner views are reached through these objects.
   */
  public final GlassesCardBaseBinding includedEmptyState;

  public final CardItemBinding2 includedErrorState;

  public final LottieAnimationView animationViewLoading;

  public final RecyclerView recyclerViewArchive;

  public final TextView textViewArchiveTitle;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  protected NotificationFragmentViewModel mViewModel;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewEmpty, AppCompatButton buttonClear, Group groupEmpty, TextView textViewHeader,
      Group groupList, RecyclerView recyclerViewNotifications, TextView textViewNotifTitle,
      Guideline guidelineTop, GlassesCardBaseBinding includedEmptyState,
      CardItemBinding2 includedErrorState, LottieAnimationView animationViewLoading,
      RecyclerView recyclerViewArchive, TextView textViewArchiveTitle, Guideline guidelineStart,
      Guideline guidelineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewEmpty = textViewEmpty;
    this.buttonClear = buttonClear;
    this.groupEmpty = groupEmpty;
    this.textViewHeader = textViewHeader;
    this.groupList = groupList;
    this.recyclerViewNotifications = recyclerViewNotifications;
    this.textViewNotifTitle = textViewNotifTitle;
    this.guidelineTop = guidelineTop;
    this.includedEmptyState = includedEmptyState;
    this.includedErrorState = includedErrorState;
    this.animationViewLoading = animationViewLoading;
    this.recyclerViewArchive = recyclerViewArchive;
    this.textViewArchiveTitle = textViewArchiveTitle;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
  }

  public abstract void setViewModel(NotificationFragmentViewModel viewModel);

  public NotificationFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Its return value is discarded, and null goes to the overload below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates through DataBindingUtil and attaches to root only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }
}
