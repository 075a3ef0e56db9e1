/*
 * Binds a success result screen to a SuccessViewModel. The screen has a ConstraintLayout with a
 * logo, a result icon, a title, a description, a Lottie progress view, seven guidelines and one
 * action button. The constructor maps fourteen views, passes them to the superclass and creates
 * one click listener that calls back into this binding. executeBindings attaches that listener
 * after invalidateAll sets bit 0x2, and a click calls onButtonClick on whatever model is set at
 * that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import success.SuccessViewModel;

public class SuccessResultBinding extends CardAddOnboardingResultBinding implements BindingClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1 are missing from this map, so mapBindings finds the root layout and the action
   * button by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageViewLogo, 2);
    sViewsWithIds.put(R.id.verticalSeven, 3);
    sViewsWithIds.put(R.id.verticalNinetyThree, 4);
    sViewsWithIds.put(R.id.horizontalEightyFive, 5);
    sViewsWithIds.put(R.id.verticalTwenty, 6);
    sViewsWithIds.put(R.id.verticalFifteen, 7);
    sViewsWithIds.put(R.id.verticalEightyFive, 8);
    sViewsWithIds.put(R.id.horizontalFive, 9);
    sViewsWithIds.put(R.id.imageViewResultIcon, 10);
    sViewsWithIds.put(R.id.textViewSuccessTitle, 11);
    sViewsWithIds.put(R.id.textViewSuccessDesc, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
  }

  // views
  private final ConstraintLayout rootLayout;

  private final View.OnClickListener clickListener;

  // dirtyflag
  private long dirtyFlags = -1;

  public SuccessResultBinding(DataBindingComponent bindingComponent,
      View root) {
    // Fourteen slots: 0 is the root, 1 the action button, and 2 to 13 the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private SuccessResultBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The argument order follows the superclass constructor's parameters, so slots appear out of
    // numeric order. The button in slot 1 is sixth, for example.
    super(bindingComponent, root, 0
        , (Guideline) bindings[5]
        , (Guideline) bindings[9]
        , (ImageView) bindings[2]
        , (ImageView) bindings[10]
        , (LottieAnimationView) bindings[13]
        , (AppCompatButton) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (Guideline) bindings[8]
        , (Guideline) bindings[7]
        , (Guideline) bindings[4]
        , (Guideline) bindings[3]
        , (Guideline) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tags on the root and the button once they have been mapped.
    this.rootLayout.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new BindingClickListener(this, 1);
    // Replaces the -1 starting value with 0x2 and requests the pass that wires the button.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(SuccessViewModel ViewModel) {
    // The viewModel field is inherited from the superclass.
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records a new model. Because the click callback reads the field directly, no
      // rewiring is needed, and executeBindings just clears the bit.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    SuccessViewModel ViewModel = viewModel;
    // viewModel != null
    boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
    // Clicks made while no model is set are ignored.
    if (ViewModelJavaLangObjectNull) {
      ViewModel.onButtonClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after the constructor the flags are 0x2, so the listener is set. After setViewModel
    // alone the flags are 0x1, and this test fails, leaving the button as it is.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is set, such as the lone 0x1 left by setViewModel.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped. The pass then rewires the
        // button, which is all that either bit could lead to.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
