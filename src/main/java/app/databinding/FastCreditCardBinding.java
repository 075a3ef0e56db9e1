/*
 * Concrete LoanApplyItemBinding for a card layout whose views are located by id. The static table
 * assigns each of 16 view ids a slot, and mapBindings fills a 17-entry array with the root at slot
 * 0. The private constructor casts each slot to its widget type and hands the views to the
 * superclass. No expressions are bound, so executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;

public class FastCreditCardBinding extends LoanApplyItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot numbers are indexes into the bindings array. For example, creditCardLogo maps to 2, so
     * bindings[2] is cast to ImageView in the private constructor. Changing a number means
     * changing the matching cast.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.card_border, 1);
        VIEW_IDS.put(R.id.creditCardLogo, 2);
        VIEW_IDS.put(R.id.animation, 3);
        VIEW_IDS.put(R.id.applyToCreditButton, 4);
        VIEW_IDS.put(R.id.whatIsFastCreditButton, 5);
        VIEW_IDS.put(R.id.fastCreditApprovedAmountTitle, 6);
        VIEW_IDS.put(R.id.fastCreditApprovedAmountText, 7);
        VIEW_IDS.put(R.id.textViewBankRate, 8);
        VIEW_IDS.put(R.id.textViewBankRateCount, 9);
        VIEW_IDS.put(R.id.textViewBankMonthly, 10);
        VIEW_IDS.put(R.id.textViewBankMonthlyCount, 11);
        VIEW_IDS.put(R.id.textViewBankCost, 12);
        VIEW_IDS.put(R.id.textViewBankCostCount, 13);
        VIEW_IDS.put(R.id.textViewCardDetailsTitleBorder, 14);
        VIEW_IDS.put(R.id.textViewBankTotalAmount, 15);
        VIEW_IDS.put(R.id.textViewBankTotalAmountCount, 16);
    }

    /**
     * Nonzero means a rebind is pending. The starting value of -1 makes the binding report pending
     * work before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public FastCreditCardBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot number, 16, plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private FastCreditCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. So slot 3 (animation)
        // comes first and the root at slot 0 comes fourth. A wrong slot compiles but throws
        // ClassCastException at runtime when the widget types differ.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[3]
                , (AppCompatImageButton) bindings[4]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (ImageView) bindings[14]
                , (TextView) bindings[5]
        );
        // contentLayout is inherited from LoanApplyItemBinding. Its tag is cleared before
        // setRootTag records this binding on root, so the binding can later be found from that
        // view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
