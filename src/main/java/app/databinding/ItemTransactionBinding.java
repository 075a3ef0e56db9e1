/*
 * Holds typed references to the views of the item_transaction layout and inflates that layout into
 * a binding; it has no variables or listeners. Four getters expose some of the fields under other
 * names, so a caller gets the same view whether it uses a getter or reads the public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class ItemTransactionBinding extends ViewDataBinding {
    public final CardView cardRoot;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView dateText;

    public final Guideline guidelineLeft;

    public final Guideline guidelineRight;

    public final ImageView iconImage;

    public final TextView statusText;

    public final ImageView arrowImage;

    public final Guideline guidelineTop;

    public final Guideline guidelineCenter;

    public final Guideline guidelineBottom;

    public final AppCompatImageButton moreButton;

    /**
     * There are fifteen positional parameters, including five TextViews and five Guidelines; a
     * caller that swaps two of the same type still compiles but stores the wrong view.
     */
    protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardRoot, ConstraintLayout contentLayout, TextView titleText,
        TextView subtitleText, TextView amountText, TextView dateText, Guideline guidelineLeft,
        Guideline guidelineRight, ImageView iconImage, TextView statusText, ImageView arrowImage,
        Guideline guidelineTop, Guideline guidelineCenter, Guideline guidelineBottom,
        AppCompatImageButton moreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.arrowImage = arrowImage;
        this.guidelineTop = guidelineTop;
        this.guidelineCenter = guidelineCenter;
        this.guidelineBottom = guidelineBottom;
        this.moreButton = moreButton;
    }

    public static ItemTransactionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; attachToRoot keeps its LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemTransactionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The explicit type argument fixes the generic result type instead of leaving it to
        // inference from the return type.
        return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, root, attachToRoot, component);
    }

    /*
     * TransactionsAdapter reads these views by their ids in item_transaction; each getter returns
     * the field TransactionItemBindingImpl fills from the view with that id.
     */

    public TextView getEarnedPoint() {
        // Returns amountText, so changing that field changes what this getter hands back.
        return amountText;
    }

    public ImageView getIconBank() {
        // Returns iconImage, not arrowImage.
        return iconImage;
    }

    public ImageView getTransactionIcon() {
        // Returns arrowImage, the second ImageView field.
        return arrowImage;
    }

    public AppCompatImageButton getVirtualCardButton() {
        // Returns moreButton, the only AppCompatImageButton field.
        return moreButton;
    }
}
