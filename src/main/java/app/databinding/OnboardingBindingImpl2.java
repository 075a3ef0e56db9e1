/*
 * Binds an onboarding page whose only dynamic behaviour is two click listeners that forward to an
 * OnboardingPresenter. The listeners are installed when a pass sees the 0x2 bit that invalidateAll
 * sets. They look up the presenter at click time, so setPresenter may be called before or after
 * the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.maslak.calvaren.R;
import onboarding.OnboardingPresenter;

public class OnboardingBindingImpl2 extends FragmentOnboarding5Binding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 6 are found by id. Slots 0 to 2, the root and the two buttons, are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalFive, 3);
        sViewsWithIds.put(R.id.horizontalNinety, 4);
        sViewsWithIds.put(R.id.bottomPercent, 5);
        sViewsWithIds.put(R.id.imgOnboarding, 6);
    }

    /**
     * clickListenerOne carries source id 1 and goes on the image button. clickListenerTwo carries
     * id 2 and goes on the text button.
     */
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    /**
     * The bits mean: 0x1 presenter set, 0x2 full invalidation. Only 0x2 is read by
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    /**
     * Holds the root layout from slot 0, which is not passed to the base class constructor.
     */
    private final ConstraintLayout rootLayout;

    public OnboardingBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OnboardingBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, the presenter is a plain variable and no change notifications
        // are routed.
        super(bindingComponent, root, 0
                , (Guideline) bindings[5]
                , (AppCompatButton) bindings[2]
                , (Guideline) bindings[4]
                , (ImageView) bindings[6]
                , (AppCompatImageButton) bindings[1]
                , (Guideline) bindings[3]
        );
        this.appCompatButton1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appCompatImageButton1.setTag(null);
        setRootTag(root);
        this.clickListenerOne = new BindingClickListener(this, 1);
        this.clickListenerTwo = new BindingClickListener(this, 2);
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
        long MDirtyFlags = 0;
        synchronized (this) {
            MDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x2 and both listeners are set. After
        // setPresenter alone it is 0x1, and no view is touched because the presenter is read when
        // clicked.
        if ((MDirtyFlags & 0x2L) != 0) {
            // Presenter.onButtonClick()
            this.appCompatButton1.setOnClickListener(this.clickListenerTwo);
            // Presenter.onImageButtonClick()
            this.appCompatImageButton1.setOnClickListener(this.clickListenerOne);
        }
    }

    /**
     * Stores the presenter, marks 0x1, notifies and requests a rebind. The resulting pass finds
     * only 0x1 and changes no view.
     */
    @Override
    public void setPresenter(OnboardingPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 17 is the binding id of the presenter variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Each case re-reads presenter. With none set the click is dropped, and source ids other than
     * 1 and 2 are ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                // Presenter.onImageButtonClick()
                OnboardingPresenter Presenter = this.presenter;
                boolean isPresenterNotNull = (Presenter != null);
                if (isPresenterNotNull) {
                    Presenter.onImageButtonClick();
                }
                break;
            }
            case 2: {
                // Presenter.onButtonClick()
                OnboardingPresenter Presenter = this.presenter;
                boolean isPresenterNotNull = (Presenter != null);
                if (isPresenterNotNull) {
                    Presenter.onButtonClick();
                }
                break;
            }
        }
    }
}
