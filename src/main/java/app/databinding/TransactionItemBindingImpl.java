/*
 * Binds one transaction list item. The constructor maps fifteen slots into the superclass, from
 * the root CardView at slot 0 to the image button at slot 14. It declares no variables, listeners
 * or observed fields, so its dirty-flag cycle only sets and clears bit 0x1 and a rebind changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class TransactionItemBindingImpl extends ItemTransactionBinding  {

    // views with ids
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1L;

    public TransactionItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root CardView at 0, found by tag, and slots 1 to 14 from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private TransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the superclass parameter order, not slot order; reordering same-typed
        // TextViews or guidelines would compile but bind each field to the wrong view.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (ImageView) bindings[11]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (Guideline) bindings[2]
                , (Guideline) bindings[4]
                , (Guideline) bindings[3]
                , (AppCompatImageButton) bindings[14]
        );
        // The root view is the CardView itself, stored by the superclass as cardRoot instead of in
        // a local field, so its tag is cleared through that field.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only clears the flags; no view is updated.
     */
    @Override
    protected void executeBindings() {
        // snapshot of current dirty state.
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets 0x1 and requests a rebind that only clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraintLayout, 1);
        viewsWithIds.put(R.id.verticalFive, 2);
        viewsWithIds.put(R.id.verticalSixty, 3);
        viewsWithIds.put(R.id.verticalNinetyFour, 4);
        viewsWithIds.put(R.id.horizontalFifteen, 5);
        viewsWithIds.put(R.id.horizontalEightyFive, 6);
        viewsWithIds.put(R.id.transactionIcon, 7);
        // The title id comes from another package's R class, not from the app's own.
        viewsWithIds.put(com.appsflyer.R.id.title, 8);
        viewsWithIds.put(R.id.description, 9);
        viewsWithIds.put(R.id.date, 10);
        viewsWithIds.put(R.id.iconBank, 11);
        viewsWithIds.put(R.id.expenseText, 12);
        viewsWithIds.put(R.id.earnedPoint, 13);
        viewsWithIds.put(R.id.virtualCardButton, 14);
    }
}
