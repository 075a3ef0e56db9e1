/*
 * Binds the card-adding screen. It maps a 46-slot view tree, which includes one nested
 * ScreenGuidelinesBinding, into the CardInfoAddBinding fields, and click listeners wire four views
 * to the view model. Dirty bits record what changed, and executeBindings acts only on the
 * full-invalidation bit. As a result, the listeners are attached whenever invalidateAll has run,
 * which the constructor does. Every pass also applies any pending work of the nested binding.
 * Clicks fetch the view model when they fire, so replacing it later needs no rebinding of the
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.textfield.TextInputLayout;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddViewModel;

import callback.BindingClickListener;

public class CardInfoAddBinding2 extends CardInfoAddBinding implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    // 46 slots cover the root at 0, the tagged views in slots 1 to 4, the include in slot 5 and
    // the id-mapped views in 6 to 45.
    includedLayouts = new ViewDataBinding.IncludedLayouts(46);
    // The include sits inside the view at slot 0, and its binding is placed at slot 5, which the
    // constructor casts to ScreenGuidelinesBinding.
    includedLayouts.setIncludes(0, new String[] {"generic_top_bar_with_image"}, new int[] {5}, new int[] {R.layout.generic_top_bar_with_image});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.fcia_v_5, 6);
    viewsWithIds.put(R.id.fcia_v_25, 7);
    viewsWithIds.put(R.id.fcia_v_32, 8);
    viewsWithIds.put(R.id.fcia_v_68, 9);
    viewsWithIds.put(R.id.fcia_v_75, 10);
    viewsWithIds.put(R.id.fcia_v_86, 11);
    viewsWithIds.put(R.id.fcia_v_95, 12);
    viewsWithIds.put(R.id.fcia_h_3, 13);
    viewsWithIds.put(R.id.fcia_h_4, 14);
    viewsWithIds.put(R.id.fcia_h_6, 15);
    viewsWithIds.put(R.id.fcia_h_9, 16);
    viewsWithIds.put(R.id.fcia_h_12, 17);
    viewsWithIds.put(R.id.horizontalTwentyFivePercent, 18);
    viewsWithIds.put(R.id.fcia_h_30, 19);
    viewsWithIds.put(R.id.fcia_h_31, 20);
    viewsWithIds.put(R.id.fcia_h_32, 21);
    viewsWithIds.put(R.id.fcia_h_33, 22);
    viewsWithIds.put(R.id.fcia_h_35, 23);
    viewsWithIds.put(R.id.fcia_h_37, 24);
    viewsWithIds.put(R.id.fcia_h_40, 25);
    viewsWithIds.put(R.id.selectBankLayout, 26);
    viewsWithIds.put(R.id.selectBankTitle, 27);
    viewsWithIds.put(R.id.selectBankDescription, 28);
    viewsWithIds.put(R.id.selectBankRecyclerView, 29);
    viewsWithIds.put(R.id.credentialsLayout, 30);
    viewsWithIds.put(R.id.credentialsSelectedBankLogo, 31);
    viewsWithIds.put(R.id.credentialsTitle, 32);
    viewsWithIds.put(R.id.credentialsDescription, 33);
    viewsWithIds.put(R.id.credentialsTCKNHeader, 34);
    viewsWithIds.put(R.id.editTextBankInfoNumber, 35);
    viewsWithIds.put(R.id.credentialsReasonError, 36);
    viewsWithIds.put(R.id.credentialsPasswordHeader, 37);
    viewsWithIds.put(R.id.layoutInputPassword, 38);
    viewsWithIds.put(R.id.editTextBankInfoPassword, 39);
    viewsWithIds.put(R.id.credentialsRememberMeSwitch, 40);
    viewsWithIds.put(R.id.credentialsRememberMeText, 41);
    viewsWithIds.put(R.id.credentialsLockImage, 42);
    viewsWithIds.put(R.id.credentialsSecurityLayout, 43);
    viewsWithIds.put(R.id.credentialsSecurityText, 44);
    viewsWithIds.put(R.id.progressBar, 45);
  }
  /**
   * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
   * 0x4 before any binding pass.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout constraintRoot;
  /**
   * Each callback is built with this binding and a source id from 1 to 4, which handleClick
   * switches on. They are created once and reattached only when bit 0x4 is set.
   */
  @NonNull
  private final View.OnClickListener callback1;
  @NonNull
  private final View.OnClickListener callback2;
  @NonNull
  private final View.OnClickListener callback3;
  @NonNull
  private final View.OnClickListener callback4;

  public CardInfoAddBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, includedLayouts, viewsWithIds));
  }
  private CardInfoAddBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included binding, whose changes arrive in
    // onFieldChange with localFieldId 0.
    super(bindingComponent, root, 1
      , (TextView) bindings[4]
      , (AppCompatButton) bindings[3]
      , (TextView) bindings[33]
      , (ScrollView) bindings[30]
      , (ImageView) bindings[42]
      , (TextView) bindings[37]
      , (TextView) bindings[36]
      , (SwitchView) bindings[40]
      , (TextView) bindings[41]
      , (LinearLayout) bindings[43]
      , (TextView) bindings[44]
      , (ImageView) bindings[31]
      , (TextView) bindings[34]
      , (TextView) bindings[32]
      , (EditText) bindings[35]
      , (EditText) bindings[39]
      , (Guideline) bindings[17]
      , (Guideline) bindings[13]
      , (Guideline) bindings[19]
      , (Guideline) bindings[20]
      , (Guideline) bindings[21]
      , (Guideline) bindings[22]
      , (Guideline) bindings[23]
      , (Guideline) bindings[24]
      , (Guideline) bindings[14]
      , (Guideline) bindings[25]
      , (Guideline) bindings[15]
      , (Guideline) bindings[16]
      , (Guideline) bindings[7]
      , (Guideline) bindings[8]
      , (Guideline) bindings[6]
      , (Guideline) bindings[9]
      , (Guideline) bindings[10]
      , (Guideline) bindings[11]
      , (Guideline) bindings[12]
      , (Guideline) bindings[18]
      , (TextInputLayout) bindings[38]
      , (LottieAnimationView) bindings[45]
      , (AppCompatButton) bindings[1]
      , (TextView) bindings[28]
      , (ScrollView) bindings[26]
      , (RecyclerView) bindings[29]
      , (TextView) bindings[2]
      , (TextView) bindings[27]
      , (ScreenGuidelinesBinding) bindings[5]
      );
    // The tags that mapBindings used to find these views are cleared now that each view is held in
    // a field.
    this.credentialSkipButton.setTag(null);
    this.credentialsContinueButton.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.continueButton.setTag(null);
    this.selectBankSkipButton.setTag(null);
    // Links the included binding to this one, so its rebind requests go through this binding's
    // requestRebind.
    setContainedBinding(includedBinding);
    // Stores this binding as the root's tag so the binding can be looked up from the view.
    setRootTag(root);
    // listeners
    callback1 = new BindingClickListener(this, 1);
    callback2 = new BindingClickListener(this, 2);
    callback3 = new BindingClickListener(this, 3);
    callback4 = new BindingClickListener(this, 4);
    // Sets the listener bit and schedules the first pass, which attaches the four listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment drops any 0x1 or 0x2 bits; nothing is lost, because executeBindings only
      // tests 0x4.
      dirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so a full rebind also redoes its views when
    // executeBindingsOn runs.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock: pending work in the included binding counts as pending here even
    // when this binding's own flags are clear.
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0: {
        return onIncludedFieldChange((ScreenGuidelinesBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onIncludedFieldChange(ScreenGuidelinesBinding object, int fieldId) {
    switch (fieldId) {
      // Only field id 0 is handled. It sets 0x1 and returns true, which makes the base class
      // request a rebind; other field ids return false and change nothing.
      case 0: {
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included binding observe lifecycle-aware data with the same
    // owner as this binding.
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable CardInfoAddViewModel viewModel) {
    // Bit 0x2 marks the change, but executeBindings never tests it, so the requested pass only
    // reruns the included binding's pending work.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  /**
   * The field is read once into a local, so the null check and the call use the same instance.
   * With no view model the click is ignored, and unknown ids do nothing. Going by executeBindings,
   * source 1 is continueButton, 2 selectBankSkipButton, 3 credentialsContinueButton and 4 credentialSkipButton.
   */
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CardInfoAddViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.showOtpDialog();
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CardInfoAddViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.triggerOtpNavigation();
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CardInfoAddViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.notifyCardAdded();
        }
        break;
      }
      case 4: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CardInfoAddViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.triggerVerificationNavigation();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock. A change made while views are being updated
    // therefore sets a bit again and leads to another pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x4, so the four listeners are set. After a
    // later setViewModel they are 0x2, and 0x2 & 0x4 is 0, so the listeners are left as they are.
    if ((dirtyFlags & 0x4L) != 0) {
        this.credentialSkipButton.setOnClickListener(callback4);
        this.credentialsContinueButton.setOnClickListener(callback3);
        this.continueButton.setOnClickListener(callback1);
        this.selectBankSkipButton.setOnClickListener(callback2);
    }
    // Runs on every pass whatever the flags are, so pending changes in the included binding are
    // applied along with this binding's own.
    ViewDataBinding.executeBindingsOn(includedBinding);
  }
  /* flag mapping
      flag 0 (0x1L): includedBinding
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
