/*
 * Binds the special-campaign learn-more layout. The constructor maps eleven views into slots,
 * passes them to the superclass, keeps slot 0 (a ScrollView) itself, and requests a first rebind.
 * executeBindings attaches two listeners. onClick routes each click by its source id to submit or
 * dispatchNavigation on the current view model. Pending work is kept in a bit mask guarded by this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.specialcampaigns.LearnMoreSpecialCampaignViewModel;

public class LearnMoreSpecialCampaignFragmentBinding extends FragmentLearnMoreSpecialCampaignBinding implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ScrollView rootScrollView;

  /**
   * Source id 1, so its clicks run submit; it is attached to closeButton.
   */
  private final View.OnClickListener firstCallback;

  /**
   * Source id 2, so its clicks run dispatchNavigation; it is attached to titleText, which makes
   * that text view clickable.
   */
  private final View.OnClickListener secondCallback;

  // 0x1: view model set, 0x2: click listeners still to be bound
  private long mDirtyFlags;

  public LearnMoreSpecialCampaignFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: 0 to 2 carry binding tags and are found that way, and 3 to 10 are found
    // through the id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LearnMoreSpecialCampaignFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positional casts into the superclass constructor; each slot's type must match the parameter
    // it lands in, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (Guideline) bindings[6], (TextView) bindings[2], (AppCompatButton) bindings[1], (Guideline) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (LottieAnimationView) bindings[10], (RecyclerView) bindings[9], (Guideline) bindings[3], (Guideline) bindings[4]);
    // Replaced with 0x2 by invalidateAll at the end of this constructor.
    this.mDirtyFlags = -1L;
    this.closeButton.setTag(null);
    this.titleText.setTag(null);
    // The ScrollView in slot 0 is held here and not passed to the superclass.
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 given here are the cases onClick switches on.
    this.firstCallback = new BindingClickListener(this, 1);
    this.secondCallback = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    // Assigns instead of ORing, so a pending 0x1 is dropped; only 0x2 drives anything in
    // executeBindings.
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(LearnMoreSpecialCampaignViewModel viewModel) {
    // Listeners read this field when a click happens, so replacing the view model needs no
    // listener rebinding.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // An id other than 1 or 2 falls through with no action.
    switch(sourceId) {
      case 1: {
        LearnMoreSpecialCampaignViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click before a view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.submit();
        }
        break;
      }
      case 2: {
        LearnMoreSpecialCampaignViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Same null guard as case 1: with no view model, navigation is not dispatched.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.dispatchNavigation();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags atomically, so bits set during this pass stay for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2, so both listeners are attached; a later
    // setViewModel alone sets 0x1, and this test skips them.
    if ((dirtyFlags & 0x2L) != 0) {
        this.titleText.setOnClickListener(this.secondCallback);
        this.closeButton.setOnClickListener(this.firstCallback);
    }
  }

  // Ids of views without expressions, mapped to their slot in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 10; each number must match the cast at that position in the private constructor.
    sViewsWithIds.put(R.id.verticalFive, 3);
    sViewsWithIds.put(R.id.verticalNinetyFive, 4);
    sViewsWithIds.put(R.id.horizontalEightyFive, 5);
    sViewsWithIds.put(R.id.bottomPercent, 6);
    sViewsWithIds.put(R.id.learnMoreSpecialCampaignTitle, 7);
    sViewsWithIds.put(R.id.learnMoreSpecialCampaignDesc, 8);
    sViewsWithIds.put(R.id.selectSpecialCampaignRecyclerView, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
  }
}
