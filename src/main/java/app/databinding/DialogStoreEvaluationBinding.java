/*
 * Abstract data-binding base for the dialog_store_evaluation layout. It exposes the title and
 * message texts, the positive and negative buttons and five guidelines as final fields, and it
 * holds a CardViewModel for a subclass to set. The static inflate methods create the binding
 * through ViewDataBinding.inflateInternal, which returns the subclass the binding mapper registers
 * for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

import app.adverts.CardViewModel;

public abstract class DialogStoreEvaluationBinding extends ViewDataBinding {

    public final TextView titleText;

    public final AppCompatButton positiveButton;

    public final Guideline topGuideline;

    public final Guideline startGuideline;

    public final AppCompatButton negativeButton;

    public final TextView messageText;

    public final Guideline bottomGuideline;

    public final Guideline endGuideline;

    public final Guideline centerGuideline;

    /**
     * getViewModel returns this field directly, so it is null until something assigns it.
     */
    protected CardViewModel viewModel;

    /**
     * Each view argument is stored once in a final field, so the views stay fixed for the
     * binding's lifetime. The parameter order must match the order the subclass passes them in.
     */
    protected DialogStoreEvaluationBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText, AppCompatButton positiveButton, Guideline topGuideline
            , Guideline startGuideline, AppCompatButton negativeButton, TextView messageText
            , Guideline bottomGuideline, Guideline endGuideline, Guideline centerGuideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.centerGuideline = centerGuideline;
    }

    public abstract void setViewModel(CardViewModel viewModel);

    public CardViewModel getViewModel() {
        return viewModel;
    }

    public static DialogStoreEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters, and the caller attaches the returned getRoot() itself.
     */
    public static DialogStoreEvaluationBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogStoreEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_store_evaluation
                , root, attachToRoot, component);
    }
}
