/*
 * Abstract holder for bottom_sheet_dynamic_dialog: the constructor stores five views in final
 * fields once, and two protected fields hold the content and style objects, which only subclass
 * code assigns through the abstract setContent and setStyle. getContent and getStyle hand back
 * whatever is stored, null until set, while getIcon, getTitle and getDescription return three of
 * the field views. The static inflate and bind overloads route through ViewDataBinding with this
 * layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialogCallback;
import app.dialog.DialogModel;
import com.calvaren.b2CFinancialApp.widget.PRTextView;
import com.maslak.calvaren.R;

/**
 * Holds the views of bottom_sheet_dynamic_dialog and its content and style variables.
 * ItemNotificationBinding supplies the views and implements the setters.
 */
public abstract class ContentBinding extends ViewDataBinding {

    @NonNull
    public final PRTextView messageText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final PRTextView titleText;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Null until a subclass assigns it; getContent returns it unchanged.
     */
    @Nullable
    protected DialogModel mContentModel;

    /**
     * Typed DialogCallback; getStyle returns it unchanged, and it stays null until a subclass
     * assigns it.
     */
    @Nullable
    protected DialogCallback mStyleModel;

    /**
     * A subclass must pass the views in this order; messageText and titleText share a type, so
     * swapping them compiles but wires the wrong view.
     */
    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PRTextView messageText
            , ImageView iconImage
            , ConstraintLayout contentLayout
            , PRTextView titleText
            , LinearLayout buttonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.buttonContainer = buttonContainer;
    }

    /** The dialogs name the views by their role. */
    @NonNull
    public ImageView getIcon() {
        return iconImage;
    }

    @NonNull
    public PRTextView getTitle() {
        return titleText;
    }

    @NonNull
    public PRTextView getDescription() {
        // getDescription and the messageText field reach the same view.
        return messageText;
    }

    /**
     * This class never writes mContentModel itself, so getContent reflects only what the subclass
     * stores.
     */
    public abstract void setContent(@Nullable DialogModel content);

    @Nullable
    public DialogModel getContent() {
        return mContentModel;
    }

    public abstract void setStyle(@Nullable DialogCallback style);

    @Nullable
    public DialogCallback getStyle() {
        return mStyleModel;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while bottom_sheet_dynamic_dialog maps to a subclass of this type.
        return (ContentBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.bottom_sheet_dynamic_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentBinding) bind(component, view, R.layout.bottom_sheet_dynamic_dialog);
    }
}
