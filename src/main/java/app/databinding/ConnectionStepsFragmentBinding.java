/*
 * Binds the connection-steps layout: the constructor maps 51 views into slots, passes them by
 * position to the superclass fields, and requests a first rebind. executeBindings then attaches
 * two BindingClickListener instances. onClick sends each click, by its source id, to whatever view
 * model is set at the moment of the click. A bit mask guarded by this object's lock records
 * pending work: setViewModel and invalidateAll write it, and executeBindings reads and clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import callback.BindingClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.ConnectionStepsViewModel;

/**
 * Two click handlers on a screen of 51 mapped views. The try-again button (buttonContinue) calls
 * showLoading and the back-to-app button calls showError.
 */
public class ConnectionStepsFragmentBinding extends FragmentConnectionStepsBinding implements BindingClickListener.ClickHandler {

  /**
   * Null because this layout has no included sub-bindings for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view resource ids to slot numbers; the static block fills it once and every instance
   * shares it.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Created with source id 2, so its clicks run case 2 of onClick.
   */
  private final View.OnClickListener cancelCallback;

  /**
   * Created with source id 1; executeBindings attaches it to stepTwoButton, so stepTwoButton
   * clicks run case 1 (showError).
   */
  private final View.OnClickListener continueCallback;

  // 0x1: view model set, 0x2: click listeners still to be bound
  private long mDirtyFlags;

