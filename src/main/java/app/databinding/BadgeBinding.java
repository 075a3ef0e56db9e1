/*
 * Binds a card layout whose root is a CardView holding an image and a number text view, and passes
 * those views up to CardItemBinding2. It declares no bindable variables, so the dirty-flag cycle
 * only records that a first pass is pending, and executeBindings clears that flag without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class BadgeBinding extends CardItemBinding2{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the mapped array come from these ids and slot 0 is the root view, which
        // is why mapBindings is asked for 3 slots.
        viewsWithIds.put(R.id.badgeImage, 1);
        viewsWithIds.put(R.id.badgeNumber, 2);
    }

    public BadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]  // badgeImage
            , (CardView) bindings[0]  // root view
            , (TextView) bindings[2]  // badgeNumber
        );
        // initialize components
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initial value with a single bit; any nonzero value makes
            // hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
