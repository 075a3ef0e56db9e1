/*
 * Binding for the notification screen layout that maps its views and wraps two included layouts
 * exposed as includedEmptyState and includedErrorState. It attaches no listeners and binds no
 * values of its own; it keeps the two included bindings in step by forwarding executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner to both. Dirty bits record what changed:
 * 0x1 the error-state child, 0x2 the empty-state child and 0x8 a full invalidate, but
 * executeBindings clears them all and runs both children regardless. setViewModel only stores the
 * model and neither sets a flag nor requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvaren.b2CFinancialApp.ui.notifications.NotificationFragmentViewModel;

public class NotificationFragmentBinding extends FragmentNotificationBinding {
    
        private static final ViewDataBinding.IncludedLayouts includes;
        private static final SparseIntArray viewsWithIds;
        static {
            // The view in slot 1 holds two includes: item_notification_glasses goes into slot 2
            // and item_notification_title_badge into slot 3, cast by the constructor to
            // GlassesCardBaseBinding and CardItemBinding2; 17 is the total slot count.
            includes = new ViewDataBinding.IncludedLayouts(17);
            includes.setIncludes(1, new String[] {"item_notification_glasses", "item_notification_title_badge"}, new int[] {2, 3}, new int[] {com.maslak.calvaren.R.layout.item_notification_glasses, com.maslak.calvaren.R.layout.item_notification_title_badge});
            viewsWithIds = new SparseIntArray();
            // Slots 4 to 16 come from these ids and must agree with the casts in the private
            // constructor.
            viewsWithIds.put(com.maslak.calvaren.R.id.verticalFive, 4);
            viewsWithIds.put(com.maslak.calvaren.R.id.verticalNinetyFive, 5);
            viewsWithIds.put(com.maslak.calvaren.R.id.horizontalSeventy, 6);
            viewsWithIds.put(com.maslak.calvaren.R.id.featuresGroup, 7);
            viewsWithIds.put(com.maslak.calvaren.R.id.emptyNotificationGroup, 8);
            viewsWithIds.put(com.maslak.calvaren.R.id.featuresTitle, 9);
            viewsWithIds.put(com.maslak.calvaren.R.id.featuresRecyclerView, 10);
            viewsWithIds.put(com.maslak.calvaren.R.id.notificationTitle, 11);
            viewsWithIds.put(com.maslak.calvaren.R.id.notificationRecyclerView, 12);
            viewsWithIds.put(com.maslak.calvaren.R.id.notificationBell, 13);
            viewsWithIds.put(com.maslak.calvaren.R.id.emptyTitle, 14);
            viewsWithIds.put(com.maslak.calvaren.R.id.emptyDescription, 15);
            viewsWithIds.put(com.maslak.calvaren.R.id.emptyDiscoverButton, 16);
        }

        /**
         * The initial -1 is replaced by 0x8 when the constructor calls invalidateAll.
         */
        private long mDirtyFlags = -1L;

        // views
        private final ScrollView mboundView0;
        /**
         * Slots 0 and 1 are kept locally instead of being passed to the superclass, and both have
         * their tags cleared in the constructor.
         */
        private final ConstraintLayout mboundView1;

    public NotificationFragmentBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
        }
        private NotificationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 2 covers ids 0 and 1, which onFieldChange maps to the
            // error-state and empty-state children.
            super(bindingComponent, root, 2
                , (TextView) bindings[15]
                , (AppCompatButton) bindings[16]
                , (Group) bindings[8]
                , (TextView) bindings[14]
                , (Group) bindings[7]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[9]
                , (Guideline) bindings[6]
                , (GlassesCardBaseBinding) bindings[2]
                , (CardItemBinding2) bindings[3]
                , (LottieAnimationView) bindings[13]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[11]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
            );
                    // Both children become contained bindings, so a rebind request from either is
                    // passed up to this binding.
                    setContainedBinding(this.includedEmptyState);
                    setContainedBinding(this.includedErrorState);
                    this.mboundView0 = (ScrollView) bindings[0];
                this.mboundView0.setTag(null);
                    this.mboundView1 = (ConstraintLayout) bindings[1];
                this.mboundView1.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        protected void executeBindings() {
            // Bits 0x1, 0x2 and 0x8 are cleared without being tested, because each pass runs both
            // children anyway.
            synchronized(this) {
                mDirtyFlags = 0;
            }
            ViewDataBinding.executeBindingsOn(includedEmptyState);
            ViewDataBinding.executeBindingsOn(includedErrorState);
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in order (own flags, empty state, error state), and the first pending one
        // returns true.
        if (includedEmptyState.hasPendingBindings()) {
            return true;
        }
        if (includedErrorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
        public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Both children are invalidated with this binding, so a full rebind redoes the included
        // layouts.
        includedEmptyState.invalidateAll();
        includedErrorState.invalidateAll();
        requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Field id 0 belongs to the error-state child and 1 to the empty-state child; the bit
            // each sets is tested nowhere, so it only keeps hasPendingBindings true until the next
            // pass.
            switch (localFieldId) {
                case 0 :
                    return onIncludedErrorStateChanged((CardItemBinding2) object, fieldId);
                case 1 :
                    return onIncludedEmptyStateChanged((GlassesCardBaseBinding) object, fieldId);
            }
            return false;
        }
        private boolean onIncludedErrorStateChanged(CardItemBinding2 IncludedErrorState, int fieldId) {
            switch (fieldId) {
                // field id 0 stands for all properties
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onIncludedEmptyStateChanged(GlassesCardBaseBinding IncludedEmptyState, int fieldId) {
            switch (fieldId) {
                // field id 0 stands for all properties
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            // Both children receive the same owner so their lifecycle-aware observation matches
            // this binding.
            super.setLifecycleOwner(lifecycleOwner);
            this.includedEmptyState.setLifecycleOwner(lifecycleOwner);
            this.includedErrorState.setLifecycleOwner(lifecycleOwner);
        }

            @Override
    public void setViewModel(NotificationFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
