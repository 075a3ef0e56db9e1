/*
 * Holds typed view references for the item_recyclerview_loan_apply row and inflates that layout
 * through the static inflate methods. A subclass passes the views to the constructor, which stores
 * them under field names that differ from several of the parameter names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;

public abstract class LoanApplyItemBinding extends ViewDataBinding {

    public final LottieAnimationView animation;

    public final AppCompatImageButton applyToCreditButton;

    public final LinearLayout buttonContainer;

    public final ConstraintLayout contentLayout;

    public final ImageView creditCardLogo;

    public final TextView fastCreditApprovedAmountText;

    public final TextView fastCreditApprovedAmountTitle;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView termText;

    public final TextView rateText;

    public final TextView feeText;

    public final TextView totalText;

    public final TextView noteText;

    public final TextView labelText;

    public final ImageView iconImage;

    public final TextView whatIsFastCreditButton;

    /**
     * The mapping is by position. loadingAnimation becomes animation, backButton becomes
     * applyToCreditButton, logoImage becomes creditCardLogo, titleText becomes
     * fastCreditApprovedAmountText, subtitleText becomes fastCreditApprovedAmountTitle and
     * actionText becomes whatIsFastCreditButton, so callers must use the field names.
     */
    protected LoanApplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView loadingAnimation, AppCompatImageButton backButton, LinearLayout buttonContainer,
            ConstraintLayout contentLayout, ImageView logoImage, TextView titleText, TextView subtitleText,
            TextView amountText, TextView dateText, TextView termText, TextView rateText, TextView feeText,
            TextView totalText, TextView noteText, TextView labelText, ImageView iconImage,
            TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = loadingAnimation;
        this.applyToCreditButton = backButton;
        this.buttonContainer = buttonContainer;
        this.contentLayout = contentLayout;
        this.creditCardLogo = logoImage;
        this.fastCreditApprovedAmountText = titleText;
        this.fastCreditApprovedAmountTitle = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.termText = termText;
        this.rateText = rateText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.whatIsFastCreditButton = actionText;
    }

    public static LoanApplyItemBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // The default component is fetched and its result discarded; inflation goes ahead with a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static LoanApplyItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated row is
        // not added to it. The returned binding is cast to this type.
        return (LoanApplyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recyclerview_loan_apply, root, attachToRoot, component);
    }
}
