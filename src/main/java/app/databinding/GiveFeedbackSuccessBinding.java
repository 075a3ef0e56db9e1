/*
 * Abstract holder for fragment_settings_give_feedback_success: the constructor stores eight views
 * once in final fields, two texts, an image and a button plus four Guideline anchors. A protected
 * ActionHandler field backs the model accessors. Only subclass code writes that field, through the
 * abstract setModel, while getModel returns it as stored. The static inflate and bind overloads
 * pass this layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import action.ActionHandler;
import com.maslak.calvaren.R;

/**
 * Holds the views of fragment_settings_give_feedback_success and its model variable.
 * ContentPercentBinding supplies the views and implements the setter.
 */
public abstract class GiveFeedbackSuccessBinding extends ViewDataBinding {

    /**
     * One of four Guideline fields; their positions come from the layout, and nothing in this
     * class reads or moves them.
     */
    @NonNull
    public final Guideline bottomPercent;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final Guideline topPercent;

    @NonNull
    public final Guideline verticalFive;

    @NonNull
    public final Guideline verticalNinetyFive;

    /**
     * Named viewModel but read by getModel; it stays null until a subclass's setModel assigns it.
     */
    @Nullable
    protected ActionHandler viewModel;

    /**
     * The subclass must keep this parameter order; four Guideline and two TextView parameters
     * share types, so a swap compiles but wires the wrong view.
     */
    protected GiveFeedbackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline bottomPercent
            , TextView description
            , ImageView image
            , AppCompatButton actionButton
            , TextView title
            , Guideline topPercent
            , Guideline verticalFive
            , Guideline verticalNinetyFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPercent = bottomPercent;
        this.description = description;
        this.image = image;
        this.actionButton = actionButton;
        this.title = title;
        this.topPercent = topPercent;
        this.verticalFive = verticalFive;
        this.verticalNinetyFive = verticalNinetyFive;
    }

    /**
     * This class never assigns viewModel, so getModel returns null until the subclass does.
     */
    public abstract void setModel(@Nullable ActionHandler model);

    @Nullable
    public ActionHandler getModel() {
        return viewModel;
    }

    @NonNull
    public static GiveFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiveFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while fragment_settings_give_feedback_success maps to a subclass of this type.
        return (GiveFeedbackSuccessBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_settings_give_feedback_success, root, attachToRoot, component);
    }

    @NonNull
    public static GiveFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GiveFeedbackSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiveFeedbackSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (GiveFeedbackSuccessBinding) bind(component, view, R.layout.fragment_settings_give_feedback_success);
    }
}