  public ConnectionStepsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // The count 51 must cover slots 0 to 50. Slots 0 to 2 (the scroll view and the two step
    // buttons) are found by tag; all others are mapped by id below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
  }

  /**
   * Casts each slot to the type the superclass constructor expects at that argument position. The
   * argument order, not the slot order, must follow the superclass signature, and a slot holding
   * the wrong view type fails with ClassCastException here.
   */
  private ConnectionStepsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[43], (TextView) bindings[44], (LinearLayout) bindings[45], (LinearLayout) bindings[46], (AppCompatButton) bindings[2], (LinearLayout) bindings[39], (TextView) bindings[40], (LinearLayout) bindings[32], (TextView) bindings[33], (LinearLayout) bindings[16], (TextView) bindings[17], (LinearLayout) bindings[25], (TextView) bindings[26], (AppCompatButton) bindings[1], (ConstraintLayout) bindings[3], (LottieAnimationView) bindings[37], (Guideline) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[8], (ImageView) bindings[9], (View) bindings[42], (View) bindings[34], (View) bindings[18], (View) bindings[19], (View) bindings[27], (LottieAnimationView) bindings[48], (ProgressBar) bindings[20], (ProgressBar) bindings[28], (ProgressBar) bindings[35], (RelativeLayout) bindings[12], (ScrollView) bindings[0], (LottieAnimationView) bindings[23], (LinearLayout) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[24], (LinearLayout) bindings[31], (LinearLayout) bindings[38], (RelativeLayout) bindings[13], (TextView) bindings[41], (TextView) bindings[36], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[29], (LottieAnimationView) bindings[30], (FragmentContainerView) bindings[47], (LottieAnimationView) bindings[49], (LottieAnimationView) bindings[50]);
    // Marks everything dirty; invalidateAll at the end of this constructor replaces it with 0x2.
    this.mDirtyFlags = -1L;
    // Clears the binding tags that mapBindings used to find these three views, now that they sit
    // in their slots.
    this.buttonContinue.setTag(null);
    this.stepTwoButton.setTag(null);
    this.contentScroll.setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from that view.
    setRootTag(root);
    // Both listeners are created before invalidateAll, because the rebind it requests attaches
    // them.
    this.cancelCallback = new BindingClickListener(this, 2);
    this.continueCallback = new BindingClickListener(this, 1);
    // Sets 0x2 and requests the first rebind; that pass is where the click listeners get attached.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so bits set on another thread are seen.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so a pending 0x1 is dropped; executeBindings tests only 0x2, so
      // each invalidation reattaches both listeners.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * The superclass gets a local field count of 0, so no observable fields are tracked and no
   * change leads to a rebind from here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(ConnectionStepsViewModel viewModel) {
    // Stored before the flag is set. Listeners that are already attached read this field at click
    // time, so a new view model takes effect without a rebind.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    // Notifies property-change listeners with the fixed property id this setter uses.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // sourceId is the id each BindingClickListener was built with (1 for continueCallback, 2 for
    // cancelCallback); any other id does nothing.
    switch(sourceId) {
      case 1: {
        ConnectionStepsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click before any view model is set, or after null is set, is ignored instead of
        // throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.showError();
        }
        break;
      }
      case 2: {
        ConnectionStepsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.showLoading();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags as one step under the lock, so bits set by another thread during
    // this pass stay for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2; setViewModel makes them 0x3, and 0x3 & 0x2 is
    // nonzero, so the listeners are bound. A later setViewModel leaves only 0x1, and that pass
    // just clears it.
    if ((dirtyFlags & 0x2L) != 0) {
        this.buttonContinue.setOnClickListener(this.cancelCallback);
        this.stepTwoButton.setOnClickListener(this.continueCallback);
    }
  }

  // Ids of views without expressions, mapped to their slot in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 50; each number must match the cast and the argument position used in the private
    // constructor.
    sViewsWithIds.put(R.id.constraintLayoutSms, 3);
    sViewsWithIds.put(R.id.guideline_1, 4);
    sViewsWithIds.put(R.id.guideline_2, 5);
    sViewsWithIds.put(R.id.guideline_3, 6);
    sViewsWithIds.put(R.id.guideline_4, 7);
    sViewsWithIds.put(R.id.guideline_5, 8);
    sViewsWithIds.put(R.id.imageViewLogo, 9);
    sViewsWithIds.put(R.id.textViewConnectionTitle, 10);
    sViewsWithIds.put(R.id.textViewConnectionDesc, 11);
    sViewsWithIds.put(R.id.relativeLayout, 12);
    sViewsWithIds.put(R.id.steps_connect, 13);
    sViewsWithIds.put(R.id.step_1, 14);
    sViewsWithIds.put(R.id.step_2, 15);
    sViewsWithIds.put(R.id.circleVerification, 16);
    sViewsWithIds.put(R.id.circleVerificationNumber, 17);
    sViewsWithIds.put(R.id.lineVerification, 18);
    sViewsWithIds.put(R.id.lineVerificationBig, 19);
    sViewsWithIds.put(R.id.progressBarStep2, 20);
    sViewsWithIds.put(R.id.textVerification, 21);
    sViewsWithIds.put(R.id.textVerificationDesc, 22);
    sViewsWithIds.put(R.id.secondStepMiniLoader, 23);
    sViewsWithIds.put(R.id.step_3, 24);
    sViewsWithIds.put(R.id.circleWaitingBank, 25);
    sViewsWithIds.put(R.id.circleWaitingBankNumber, 26);
    sViewsWithIds.put(R.id.lineWaitingBank, 27);
    sViewsWithIds.put(R.id.progressBarStep3, 28);
    sViewsWithIds.put(R.id.textWaitingBank, 29);
    sViewsWithIds.put(R.id.thirdStepMiniLoader, 30);
    sViewsWithIds.put(R.id.step_4, 31);
    sViewsWithIds.put(R.id.circleGettingCard, 32);
    sViewsWithIds.put(R.id.circleGettingCardNumber, 33);
    sViewsWithIds.put(R.id.lineGettingCard, 34);
    sViewsWithIds.put(R.id.progressBarStep4, 35);
    sViewsWithIds.put(R.id.textGettingCard, 36);
    sViewsWithIds.put(R.id.fourthStepMiniLoader, 37);
    sViewsWithIds.put(R.id.step_5, 38);
    sViewsWithIds.put(R.id.circleCompleted, 39);
    sViewsWithIds.put(R.id.circleCompletedNumber, 40);
    sViewsWithIds.put(R.id.textCompleted, 41);
    sViewsWithIds.put(R.id.lineBottomSteps, 42);
    sViewsWithIds.put(R.id.bottomItemsStep4, 43);
    sViewsWithIds.put(R.id.bottomItemsStep4InfoText, 44);
    sViewsWithIds.put(R.id.bottomItemsStep5, 45);
    sViewsWithIds.put(R.id.buttonCanBackApp, 46);
    sViewsWithIds.put(R.id.verificationFragmentContainer, 47);
    sViewsWithIds.put(R.id.progressBar, 48);
    sViewsWithIds.put(R.id.animationGettingCard, 49);
    sViewsWithIds.put(R.id.animationCompleted, 50);
  }
}
