/*
 * Binds a scrolling screen whose container includes four security item layouts and an image
 * button. The static tables tell mapBindings where each view lands in a 13-slot array. The private
 * constructor wires those slots into the base class, registers the four includes as contained
 * bindings and invalidates everything. One 64-bit dirty mask, guarded by synchronizing on this
 * binding, records what changed: bits 1, 2, 4 and 8 for the four items, 16 for the view model and
 * 32 for a full invalidation. executeBindings fills the items from resources only on a full
 * invalidation and always runs the included bindings. Button clicks reach the view model through
 * onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.maslak.calvaren.R;

import datasecurity.DataSecurityViewModel;
import callback.BindingClickListener;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binding class for `DataSecurityBase`.
 * <p>
 * This class is a concrete implementation of `DataSecurityBaseBinding` for a layout
 * containing 4 included `item_data_security` views and a button.
 * It fills the included items and forwards button clicks to the view model.
 */
public class DataSecurityFragmentBinding extends DataSecurityBaseBinding implements BindingClickListener.ClickHandler {
    /**
     * Describes the include slots: slot 1, the container, holds four item_data_security layouts
     * placed at slots 3 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views that carry ids but no binding expressions to slots 7 to 12 of the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout container;
    /**
     * Created once in the constructor and attached to the image button during a full bind.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 32 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // The size 13 must match the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The layout names, slot indexes and layout ids are parallel arrays and must keep the same
        // length and order.
        sIncludes.setIncludes(1, new String[]{"item_data_security", "item_data_security", "item_data_security", "item_data_security"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.item_data_security, R.layout.item_data_security, R.layout.item_data_security, R.layout.item_data_security});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalFive, 7);
        sViewsWithIds.put(R.id.verticalNinetyFive, 8);
        sViewsWithIds.put(R.id.horizontalThree, 9);
        sViewsWithIds.put(R.id.horizontalFifteen, 10);
        sViewsWithIds.put(R.id.background, 11);
        sViewsWithIds.put(R.id.textViewDataSecurityMainTitle, 12);
    }

    public DataSecurityFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the 13-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Each item handler follows the same pattern. For field id 0 it sets its own bit under the
     * lock and returns true, so a rebind is scheduled. Any other field id returns false. This one
     * sets bit 8.
     */
    private boolean onChangeFourthItem(SecurityItemBaseBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern, setting bit 1.
     */
    private boolean onChangeFirstItem(SecurityItemBaseBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern, setting bit 2.
     */
    private boolean onChangeSecondItem(SecurityItemBaseBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern, setting bit 4.
     */
    private boolean onChangeThirdItem(SecurityItemBaseBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 route to the first through fourth item handlers. The cast assumes
        // the observed object is a SecurityItemBaseBinding. Unknown ids report no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeFirstItem((SecurityItemBaseBinding)object, fieldId);
            case 1:
                return this.onChangeSecondItem((SecurityItemBaseBinding)object, fieldId);
            case 2:
                return this.onChangeThirdItem((SecurityItemBaseBinding)object, fieldId);
            case 3:
                return this.onChangeFourthItem((SecurityItemBaseBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Forwards the owner to all four included bindings after this one, so the included layouts
     * observe with the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.securityItem1.setLifecycleOwner(lifecycleOwner);
        this.securityItem3.setLifecycleOwner(lifecycleOwner);
        this.securityItem4.setLifecycleOwner(lifecycleOwner);
        this.securityItem2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model, sets bit 16, notifies property observers and requests a rebind.
     * Example: with nothing else pending, the mask becomes 16. The next executeBindings then skips
     * the resource block, because 16 & 32 is 0, and only reruns the four included bindings.
     */
    @Override
    public void setViewModel(@Nullable DataSecurityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        DataSecurityViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            currentViewModel.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing the mask under the lock means a change that arrives during
        // this pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only a full invalidation (bit 32) sets the click listener and the items' content. Item
        // and view-model changes alone never reapply these resource values.
        if ((dirtyFlags & 32L) != 0L) {
            this.appCompatImageButton1.setOnClickListener(this.clickListener);
            // Each item receives a color, description, icon and title from resources.
            // securityItem2 gets the fourth strings and icon, securityItem3 the second and
            // securityItem4 the third. Only securityItem3 uses the light background color.
            this.securityItem1.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.figma_pure_white));
            this.securityItem1.setDescription(this.getRoot().getResources().getString(R.string.data_security_first_desc));
            this.securityItem1.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_data_security_1));
            this.securityItem1.setTitle(this.getRoot().getResources().getString(R.string.data_security_first_title));
            this.securityItem2.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.figma_pure_white));
            this.securityItem2.setDescription(this.getRoot().getResources().getString(R.string.data_security_fourth_desc));
            this.securityItem2.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_data_security_4));
            this.securityItem2.setTitle(this.getRoot().getResources().getString(R.string.data_security_fourth_title));
            this.securityItem3.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.background_light_color));
            this.securityItem3.setDescription(this.getRoot().getResources().getString(R.string.data_security_second_desc));
            this.securityItem3.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_data_security_2));
            this.securityItem3.setTitle(this.getRoot().getResources().getString(R.string.data_security_second_title));
            this.securityItem4.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.figma_pure_white));
            this.securityItem4.setDescription(this.getRoot().getResources().getString(R.string.data_security_third_desc));
            this.securityItem4.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_data_security_3));
            this.securityItem4.setTitle(this.getRoot().getResources().getString(R.string.data_security_third_title));
        }

        // Runs the included bindings' pending work on every pass, whatever bits were set, so the
        // item setters called above take effect within this same pass.
        ViewDataBinding.executeBindingsOn(this.securityItem1);
        ViewDataBinding.executeBindingsOn(this.securityItem3);
        ViewDataBinding.executeBindingsOn(this.securityItem4);
        ViewDataBinding.executeBindingsOn(this.securityItem2);
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or any included binding has
     * pending work, checked in the order 1, 3, 4, 2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.securityItem1.hasPendingBindings()) {
            return true;
        } else if (this.securityItem3.hasPendingBindings()) {
            return true;
        } else if (this.securityItem4.hasPendingBindings()) {
            return true;
        } else {
            return this.securityItem2.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.securityItem1.invalidateAll();
        this.securityItem3.invalidateAll();
        this.securityItem4.invalidateAll();
        this.securityItem2.invalidateAll();
        this.requestRebind();
    }

    private DataSecurityFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot layout from the static tables: 0 is the root ScrollView, 1 the container, 2 the
        // image button, 3 to 6 the included items and 7 to 12 the id-mapped views. The 4 is the
        // number of local fields observed through onFieldChange.
        super(
                bindingComponent,
                root,
                4,
                (
                        ImageView)
                        bindings[11],
                        (AppCompatImageButton)
                                bindings[2],
                        (SecurityItemBaseBinding)
                                bindings[3],
                        (SecurityItemBaseBinding)
                                bindings[6],
                        (Guideline)
                                bindings[10],
                        (Guideline)
                                bindings[9],
                        (SecurityItemBaseBinding)
                                bindings[4],
                        (ScrollView)
                                bindings[0],
                        (TextView)
                                bindings[12],
                        (SecurityItemBaseBinding)
                                bindings[5],
                        (Guideline)
                                bindings[7],
                        (Guideline)
                                bindings[8]
        );
        this.appCompatImageButton1.setTag((Object)null);
        // Registers each included binding as contained, so this binding treats it as part of its
        // own hierarchy.
        this.setContainedBinding(this.securityItem1);
        this.setContainedBinding(this.securityItem2);
        this.container = (ConstraintLayout)bindings[1];
        this.container.setTag((Object)null);
        this.setContainedBinding(this.securityItem3);
        this.textView1.setTag((Object)null);
        this.setContainedBinding(this.securityItem4);
        this.setRootTag(root);
        // Source id 1 is handed back to onClick, which does not use it.
        this.clickListener = new BindingClickListener(this, 1);
        // Must stay last: it sets bit 32 and requests the first rebind, which relies on the
        // listener and all contained bindings already being in place.
        this.invalidateAll();
    }
}
