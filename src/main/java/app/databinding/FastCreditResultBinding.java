/*
 * Declares the abstract binding for the dialog_fast_credit_result layout. It holds the loading
 * animation, retry button, guidelines, title and message text views, the binding of an included
 * header layout, and an ActionsViewModel variable. Instances come from inflate, which inflates the
 * layout and returns its binding; a concrete subclass passes the views through the constructor and
 * implements setViewModel.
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

import app.fastcredit.ActionsViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;

public abstract class FastCreditResultBinding extends ViewDataBinding {
    public final AppCompatButton retryButton;
    public final Guideline guidelineTop;
    /**
     * A nested binding for an included layout, so the header's views are reached through its own
     * fields.
     */
    public final LoanApplyItemBinding headerInclude;
    public final TextView titleText;
    public final TextView messageText;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;
    protected ActionsViewModel viewModel;
    public final LottieAnimationView loadingAnimation;
    protected FastCreditResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView loadingAnimation, AppCompatButton retryButton, Guideline guidelineTop,
        LoanApplyItemBinding headerInclude, TextView titleText, TextView messageText,
        Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.retryButton = retryButton;
        this.guidelineTop = guidelineTop;
        this.headerInclude = headerInclude;
        this.titleText = titleText;
        this.messageText = messageText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
    }

    public abstract void setViewModel(ActionsViewModel viewModel);

    public ActionsViewModel getViewModel() { return viewModel; }

    /**
     * The default component is fetched and discarded; the four-argument overload is called with
     * null.
     */
    public static FastCreditResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FastCreditResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated layout is also added to root; with it false, root
        // only supplies layout parameters. The cast requires that the binding created for this
        // layout id is a FastCreditResultBinding.
        return (FastCreditResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fast_credit_result, root, attachToRoot, component);
    }

}
