/*
 * Binds an animated info screen (a Lottie animation, two text views, four guidelines and one
 * action button) to an AnimatedInfoViewModel. The constructor finds the views with mapBindings,
 * passes them to the superclass and builds one click listener that calls back into this binding.
 * executeBindings attaches that listener only after invalidateAll has set its flag, while
 * setViewModel only stores the model. A click reads the model when it happens, so a model set
 * after the listener was attached still gets onButtonClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import animatedinfo.AnimatedInfoViewModel;

public class AnimatedInfoBinding extends FreezeAccountResultBinding implements BindingClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots of the bindings array. Slots 0 and 1 have no entry here, so
   * mapBindings finds the root layout and the action button by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.verticalFive, 2);
    sViewsWithIds.put(R.id.verticalNinetyFive, 3);
    sViewsWithIds.put(R.id.horizontalNinetyFive, 4);
    sViewsWithIds.put(R.id.bottomPercent, 5);
    sViewsWithIds.put(R.id.topPercent, 6);
    sViewsWithIds.put(com.appsflyer.R.id.title, 7);
    sViewsWithIds.put(R.id.description, 8);
    sViewsWithIds.put(R.id.animation, 9);
  }

  // views
  private final ConstraintLayout rootLayout;

  private final View.OnClickListener clickListener;

  // dirtyflag
  private long dirtyFlags = -1;

  public AnimatedInfoBinding(DataBindingComponent bindingComponent,
      View root) {
    // Ten slots: 0 is the root, 1 is the action button, and 2 to 9 are the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AnimatedInfoBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[9]
        , (Guideline) bindings[5]
        , (AppCompatButton) bindings[1]
        , (TextView) bindings[8]
        , (Guideline) bindings[4]
        , (TextView) bindings[7]
        , (Guideline) bindings[6]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        );
    // Clears the binding tag that mapBindings used to find this view. The root layout gets the
    // same reset just below.
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new BindingClickListener(this, 1);
    // Replaces the starting -1 with the listener flag alone and schedules the first pass, which
    // wires the button.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(AnimatedInfoViewModel ViewModel) {
    // The viewModel field is inherited from the superclass.
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the model as changed. executeBindings tests only bit 0x2, so this bit is
      // cleared there without any view being touched.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    AnimatedInfoViewModel ViewModel = viewModel;
    // viewModel != null
    boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
    // A click made before any model is set, or after a null one is set, does nothing.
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
    // Example: after the constructor the flags are 0x2, so the listener is attached. After a later
    // setViewModel the flags are 0x1, and the next pass only resets them to 0.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is set, including the single 0x1 bit left by setViewModel.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
