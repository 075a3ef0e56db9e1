/*
 * Drives a dialog layout from a DialogModel and a DialogCallback. Each setter records its own
 * dirty bit and schedules a rebind; executeBindings then snapshots and clears the bits, reads the
 * model's title, message, icon, cancel flags, gravity and dialog items, and applies only the
 * groups of view updates whose bits were set. Clicks on the back button and the icon view go
 * through one reused PresenterClickListener that forwards to the callback's onCancelClick, and the
 * dialog items are handed to ButtonInflater together with the same callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog.ButtonInflater;
import app.dialog.Cancelable;
import app.dialog.DialogCallback;
import app.dialog.DialogIcon;
import app.dialog.DialogMessage;
import app.dialog.DialogModel;
import app.dialog.Title;
import app.util.VisibilityUtil;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.widget.PRTextView;

import java.util.List;

public class MainDialogBinding extends PaymentResultBinding{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the container is found by id, in slot 7; slots 0 to 6 are the views carrying
        // binding expressions, which the library locates by their binding tags, so mapBindings
        // needs 8 slots.
        viewsWithIds.put(R.id.mainDialogContainer, 7);
    }
    // views
    private final ConstraintLayout rootLayout3;
    // variables
    private PresenterClickListener clickListener;

    public MainDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private MainDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (PRTextView) bindings[5]
            , (PRTextView) bindings[4]
        );
        // initialize components
        this.backButton.setTag(null);
        // The binding tags were needed only to find the views in mapBindings, so each one is
        // cleared, and setRootTag then lets the root be mapped back to this binding.
        this.logoView.setTag(null);
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the rebind-everything bit; because the masks 0x5, 0x6 and 0x7 in
            // executeBindings all include 4, the next pass rereads the model and the handler and
            // refreshes every view.
            dirtyFlags = 4L;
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
    public void setHandler(DialogCallback Handler) {
        // Bit 2 marks only the handler. After just this call (flags 2), the pass skips the model
        // reads because 2 & 0x5 is 0, but it still rebuilds the click listeners (2 & 0x6) and
        // reinflates the dialog items (2 & 0x7).
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(DialogModel ViewModel) {
        // Bit 1 marks only the model. With flags 1 the pass rereads the model and updates
        // visibility, text, gravity and the logo (1 & 0x5), leaves the click listeners as they are
        // (1 & 0x6 is 0), and reinflates the dialog items.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewModelGravity = null;
        DialogMessage viewModelMessage = null;
        DialogIcon viewModelIcon = null;
        List viewModelDialogItems = null;
        java.lang.CharSequence viewModelMessageGetText2 = null;
        int viewModelIconGetText = 0;
        Title viewModelTitle = null;
        int viewModelMessageGetTextLength = 0;
        boolean viewModelMessageGetTextLengthInt0 = false;
        java.lang.CharSequence viewModelTitleGetText2 = null;
        boolean viewModelIconGetTextInt0 = false;
        DialogModel viewModel = this.viewModel;
        Cancelable viewModelCancelable = null;
        boolean viewModelCancelableCancelableOnDismissInt0 = false;
        boolean viewModelCancelableCancelableOnBackInt0 = false;
        int viewModelGravityInt = 0;
        DialogCallback handler = this.handler;
        int viewModelTitleGetTextLength = 0;
        boolean viewModelTitleGetTextLengthInt0 = false;

        PresenterClickListener androidxDatabindingViewDataBindingNullHandler = null;
        if ((dirtyFlags & 0x7) != 0) {
            if ((dirtyFlags & 0x5) != 0) {
                // With a null model every derived value keeps its default: flags false, lengths 0,
                // icon id 0 and gravity null.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.cancelable
                    viewModelCancelable = viewModel.getCancelable();
                    // read viewModel.gravity
                    viewModelGravity = viewModel.getGravity();
                }

                if (viewModelMessage != null) {
                    // read viewModel.message.text
                    viewModelMessageGetText2 = viewModelMessage.getText();
                }
                if (viewModelIcon != null) {
                    // read viewModel.icon.resId
                    viewModelIconGetText = viewModelIcon.getResId();
                }

                // read viewModel.icon != null
                viewModelIconGetTextInt0 = viewModelIcon != null;
                // safeUnbox turns a null gravity into 0.
                viewModelGravityInt = ViewDataBinding.safeUnbox(viewModelGravity);

                if (viewModelTitle != null) {
                    // read viewModel.title.text2
                    viewModelTitleGetText2 = viewModelTitle.getText();
                }
                if (viewModelCancelable != null) {
                    // read viewModel.cancelable.cancelableOnDismiss
                    viewModelCancelableCancelableOnDismissInt0 = viewModelCancelable.getCancelableOnDismiss();
                    // read viewModel.cancelable.cancelableOnBack
                    viewModelCancelableCancelableOnBackInt0 = viewModelCancelable.getCancelableOnBack();
                }

                // A null or empty title gives length 0 and hides the title view, while a title
                // such as "Hi" gives 2 and shows it; the message follows the same rule.
                viewModelTitleGetTextLength = ((viewModelTitleGetText2) != null) ? (viewModelTitleGetText2.length()) : (0);
                viewModelMessageGetTextLength = ((viewModelMessageGetText2) != null) ? (viewModelMessageGetText2.length()) : (0);
                viewModelTitleGetTextLengthInt0 = ((viewModelTitleGetTextLength) > (0));
                viewModelMessageGetTextLengthInt0 = ((viewModelMessageGetTextLength) > (0));
            }

            // Dialog items are read whenever any bit is set, because the final step reinflates
            // them on every pass.
            if (viewModel != null) {
                // read viewModel.dialogItems
                viewModelDialogItems = viewModel.getDialogItems();
            }

            // With no handler this local stays null, so the setOnClickListener calls below remove
            // any earlier listener from both views.
            if ((dirtyFlags & 0x6) != 0 && handler != null) {
                androidxDatabindingViewDataBindingNullHandler = ((clickListener == null) ? (clickListener = new PresenterClickListener()) : (clickListener)).setValue(handler);
            }
        }

        if ((dirtyFlags & 0x6) != 0) {
            this.backButton.setOnClickListener(androidxDatabindingViewDataBindingNullHandler);
            this.iconView.setOnClickListener(androidxDatabindingViewDataBindingNullHandler);
        }

        if ((dirtyFlags & 0x5) != 0) {
            VisibilityUtil.setVisible(backButton, viewModelCancelableCancelableOnDismissInt0);
            VisibilityUtil.setVisible(logoView, viewModelIconGetTextInt0);
            // With no icon, resource id 0 is passed here while the logo's visibility flag is
            // false.
            logoView.setImageResource(viewModelIconGetText);
            VisibilityUtil.setVisible(iconView, viewModelCancelableCancelableOnBackInt0);
            titleView.setGravity(viewModelGravityInt);
            TextViewBindingAdapter.setText(titleView, viewModelTitleGetText2);
            VisibilityUtil.setVisible(titleView, viewModelTitleGetTextLengthInt0);
            descriptionView.setGravity(viewModelGravityInt);
            VisibilityUtil.setVisible(descriptionView, viewModelMessageGetTextLengthInt0);
            VisibilityUtil.setText(descriptionView, viewModelMessageGetText2);
        }
        if ((dirtyFlags & 0x7) != 0) {
            // Runs on every pass with the current items and handler, either of which is null if
            // the model or handler was never set.
            ButtonInflater.inflate(this.contentLayout, viewModelDialogItems, handler);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private DialogCallback value;
        /**
         * Returns null for a null callback, so the caller installs no listener.
         */
        public PresenterClickListener setValue(DialogCallback value) {
            this.value = value;
            return (value == null) ? (null) : (this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
    // dirty flag; bit 1: viewModel, bit 2: handler, bit 4: rebind everything
    private  long dirtyFlags = 0xffffffffffffffffL;
}
