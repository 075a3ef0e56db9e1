/*
 * Binds the my-cards screen's two views, the root ConstraintLayout and a progress animation,
 * without binding any data. invalidateAll sets a flag that executeBindings clears without touching
 * a view, and setViewModel only stores the reference.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycards.MyCardsViewModel;

public class MyCardsBindingImpl extends MyCardsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the progress animation at slot 1 is found by id. The root at slot 0 is found by its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBarMyCards, 1);
    }

    private long mDirtyFlags = -1;

    public MyCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 covers slots 0 and 1, the only two views this binding knows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MyCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange rejects every notification.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (LottieAnimationView) bindings[1]
        );
        this.constraintLayout1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int type) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No dirty bit or rebind request follows, so setting the view model alone updates nothing on
     * screen.
     */
    @Override
    public void setViewModel(MyCardsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
