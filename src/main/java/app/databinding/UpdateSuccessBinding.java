/*
 * Declares the abstract binding for the fragment_update_success layout, holding a title and a
 * message text view, an image, a done button and four guidelines, together with an
 * UpdateSuccessViewModel variable; bind attaches it to a view already inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.updatesuccess.UpdateSuccessViewModel;

import com.maslak.calvaren.R;

public abstract class UpdateSuccessBinding extends ViewDataBinding {
    public final Guideline guidelineTop;
    public final TextView titleText;
    public final ImageView successImage;
    public final AppCompatButton doneButton;
    public final TextView messageText;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;
    /**
     * The constructor does not assign this, so getViewModel returns null until a subclass stores a
     * model.
     */
    protected UpdateSuccessViewModel viewModel;
    /**
     * The two TextViews and the four Guidelines share types, so a subclass must keep them in
     * parameter order.
     */
    protected UpdateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineTop, TextView titleText, ImageView successImage,
        AppCompatButton doneButton, TextView messageText,
        Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.titleText = titleText;
        this.successImage = successImage;
        this.doneButton = doneButton;
        this.messageText = messageText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
    }

    public abstract void setViewModel(UpdateSuccessViewModel viewModel);

    public UpdateSuccessViewModel getViewModel() {
        return viewModel;
    }

    public static UpdateSuccessBinding bind(View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UpdateSuccessBinding bind(View view, Object component) {
        // The default component from the one-argument bind arrives here; the cast requires the
        // binding produced for fragment_update_success to be an UpdateSuccessBinding.
        return (UpdateSuccessBinding) bind(component, view, R.layout.fragment_update_success);
    }
}
