/*
 * Declares the views of the fragment_notification_request layout together with the
 * NotificationRequestViewModel they bind to. The views are an animation, title and description
 * texts, primary and secondary buttons, and six guidelines. This class creates its views itself:
 * inflate loads the layout through the base inflateInternal and casts the result. The protected
 * constructor only stores the views a subclass hands it, and setViewModel is left to that
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.notifications.NotificationRequestViewModel;

public abstract class FragmentNotificationRequestBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animation;

    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    public final androidx.constraintlayout.widget.Guideline bottomGuideline;

    public final androidx.constraintlayout.widget.Guideline endGuideline;

    public final androidx.constraintlayout.widget.Guideline startGuideline;

    public final androidx.constraintlayout.widget.Guideline topGuideline;

    public final androidx.constraintlayout.widget.Guideline innerStartGuideline;

    public final androidx.constraintlayout.widget.Guideline innerEndGuideline;

    public final TextView description;

    public final TextView title;

    /**
     * Null until a subclass sets it; getViewModel returns it unchanged.
     */
    protected NotificationRequestViewModel mViewModel;

    /**
     * The parameter order, starting with the primary button, must match what the subclass passes,
     * since it does not follow the field order.
     */
    protected FragmentNotificationRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton primaryButton,
            com.airbnb.lottie.LottieAnimationView animation,
            TextView title,
            androidx.constraintlayout.widget.Guideline topGuideline,
            androidx.constraintlayout.widget.Guideline startGuideline,
            androidx.constraintlayout.widget.Guideline endGuideline,
            androidx.constraintlayout.widget.Guideline bottomGuideline,
            androidx.appcompat.widget.AppCompatButton secondaryButton,
            TextView description,
            androidx.constraintlayout.widget.Guideline innerStartGuideline,
            androidx.constraintlayout.widget.Guideline innerEndGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.animation = animation;
        this.title = title;
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.secondaryButton = secondaryButton;
        this.description = description;
        this.innerStartGuideline = innerStartGuideline;
        this.innerEndGuideline = innerEndGuideline;
    }

    public abstract void setViewModel(NotificationRequestViewModel viewModel);

    public NotificationRequestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with a null binding component; root and attachToRoot are forwarded unchanged.
     */
    public static FragmentNotificationRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentNotificationRequestBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast assumes inflateInternal built the binding for fragment_notification_request;
        // root may be null when attachToRoot is false.
        return (FragmentNotificationRequestBinding) inflateInternal(inflater,
                R.layout.fragment_notification_request, root, attachToRoot, bindingComponent);
    }
}
