/*
 * Binds the sign-up success fragment layout. It maps ten slots into the superclass: the root at 0
 * and nine views found by id at 1 to 9, namely five guidelines, two texts, an image and an
 * animation view. A view model can be stored, but nothing in this binding reads it, and
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.signup.signupsuccess.SignUpSuccessViewModel;

public class SignUpSuccessBindingImpl extends FragmentSignUpSuccessBinding {

    // views with ids
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are layout ids and values are slots. The image at slot 8 is keyed by an id from another
     * package's R class, so a view carrying that id is what fills the image field.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1; invalidateAll narrows it to 0x2, the only bit this class ever sets.
     */
    private long dirtyFlags = -1L;

    public SignUpSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private SignUpSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot order: 4, 5, 8, 9, 7, 6, 1, 2, 3.
        // The same-typed guidelines would swap silently if reordered.
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (ImageView) bindings[8]
                , (LottieAnimationView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores the reference: no dirty bit, no property notification and no rebind follow, so
     * the views are unchanged by this call.
     */
    @Override
    public void setViewModel(@Nullable SignUpSuccessViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * A pass clears the flags and updates no view.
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
     * Sets 0x2 and requests a rebind, and that pass just clears the bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topPercent, 1);
        viewsWithIds.put(R.id.verticalFive, 2);
        viewsWithIds.put(R.id.verticalNinetyFive, 3);
        viewsWithIds.put(R.id.horizontalFive, 4);
        viewsWithIds.put(R.id.horizontalNinetyFive, 5);
        viewsWithIds.put(R.id.textViewSuccessTitle, 6);
        viewsWithIds.put(R.id.textViewSuccessDesc, 7);
        // This id is resolved from another package's R class, not from the app's own.
        viewsWithIds.put(com.appsflyer.R.id.image, 8);
        viewsWithIds.put(R.id.progressBar, 9);
    }
}
