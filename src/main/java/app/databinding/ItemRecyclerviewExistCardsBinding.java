/*
 * View binding for the item_recyclerview_exist_cards layout. It holds direct references to the
 * root RelativeLayout and twenty child views, with no observable data and no rebinding. inflate
 * creates the view tree and hands it to bind. bind looks up each required child by id in a fixed
 * order and stops at the first one it cannot find. An instance is built only when all twenty
 * lookups succeed; otherwise bind throws with the resource name of the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.maslak.calvaren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor that only bind calls, so every instance holds twenty non-null
 * child references.
 */
public final class ItemRecyclerviewExistCardsBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It is typed RelativeLayout because bind casts the root view to that
     * type.
     */
    private final RelativeLayout rootView;

    public final ImageView addingCardBackgroundImage;

    public final LinearLayout cardBorder;

    public final ImageView cardBorderEmpty;

    public final ImageView cardLogoEmptyState;

    public final ConstraintLayout constraintLayoutRecyclerView;

    public final ConstraintLayout constraintLayoutRecyclerViewEmpty;

    public final ImageView creditCardLogo;

    public final TextView creditCardUpdate;

    public final TextView lastUpdateDate;

    public final TextView lastUpdateDateOld;

    public final TextView limitCurrencyType;

    public final TextView spendCurrencyType;

    public final TextView textViewAvailableLimitCountCent;

    public final TextView textViewCardAvailableLimit;

    public final TextView textViewCardAvailableLimitAmount;

    public final ImageView textViewCardDetailsTitleBorder;

    public final TextView textViewCardOwner;

    public final TextView textViewTotalSpend;

    public final TextView textViewTotalSpendAmount;

    public final TextView textViewTotalSpendAmountCent;

    /**
     * Private, so the only way to an instance is bind, which has already checked every argument
     * for null.
     */
    private ItemRecyclerviewExistCardsBinding(RelativeLayout rootView, ImageView addingCardBackgroundImage,
            LinearLayout cardBorder, ImageView cardBorderEmpty, ImageView cardLogoEmptyState,
            ConstraintLayout constraintLayoutRecyclerView, ConstraintLayout constraintLayoutRecyclerViewEmpty,
            ImageView creditCardLogo, TextView creditCardUpdate, TextView lastUpdateDate,
            TextView lastUpdateDateOld, TextView limitCurrencyType, TextView spendCurrencyType,
            TextView textViewAvailableLimitCountCent, TextView textViewCardAvailableLimit,
            TextView textViewCardAvailableLimitAmount, ImageView textViewCardDetailsTitleBorder,
            TextView textViewCardOwner, TextView textViewTotalSpend, TextView textViewTotalSpendAmount,
            TextView textViewTotalSpendAmountCent) {
        this.rootView = rootView;
        this.addingCardBackgroundImage = addingCardBackgroundImage;
        this.cardBorder = cardBorder;
        this.cardBorderEmpty = cardBorderEmpty;
        this.cardLogoEmptyState = cardLogoEmptyState;
        this.constraintLayoutRecyclerView = constraintLayoutRecyclerView;
        this.constraintLayoutRecyclerViewEmpty = constraintLayoutRecyclerViewEmpty;
        this.creditCardLogo = creditCardLogo;
        this.creditCardUpdate = creditCardUpdate;
        this.lastUpdateDate = lastUpdateDate;
        this.lastUpdateDateOld = lastUpdateDateOld;
        this.limitCurrencyType = limitCurrencyType;
        this.spendCurrencyType = spendCurrencyType;
        this.textViewAvailableLimitCountCent = textViewAvailableLimitCountCent;
        this.textViewCardAvailableLimit = textViewCardAvailableLimit;
        this.textViewCardAvailableLimitAmount = textViewCardAvailableLimitAmount;
        this.textViewCardDetailsTitleBorder = textViewCardDetailsTitleBorder;
        this.textViewCardOwner = textViewCardOwner;
        this.textViewTotalSpend = textViewTotalSpend;
        this.textViewTotalSpendAmount = textViewTotalSpendAmount;
        this.textViewTotalSpendAmountCent = textViewTotalSpendAmountCent;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with attachToRoot false, then adds the root itself when attachToParent is
     * true. A non-null parent still lets the inflater build layout parameters for the root. parent
     * must be non-null when attachToParent is true, or addView throws a NullPointerException.
     */
    public static ItemRecyclerviewExistCardsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recyclerview_exist_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the new tree right away, so a layout lacking a required id fails at
        // inflation time.
        return bind(root);
    }

    /**
     * id is assigned before each lookup, so at the moment of a break it holds the id that was not
     * found. For example, if addingCardBackgroundImage is found but card_border is not, id equals
     * R.id.card_border when the block exits, and the exception names that resource.
     */
    public static ItemRecyclerviewExistCardsBinding bind(View rootView) {
        int id;
        // Labelled block: any break skips the constructor call and falls through to the error path
        // below. The block is left normally only through the return.
        missingId: {
            id = R.id.addingCardBackgroundImage;
            // findChildViewById searches the views beneath rootView and does not match rootView
            // itself.
            ImageView addingCardBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (addingCardBackgroundImage == null) {
                break missingId;
            }
            id = R.id.card_border;
            // The generic lookup casts to the declared type. A view that has this id but is of
            // another class throws ClassCastException instead of taking the missing-id path.
            LinearLayout cardBorder = ViewBindings.findChildViewById(rootView, id);
            if (cardBorder == null) {
                break missingId;
            }
            id = R.id.card_border_empty;
            ImageView cardBorderEmpty = ViewBindings.findChildViewById(rootView, id);
            if (cardBorderEmpty == null) {
                break missingId;
            }
            id = R.id.cardLogoEmptyState;
            ImageView cardLogoEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (cardLogoEmptyState == null) {
                break missingId;
            }
            id = R.id.constraintLayoutRecyclerView;
            ConstraintLayout constraintLayoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutRecyclerView == null) {
                break missingId;
            }
            id = R.id.constraintLayoutRecyclerViewEmpty;
            ConstraintLayout constraintLayoutRecyclerViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutRecyclerViewEmpty == null) {
                break missingId;
            }
            id = R.id.creditCardLogo;
            ImageView creditCardLogo = ViewBindings.findChildViewById(rootView, id);
            if (creditCardLogo == null) {
                break missingId;
            }
            id = R.id.creditCardUpdate;
            TextView creditCardUpdate = ViewBindings.findChildViewById(rootView, id);
            if (creditCardUpdate == null) {
                break missingId;
            }
            id = R.id.lastUpdateDate;
            TextView lastUpdateDate = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdateDate == null) {
                break missingId;
            }
            id = R.id.lastUpdateDateOld;
            TextView lastUpdateDateOld = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdateDateOld == null) {
                break missingId;
            }
            id = R.id.limitCurrencyType;
            TextView limitCurrencyType = ViewBindings.findChildViewById(rootView, id);
            if (limitCurrencyType == null) {
                break missingId;
            }
            id = R.id.spendCurrencyType;
            TextView spendCurrencyType = ViewBindings.findChildViewById(rootView, id);
            if (spendCurrencyType == null) {
                break missingId;
            }
            id = R.id.textViewAvailableLimitCountCent;
            TextView textViewAvailableLimitCountCent = ViewBindings.findChildViewById(rootView, id);
            if (textViewAvailableLimitCountCent == null) {
                break missingId;
            }
            id = R.id.textViewCardAvailableLimit;
            TextView textViewCardAvailableLimit = ViewBindings.findChildViewById(rootView, id);
            if (textViewCardAvailableLimit == null) {
                break missingId;
            }
            id = R.id.textViewCardAvailableLimitAmount;
            TextView textViewCardAvailableLimitAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewCardAvailableLimitAmount == null) {
                break missingId;
            }
            id = R.id.textViewCardDetailsTitleBorder;
            ImageView textViewCardDetailsTitleBorder = ViewBindings.findChildViewById(rootView, id);
            if (textViewCardDetailsTitleBorder == null) {
                break missingId;
            }
            id = R.id.textViewCardOwner;
            TextView textViewCardOwner = ViewBindings.findChildViewById(rootView, id);
            if (textViewCardOwner == null) {
                break missingId;
            }
            id = R.id.textViewTotalSpend;
            TextView textViewTotalSpend = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalSpend == null) {
                break missingId;
            }
            id = R.id.textViewTotalSpendAmount;
            TextView textViewTotalSpendAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalSpendAmount == null) {
                break missingId;
            }
            id = R.id.textViewTotalSpendAmountCent;
            TextView textViewTotalSpendAmountCent = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalSpendAmountCent == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. A root of another type throws ClassCastException
            // even when all twenty children were found.
            return new ItemRecyclerviewExistCardsBinding((RelativeLayout) rootView, addingCardBackgroundImage,
                    cardBorder, cardBorderEmpty, cardLogoEmptyState, constraintLayoutRecyclerView,
                    constraintLayoutRecyclerViewEmpty, creditCardLogo, creditCardUpdate, lastUpdateDate,
                    lastUpdateDateOld, limitCurrencyType, spendCurrencyType, textViewAvailableLimitCountCent,
                    textViewCardAvailableLimit, textViewCardAvailableLimitAmount, textViewCardDetailsTitleBorder,
                    textViewCardOwner, textViewTotalSpend, textViewTotalSpendAmount, textViewTotalSpendAmountCent);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that catch that type also catch a
        // missing-view failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
