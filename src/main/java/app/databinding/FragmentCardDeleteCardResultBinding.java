/*
 * Holds the views of a result screen (title, message, image, an action button and four guidelines)
 * plus a CardDeleteViewModel slot whose setter a subclass supplies. inflate and
 * inflateWithComponent do not create views: they bind a view that already exists against
 * fragment_card_delete_card_result and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carddelete.CardDeleteViewModel;
import com.maslak.calvaren.R;

public abstract class FragmentCardDeleteCardResultBinding extends ViewDataBinding {

    public final Guideline topGuideline;
    public final TextView titleText;
    public final AppCompatButton actionButton;
    public final ImageView resultImage;
    public final TextView messageText;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Guideline bottomGuideline;
    /**
     * Protected so that a subclass's setViewModel can store the model; getViewModel returns null
     * until something assigns it.
     */
    protected CardDeleteViewModel viewModel;

    /**
     * Each view reaches its field by its position in this list, not by its name. The four
     * Guideline parameters share one type, so swapping two of them still compiles and silently
     * swaps the fields.
     */
    protected FragmentCardDeleteCardResultBinding(Object component, View view, int localFieldCount, Guideline topGuideline, TextView titleText, AppCompatButton actionButton, ImageView resultImage, TextView messageText, Guideline startGuideline, Guideline endGuideline, Guideline bottomGuideline) {
        super(component, view, localFieldCount);
        this.topGuideline = topGuideline;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.resultImage = resultImage;
        this.messageText = messageText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
    }

    public static FragmentCardDeleteCardResultBinding inflate(View view) {
        DataBindingUtil.getDefaultComponent();
        // The null component means the binding is made without a DataBindingComponent.
        return inflateWithComponent(view, /* component */ null);
    }

    public static FragmentCardDeleteCardResultBinding inflateWithComponent(View view, Object component) {
        // The cast throws ClassCastException if the binding returned for this view and layout is
        // not of this type.
        return (FragmentCardDeleteCardResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_card_delete_card_result);
    }

    public abstract void setViewModel(CardDeleteViewModel viewModel);
    public CardDeleteViewModel getViewModel() {
        return viewModel;
    }

}
