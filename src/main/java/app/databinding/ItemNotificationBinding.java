/*
 * Binds a notification item from two variables. One is a content model that supplies message,
 * icon, title, gravity and a list of dialog items; the other is a style callback. setContent and
 * setStyle store the value, set a bit and request a rebind. executeBindings reads the bits to
 * decide whether to refresh text, icon and gravity, to rebuild the buttons through ButtonInflater,
 * or both. No observable fields are tracked, so only the two setters and invalidateAll trigger a
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.VisibilityUtil;
import app.dialog.ButtonInflater;
import app.dialog.DialogCallback;
import app.dialog.DialogIcon;
import app.dialog.DialogMessage;
import app.dialog.DialogModel;
import app.dialog.Title;

import com.calvaren.b2CFinancialApp.widget.PRTextView;

import java.util.List;

public class ItemNotificationBinding extends ContentBinding {
    private static final ViewDataBinding.IncludedLayouts STATIC_INCLUDE_BINDINGS = null;

    private static final SparseIntArray STATIC_INCLUDE_VIEW_IDS = null;

    // bit 0: content model, bit 1: style model, bit 2: full rebind
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the base constructor is given zero local fields, so no observed
        // object can report a change here.
        return false;
    }

    @Override
    public void setStyle(@Nullable DialogCallback StyleModel) {
        // On its own, a style change leaves the text and icon as they are and only rebuilds the
        // buttons.
        mStyleModel = StyleModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable DialogModel ContentModel) {
        mContentModel = ContentModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean bodyTextLengthGreaterThan0 = false;
        boolean text2LengthGreaterThan0 = false;
        String contentModelMessageText = null;
        List contentModelButtons = null;
        boolean contentModelIconNotNull = false;
        int contentModelIconResId = 0;
        DialogModel contentModel = mContentModel;
        DialogCallback styleModel = mStyleModel;
        CharSequence text2 = null;
        int contentModelGravityValue = 0;

        // 0x7 covers any change. The inner 0x5 block runs only for a content change or a full
        // rebind, since text, icon and gravity don't depend on the style.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                DialogMessage contentModelMessage = null;
                DialogIcon contentModelIcon = null;
                Title contentModelTitle = null;
                Integer contentModelGravity = null;

                // With a null content model every value keeps its default: no text, icon id 0, no
                // title, and gravity 0. safeUnbox also turns a null gravity into 0 instead of
                // throwing on unboxing.
                if (contentModel != null) {
                    // read contentModel.message
                    contentModelMessage = contentModel.getMessage();
                    // read contentModel.icon
                    contentModelIcon = contentModel.getIcon();
                    // read contentModel.title
                    contentModelTitle = contentModel.getTitle();
                    // read contentModel.gravity
                    contentModelGravity = contentModel.getGravity();
                }

                if (contentModelMessage != null) {
                    contentModelMessageText = contentModelMessage.getText();
                }
                if (contentModelIcon != null) {
                    contentModelIconResId = contentModelIcon.getResId();
                }
                // read contentModel.icon != null
                contentModelIconNotNull = contentModelIcon != null;
                // read safeUnbox(contentModel.gravity)
                contentModelGravityValue = ViewDataBinding.safeUnbox(contentModelGravity);
                if (contentModelTitle != null) {
                    // read contentModel.title.getText2()
                    text2 = contentModelTitle.getText();
                }
                // A null string and an empty one both give length 0. For example, a message "Hi"
                // gives 2 and shows the message view, while an empty title hides the title view.
                int bodyTextLength = contentModelMessageText != null ? contentModelMessageText.length() : 0;
                int text2Length = text2 != null ? text2.length() : 0;
                bodyTextLengthGreaterThan0 = bodyTextLength > 0;
                text2LengthGreaterThan0 = text2Length > 0;
            }
            // Buttons are read under the wider 0x7 mask, so a style-only change still has the
            // current items to rebuild with.
            if (contentModel != null) {
                contentModelButtons = contentModel.getDialogItems();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.messageText.setGravity(contentModelGravityValue);
            TextViewBindingAdapter.setText(this.messageText, contentModelMessageText);
            VisibilityUtil.setVisible(this.messageText, bodyTextLengthGreaterThan0);
            VisibilityUtil.setVisible(this.iconImage, contentModelIconNotNull);
            // Runs even when there is no icon and passes the default id 0; the line above has set
            // the view not visible in that case.
            this.iconImage.setImageResource(contentModelIconResId);
            this.titleText.setGravity(contentModelGravityValue);
            VisibilityUtil.setVisible(this.titleText, text2LengthGreaterThan0);
            VisibilityUtil.setText(this.titleText, text2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, setStyle alone gives flags 0x2. 0x2 & 0x5 is 0, so the text block is
            // skipped, but 0x2 & 0x7 is nonzero, so the buttons are rebuilt with the new style and
            // the current items.
            ButtonInflater.inflate(this.buttonContainer, contentModelButtons, styleModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            // No included bindings exist here, so this binding's own flags decide the answer.
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks in executeBindings include it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public ItemNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped without an include table; each is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, STATIC_INCLUDE_BINDINGS, STATIC_INCLUDE_VIEW_IDS));
    }
    private ItemNotificationBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The local-field count of 0 is why onFieldChange never has an event to handle.
        super(component, root, 0, (PRTextView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (PRTextView) bindings[2]
            , (LinearLayout) bindings[4]
            );

        this.messageText.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.buttonContainer.setTag(null);
        setRootTag(root);
        // Requests the first pass with the full-rebind bit set.
        invalidateAll();
    }

}
