/*
 * Declares the abstract binding for the fragment_card_delete_card layout: final references to its
 * button, images, loading animation, guidelines, layouts and text views, plus a
 * CardDeleteViewModel variable. A concrete subclass supplies the views through the constructor and
 * implements setViewModel. Callers get an instance through bind, which builds the binding over a
 * view already inflated from that layout instead of inflating one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvaren.b2CFinancialApp.ui.mycards.carddelete.CardDeleteViewModel;

public abstract class CardDeleteBinding extends ViewDataBinding {
    public final AppCompatButton deleteButton;
    public final ImageView cardImage;
    public final LottieAnimationView loadingAnimation;
    public final Guideline guidelineRight;
    public final ImageView cardLogo;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView amountText;
    public final Guideline guidelineTop;
    public final TextView hintText;
    public final TextView termExpenseDecimalText;
    public final TextView balanceText;
    public final TextView actionText;
    public final TextView footerText;
    public final Guideline guidelineInnerRight;
    public final LinearLayout buttonsLayout;
    public final Guideline guidelineBottom;
    public final ConstraintLayout rootLayout;
    public final TextView messageText;
    public final Guideline guidelineCenter;
    public final Guideline guidelineLeft;
    public final Guideline guidelineInnerLeft;
    public final TextView expiryText;
    public final TextView cardNameText;
    /**
     * The constructor does not assign this, so getViewModel returns null until a subclass stores a
     * model here.
     */
    protected CardDeleteViewModel viewModel;
    /**
     * Parameter order differs from field order, so a subclass must pass each view in the position
     * of its matching parameter; swapping two views of the same type, such as two Guidelines or
     * two TextViews, still compiles but wires the wrong view.
     */
    protected CardDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton deleteButton, LinearLayout buttonsLayout,
        ConstraintLayout rootLayout, Guideline guidelineLeft,
        Guideline guidelineRight,
        Guideline guidelineTop,
        Guideline guidelineBottom,
        Guideline guidelineCenter,
        Guideline guidelineInnerLeft, Guideline guidelineInnerRight, ImageView cardImage,
        ImageView cardLogo, LottieAnimationView loadingAnimation, TextView titleText,
        TextView subtitleText, TextView messageText, TextView cardNameText,
        TextView termExpenseDecimalText, TextView expiryText, TextView amountText, TextView balanceText,
        TextView actionText, TextView footerText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.cardImage = cardImage;
        this.loadingAnimation = loadingAnimation;
        this.guidelineRight = guidelineRight;
        this.cardLogo = cardLogo;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.amountText = amountText;
        this.guidelineTop = guidelineTop;
        this.hintText = hintText;
        this.termExpenseDecimalText = termExpenseDecimalText;
        this.balanceText = balanceText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.guidelineInnerRight = guidelineInnerRight;
        this.buttonsLayout = buttonsLayout;
        this.guidelineBottom = guidelineBottom;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.guidelineCenter = guidelineCenter;
        this.guidelineLeft = guidelineLeft;
        this.guidelineInnerLeft = guidelineInnerLeft;
        this.expiryText = expiryText;
        this.cardNameText = cardNameText;
    }

    public abstract void setViewModel(CardDeleteViewModel viewModel);
    public CardDeleteViewModel getViewModel() {
        return viewModel;
    }

    public static CardDeleteBinding bind(View view) {
        // The default component is fetched but its result is not kept; null is what reaches the
        // two-argument overload as the component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    public static CardDeleteBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding's static bind with the fragment_card_delete_card layout id;
        // the cast requires that the binding created for that layout id is a CardDeleteBinding.
        return (CardDeleteBinding)bind(component, view, com.maslak.calvaren.R.layout.fragment_card_delete_card);
    }
}
