/*
 * Binds the loan-apply result layout without binding any data to it. It locates 41 views, the root
 * container by tag and the rest by id, and hands them to the base class. The dirty flag only
 * records that invalidateAll has run, and executeBindings clears it without touching a view.
 * setViewModel stores the reference for other code to read and starts no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.iielse.switchbutton.SwitchView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult.LoanApplyResultViewModel;

public class LoanApplyResultBindingImpl extends LoanApplyResultBinding {

    /**
     * There is no included layout here, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 40 are located by view id. Slot 0, the root container, is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalFive, 1);
        sViewsWithIds.put(R.id.verticalNinetyFive, 2);
        sViewsWithIds.put(R.id.horizontalSeven, 3);
        sViewsWithIds.put(R.id.horizontalThirtyFive, 4);
        sViewsWithIds.put(R.id.horizontalEightyFive, 5);
        sViewsWithIds.put(R.id.horizontalEightyNine, 6);
        sViewsWithIds.put(R.id.horizontalNinetyNine, 7);
        sViewsWithIds.put(R.id.constraintLayoutHeader, 8);
        sViewsWithIds.put(R.id.guideline_6, 9);
        sViewsWithIds.put(R.id.guideline_7, 10);
        sViewsWithIds.put(R.id.guideline_8, 11);
        sViewsWithIds.put(R.id.imageViewLogo, 12);
        sViewsWithIds.put(R.id.textViewCreditAmountTitle, 13);
        sViewsWithIds.put(R.id.editTextViewCreditAmountCount, 14);
        sViewsWithIds.put(R.id.imageViewCreditAmountCount, 15);
        sViewsWithIds.put(R.id.textViewCreditAmountCountCurrency, 16);
        sViewsWithIds.put(R.id.textViewCardDetailsTitleBorder, 17);
        sViewsWithIds.put(R.id.textViewCreditMonth, 18);
        sViewsWithIds.put(R.id.imageViewTermAccountEdit, 19);
        sViewsWithIds.put(R.id.textViewCreditMonthCount, 20);
        sViewsWithIds.put(R.id.textViewCreditMonthText, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.relativeLayoutHeaderMin, 23);
        sViewsWithIds.put(R.id.textViewCreditAmountMinimalize, 24);
        sViewsWithIds.put(R.id.editTextCreditAmountCountMin, 25);
        sViewsWithIds.put(R.id.textViewCreditAmountCountCurrencyMin, 26);
        sViewsWithIds.put(R.id.imageViewCreditAmountCountMin, 27);
        sViewsWithIds.put(R.id.textViewMonthMin, 28);
        sViewsWithIds.put(R.id.textViewMonthCountMin, 29);
        sViewsWithIds.put(R.id.textViewMonthCountCurrencyMin, 30);
        sViewsWithIds.put(R.id.imageViewTermAccountEditMin, 31);
        sViewsWithIds.put(R.id.applyLoanTitle, 32);
        sViewsWithIds.put(R.id.applyLoanDesc, 33);
        sViewsWithIds.put(R.id.applyLoanMyBanks, 34);
        sViewsWithIds.put(R.id.switchMyBanks, 35);
        sViewsWithIds.put(R.id.recyclerView, 36);
        sViewsWithIds.put(R.id.constraintLayoutRecyclerViewNoCredit, 37);
        sViewsWithIds.put(R.id.card_borderNoCredit, 38);
        sViewsWithIds.put(R.id.textViewCardAddStartNoCredit, 39);
        sViewsWithIds.put(R.id.progressBar, 40);
    }

    /**
     * Starts with every bit set and is replaced by 0x2 in the constructor's invalidateAll. Any
     * nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1;

    public LoanApplyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 41 is the highest slot in use, 40 for the progress bar, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private LoanApplyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Arguments follow the base class
        // constructor's parameter order, not slot order, so each cast must match the base
        // parameter it fills.
        super(bindingComponent, root, 0
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[32]
                , (ImageView) bindings[38]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[37]
                , (EditText) bindings[25]
                , (EditText) bindings[14]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (ImageView) bindings[15]
                , (ImageView) bindings[27]
                , (ImageView) bindings[12]
                , (ImageView) bindings[19]
                , (ImageView) bindings[31]
                , (LottieAnimationView) bindings[40]
                , (RecyclerView) bindings[36]
                , (RelativeLayout) bindings[23]
                , (SwitchView) bindings[35]
                , (TextView) bindings[39]
                , (ImageView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[26]
                , (TextView) bindings[24]
                , (TextView) bindings[13]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[30]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (View) bindings[22]
        );
        // Only the root container was found by tag, so it is the only view whose tag is cleared.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Leaves a pending flag, so one binding pass runs before the layout is first drawn.
        invalidateAll();
    }

    /**
     * With no observed fields, every change notification is rejected.
     */
    @Override
    protected boolean onFieldChange(int i, Object o, int type) {
        return false;
    }

    /**
     * Resets the flag to 0x2 and schedules a pass. There is no included binding to forward the
     * invalidation to.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    /**
     * Returns true only between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The whole pass is clearing the flag under the same lock that invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stores the reference only. No dirty bit, property notification or rebind request follows, so
     * the screen does not react to a new view model through this binding.
     */
    @Override
    public void setViewModel(LoanApplyResultViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
