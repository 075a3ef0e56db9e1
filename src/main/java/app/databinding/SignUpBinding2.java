/*
 * Binds the sign-up screen: it maps 40 view slots, the root ScrollView at 0, a ConstraintLayout at
 * 1 holding the included item_whatsapp_button binding at 7, five tagged clickable views at 2 to 6
 * and 32 views found by resource id at 8 to 39. The dirty long holds 0x1 for a change in the
 * included binding, 0x2 for a new view model and 0x4 for a full invalidate; setters set bits under
 * the object lock and executeBindings reads and clears them. Only 0x4 does work here, attaching
 * five click listeners, each carrying an id that onClick maps to one view-model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.signup.SignUpViewModel;
import callback.BindingClickListener;

public class SignUpBinding2 extends SignUpBinding implements BindingClickListener.Listener {
	@Nullable
	private static final IncludedLayouts includes = new IncludedLayouts(40);
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		includes.setIncludes(1, new String[] {"item_whatsapp_button"}, new int[] {7}, new int[] {R.layout.item_whatsapp_button});
		// Slots 8 to 39 are found by resource id rather than by binding tag.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.verticalFive, 8);
		viewsWithIds.put(R.id.verticalTen, 9);
		viewsWithIds.put(R.id.verticalThirty, 10);
		viewsWithIds.put(R.id.verticalFortyEight, 11);
		viewsWithIds.put(R.id.verticalFiftyOne, 12);
		viewsWithIds.put(R.id.verticalSixtyTwo, 13);
		viewsWithIds.put(R.id.verticalSeventy, 14);
		viewsWithIds.put(R.id.verticalSeventyThree, 15);
		viewsWithIds.put(R.id.verticalEightyFour, 16);
		viewsWithIds.put(R.id.verticalNinety, 17);
		viewsWithIds.put(R.id.verticalNinetyFive, 18);
		viewsWithIds.put(R.id.horizontalFive, 19);
		viewsWithIds.put(R.id.horizontalTwentyFive, 20);
		viewsWithIds.put(R.id.bottomPercent, 21);
		viewsWithIds.put(R.id.topPercent, 22);
		viewsWithIds.put(R.id.imageViewLogo, 23);
		viewsWithIds.put(R.id.textViewSignUp, 24);
		viewsWithIds.put(R.id.headerTextPhoneNumber, 25);
		viewsWithIds.put(R.id.phoneNumberLayout, 26);
		viewsWithIds.put(R.id.ccpFullNumber, 27);
		viewsWithIds.put(R.id.editTextPhoneNumber, 28);
		viewsWithIds.put(R.id.textViewErrorPhoneNumber, 29);
		viewsWithIds.put(R.id.headerTextPassword, 30);
		viewsWithIds.put(R.id.textInputPassword, 31);
		viewsWithIds.put(R.id.editTextPassword, 32);
		viewsWithIds.put(R.id.textPasswordError, 33);
		viewsWithIds.put(R.id.checkboxTermsOfUse, 34);
		viewsWithIds.put(R.id.checkboxMarketingCommunication, 35);
		viewsWithIds.put(R.id.checkboxKVKK, 36);
		viewsWithIds.put(R.id.textViewKvkk, 37);
		viewsWithIds.put(com.appsflyer.R.id.spacer, 38);
		viewsWithIds.put(R.id.progressBar, 39);
	}
	private final View.OnClickListener clickListener1;
	private final View.OnClickListener clickListener2;
	private final View.OnClickListener clickListener3;
	@NonNull
	private final ConstraintLayout rootLayout2;

	@NonNull
	private final ScrollView scrollView;

	private final View.OnClickListener clickListener4;
	private final View.OnClickListener clickListener5;

	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
	 */
	private long dirtyFlags = -1;

	public SignUpBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, includes, viewsWithIds));
	}

	private SignUpBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		// Local field count 1 covers the included binding at slot 7, the only id onFieldChange
		// handles; slots 0 and 1 stay in this class as scrollView and rootLayout2.
		super(bindingComponent, view, 1, (Guideline) bindings[21], (AppCompatButton) bindings[5], (CountryCodePicker) bindings[27], (AppCompatCheckBox) bindings[36], (AppCompatCheckBox) bindings[35], (AppCompatCheckBox) bindings[34], (TextInputEditText) bindings[32], (EditText) bindings[28], (TextView) bindings[30],
				(TextView) bindings[25], (Guideline) bindings[19], (Guideline) bindings[20], (ImageView) bindings[23], (ImageButtonCardBaseBinding) bindings[7], (AppCompatImageButton) bindings[2], (ConstraintLayout) bindings[26], (LottieAnimationView) bindings[39], (View) bindings[38],
				(TextInputLayout) bindings[31], (TextView) bindings[33], (TextView) bindings[6], (TextView) bindings[29], (TextView) bindings[37], (TextView) bindings[4], (TextView) bindings[24], (TextView) bindings[3], (Guideline) bindings[22], (Guideline) bindings[16],
				(Guideline) bindings[12], (Guideline) bindings[8], (Guideline) bindings[11], (Guideline) bindings[17], (Guideline) bindings[18], (Guideline) bindings[14], (Guideline) bindings[15], (Guideline) bindings[13], (Guideline) bindings[9], (Guideline) bindings[10]);
		// Clears the binding tags on the root views and the five clickable views after mapBindings
		// has used them to find those views.
		continueButton.setTag(null);
		scrollView = (ScrollView) bindings[0];
		scrollView.setTag(null);
		rootLayout2 = (ConstraintLayout) bindings[1];
		rootLayout2.setTag(null);
		setContainedBinding(headerInclude);
		passwordStrengthButton.setTag(null);
		phoneLabel.setTag(null);
		linkText.setTag(null);
		counterText.setTag(null);
		setRootTag(view);
		// Listener field numbers differ from their ids. clickListener1 carries id 4, so a tap on
		// continueButton runs onSignUpClick. The other ids are 1 back, 2 counter text, 3 link text
		// and 5 phone label.
		clickListener1 = new BindingClickListener(this, 4);
		clickListener2 = new BindingClickListener(this, 2);
		clickListener3 = new BindingClickListener(this, 5);
		clickListener4 = new BindingClickListener(this, 3);
		clickListener5 = new BindingClickListener(this, 1);
		// The first rebind scheduled here is what attaches the listeners, since only the 0x4 bit
		// set by invalidateAll does that.
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same lifecycle owner as this one.
		headerInclude.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment drops any pending 0x1 or 0x2 bits in favour of the full-rebind bit;
			// the include is invalidated too so both rebind together.
			dirtyFlags = 0x4L;
		}
		headerInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Pending if this binding has dirty bits or the included binding still has work.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (headerInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// localFieldId 0 is the included binding; any other id reports no change.
		switch (localFieldId) {
		case 0:
			return onChangeHeaderInclude((ImageButtonCardBaseBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId 0 sets 0x1 and asks for a rebind; other field ids are ignored.
	 */
	private boolean onChangeHeaderInclude(final ImageButtonCardBaseBinding HeaderInclude, final int fieldId) {
		switch (fieldId) {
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
	public void setViewModel(@Nullable final SignUpViewModel viewModel) {
		// Bit 0x2 is set but executeBindings tests only 0x4, so this pass sets no listener; each
		// listener reads viewModel at click time, so the new model is used from the next tap.
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and clearing the bits under the lock lets changes made during binding set
			// new bits for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// click listeners are only set on a full rebind
		if ((dirtyFlags & 0x4L) != 0) {
			continueButton.setOnClickListener(clickListener1);
			// Following the ids, passwordStrengthButton gets id 1 and so runs onBackClick,
			// phoneLabel gets 5, linkText 3 and counterText 2.
			passwordStrengthButton.setOnClickListener(clickListener5);
			phoneLabel.setOnClickListener(clickListener3);
			linkText.setOnClickListener(clickListener4);
			counterText.setOnClickListener(clickListener2);
		}
		// The included binding is bound after the listeners are set.
		executeBindingsOn(headerInclude);
	}

	/**
	 * Ids 1 to 5 call onBackClick, onCounterTextClick, onLinkTextClick, onSignUpClick and
	 * onPhoneLabelClick in that order; a null view model or any other id does nothing, so taps
	 * before setViewModel are dropped.
	 */
	@Override
	public final void onClick(final int sourceId, final View callbackArg_0) {
		// sourceId is the id the clicked view's BindingClickListener was created with
		boolean variableNotNull = false;
		switch (sourceId) {
		case 1: {

			variableNotNull = this.viewModel != null;
			if (variableNotNull) {
				this.viewModel.onBackClick();
			}
			break;
		}
		case 2: {

			variableNotNull = this.viewModel != null;
			if (variableNotNull) {
				this.viewModel.onCounterTextClick();
			}
			break;
		}
		case 3: {

			variableNotNull = this.viewModel != null;
			if (variableNotNull) {
				this.viewModel.onLinkTextClick();
			}
			break;
		}
		case 4: {

			variableNotNull = this.viewModel != null;
			if (variableNotNull) {
				this.viewModel.onSignUpClick();
			}
			break;
		}
		case 5: {

			variableNotNull = this.viewModel != null;
			if (variableNotNull) {
				this.viewModel.onPhoneLabelClick();
			}
			break;
		}
		}
	}
}
