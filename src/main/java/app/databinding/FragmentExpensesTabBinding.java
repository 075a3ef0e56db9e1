/*
 * Holds the views of the expenses-tab layout, namely a list, title, subtitle, total and an
 * empty-state image and text, with no view model or listeners. Either inflate overload inflates
 * that layout; the shorter one supplies the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.maslak.calvaren.R;

public abstract class FragmentExpensesTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewEmpty;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView expensesList;

  @NonNull
  public final TextView emptyText;

  /**
   * The fields are final and set only here, so a binding keeps the same views for its whole
   * lifetime.
   */
  protected FragmentExpensesTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewEmpty, TextView titleText, TextView subtitleText, TextView totalText,
      RelativeLayout contentLayout, RecyclerView expensesList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewEmpty = imageViewEmpty;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
    this.contentLayout = contentLayout;
    this.expensesList = expensesList;
    this.emptyText = emptyText;
  }

  @NonNull
  public static FragmentExpensesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpensesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding returned for R.layout.fragment_expenses_tab extends this class;
    // with attachToRoot false, root only supplies layout parameters.
    return (FragmentExpensesTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expenses_tab, root, attachToRoot, component);
  }
}
