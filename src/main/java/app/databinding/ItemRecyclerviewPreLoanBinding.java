/*
 * View binding for a recycler-view item that shows a pre-loan offer. The item has a card border, a
 * logo, an info icon, label and value text views for cost, monthly payment, rate, total amount,
 * wanted amount and term, and two guidelines. inflate inflates the layout without attaching it,
 * adds it to the parent if asked, and then calls bind. bind looks up every child by id in a fixed
 * order. The first missing view ends the chain with a NullPointerException that names that id. The
 * resulting object only holds final references and returns the root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.maslak.calvaren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to build an instance. bind returns only
 * after every lookup is non-null, so every field here is non-null.
 */
public final class ItemRecyclerviewPreLoanBinding implements ViewBinding {
    /**
     * This is the root that bind was given, cast to ConstraintLayout; the same object is also
     * stored in rootLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * bind fetches this view first, so if it is missing, that id is reported before any other.
     */
    public final LinearLayout cardBorder;
    /**
     * This is the root view itself, not a child found by id; it is the same instance that getRoot
     * returns.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView creditCardLogo;
    public final ImageView imgViewBankTotalAmountInfo;
    public final TextView textViewBankCost;
    public final TextView textViewBankCostCount;
    public final TextView textViewBankCreditType;
    public final TextView textViewBankMonthly;
    public final TextView textViewBankMonthlyCount;
    public final TextView textViewBankRate;
    public final TextView textViewBankRateCount;
    public final TextView textViewBankTotalAmount;
    public final TextView textViewBankTotalAmountCount;
    public final TextView textViewBankWantedCreditAmount;
    public final TextView textViewBankWantedCreditAmountCount;
    public final TextView textViewBankWantedCreditAmountCountCurrency;
    public final TextView textViewBankWantedCreditAmountMonth;
    public final TextView textViewBankWantedCreditAmountMonthCount;
    public final TextView textViewBankWantedCreditAmountMonthCountCurrency;
    /**
     * The field is typed and cast as an ImageView, not a TextView.
     */
    public final ImageView textViewCardDetailsTitleBorder;
    /**
     * v5 and v95 come from the resource ids v_5 and v_95, the last two lookups in bind.
     */
    public final Guideline v5;
    public final Guideline v95;

    /**
     * Only bind calls this constructor, so every argument is already non-null. The parameters
     * follow the field order, with the root first.
     */
    private ItemRecyclerviewPreLoanBinding(
        ConstraintLayout rootView
        , LinearLayout cardBorder
        , ConstraintLayout rootLayout
        , ImageView creditCardLogo
        , ImageView imgViewBankTotalAmountInfo
        , TextView textViewBankCost
        , TextView textViewBankCostCount
        , TextView textViewBankCreditType
        , TextView textViewBankMonthly
        , TextView textViewBankMonthlyCount
        , TextView textViewBankRate
        , TextView textViewBankRateCount
        , TextView textViewBankTotalAmount
        , TextView textViewBankTotalAmountCount
        , TextView textViewBankWantedCreditAmount
        , TextView textViewBankWantedCreditAmountCount
        , TextView textViewBankWantedCreditAmountCountCurrency
        , TextView textViewBankWantedCreditAmountMonth
        , TextView textViewBankWantedCreditAmountMonthCount
        , TextView textViewBankWantedCreditAmountMonthCountCurrency
        , ImageView textViewCardDetailsTitleBorder
        , Guideline v5
        , Guideline v95
    ) {
        this.rootView = rootView;
        this.cardBorder = cardBorder;
        this.rootLayout = rootLayout;
        this.creditCardLogo = creditCardLogo;
        this.imgViewBankTotalAmountInfo = imgViewBankTotalAmountInfo;
        this.textViewBankCost = textViewBankCost;
        this.textViewBankCostCount = textViewBankCostCount;
        this.textViewBankCreditType = textViewBankCreditType;
        this.textViewBankMonthly = textViewBankMonthly;
        this.textViewBankMonthlyCount = textViewBankMonthlyCount;
        this.textViewBankRate = textViewBankRate;
        this.textViewBankRateCount = textViewBankRateCount;
        this.textViewBankTotalAmount = textViewBankTotalAmount;
        this.textViewBankTotalAmountCount = textViewBankTotalAmountCount;
        this.textViewBankWantedCreditAmount = textViewBankWantedCreditAmount;
        this.textViewBankWantedCreditAmountCount = textViewBankWantedCreditAmountCount;
        this.textViewBankWantedCreditAmountCountCurrency = textViewBankWantedCreditAmountCountCurrency;
        this.textViewBankWantedCreditAmountMonth = textViewBankWantedCreditAmountMonth;
        this.textViewBankWantedCreditAmountMonthCount = textViewBankWantedCreditAmountMonthCount;
        this.textViewBankWantedCreditAmountMonthCountCurrency = textViewBankWantedCreditAmountMonthCountCurrency;
        this.textViewCardDetailsTitleBorder = textViewCardDetailsTitleBorder;
        this.v5 = v5;
        this.v95 = v95;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as rootLayout, as the ViewBinding contract requires.
        return rootView;
    }

    @NonNull
    public static ItemRecyclerviewPreLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the inflater use the parent to build layout parameters for the
        // root, but leaves the view unattached; a null parent is allowed here.
        View view = inflater.inflate(R.layout.item_recyclerview_pre_loan, parent, false);
        if (attachToParent) {
            // The view is attached by hand only when asked, so parent must be non-null whenever
            // attachToParent is true, or addView is called on null.
            parent.addView(view);
        }
        // bind runs after any attach, so a missing child fails after the view is already in the
        // parent.
        return bind(view);
    }

    @NonNull
    public static ItemRecyclerviewPreLoanBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When a lookup returns null, the chain
        // exits with id still naming that view, and the message uses it.
        int id = R.id.card_border;
        // findChildViewById searches below rootView, not rootView itself. The cast assumes this id
        // is a LinearLayout and throws ClassCastException if the layout declares another type.
        LinearLayout cardBorder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.card_border);
        if (cardBorder != null) {
            // The root is not looked up; it is cast directly. This cast runs only after cardBorder
            // is found, and it throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.creditCardLogo;
            ImageView creditCardLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.creditCardLogo);
            if (creditCardLogo != null) {
                id = R.id.imgViewBankTotalAmountInfo;
                // The image lookups come before the text lookups, so a layout missing both an
                // image and a text view reports the image.
                ImageView imgViewBankTotalAmountInfo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewBankTotalAmountInfo);
                if (imgViewBankTotalAmountInfo != null) {
                    id = R.id.textViewBankCost;
                    // From here to the currency views the pattern is the same: set id, look up,
                    // cast to TextView, and continue only when the result is non-null.
                    TextView textViewBankCost = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankCost);
                    if (textViewBankCost != null) {
                        id = R.id.textViewBankCostCount;
                        TextView textViewBankCostCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankCostCount);
                        if (textViewBankCostCount != null) {
                            id = R.id.textViewBankCreditType;
                            TextView textViewBankCreditType = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankCreditType);
                            if (textViewBankCreditType != null) {
                                id = R.id.textViewBankMonthly;
                                TextView textViewBankMonthly = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankMonthly);
                                if (textViewBankMonthly != null) {
                                    id = R.id.textViewBankMonthlyCount;
                                    TextView textViewBankMonthlyCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankMonthlyCount);
                                    if (textViewBankMonthlyCount != null) {
                                        id = R.id.textViewBankRate;
                                        TextView textViewBankRate = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankRate);
                                        if (textViewBankRate != null) {
                                            id = R.id.textViewBankRateCount;
                                            TextView textViewBankRateCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankRateCount);
                                            if (textViewBankRateCount != null) {
                                                id = R.id.textViewBankTotalAmount;
                                                TextView textViewBankTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankTotalAmount);
                                                if (textViewBankTotalAmount != null) {
                                                    // For example, if textViewBankTotalAmount is present
                                                    // but this view is absent, the chain exits with id
                                                    // equal to R.id.textViewBankTotalAmountCount, and
                                                    // the exception names that resource.
                                                    id = R.id.textViewBankTotalAmountCount;
                                                    TextView textViewBankTotalAmountCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankTotalAmountCount);
                                                    if (textViewBankTotalAmountCount != null) {
                                                        id = R.id.textViewBankWantedCreditAmount;
                                                        TextView textViewBankWantedCreditAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankWantedCreditAmount);
                                                        if (textViewBankWantedCreditAmount != null) {
                                                            id = R.id.textViewBankWantedCreditAmountCount;
                                                            TextView textViewBankWantedCreditAmountCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankWantedCreditAmountCount);
                                                            if (textViewBankWantedCreditAmountCount != null) {
                                                                id = R.id.textViewBankWantedCreditAmountCountCurrency;
                                                                // The currency views come right after their value
                                                                // views, so each trio is checked in the order value,
                                                                // count, currency.
                                                                TextView textViewBankWantedCreditAmountCountCurrency = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankWantedCreditAmountCountCurrency);
                                                                if (textViewBankWantedCreditAmountCountCurrency != null) {
                                                                    id = R.id.textViewBankWantedCreditAmountMonth;
                                                                    TextView textViewBankWantedCreditAmountMonth = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankWantedCreditAmountMonth);
                                                                    if (textViewBankWantedCreditAmountMonth != null) {
                                                                        id = R.id.textViewBankWantedCreditAmountMonthCount;
                                                                        TextView textViewBankWantedCreditAmountMonthCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankWantedCreditAmountMonthCount);
                                                                        if (textViewBankWantedCreditAmountMonthCount != null) {
                                                                            id = R.id.textViewBankWantedCreditAmountMonthCountCurrency;
                                                                            TextView textViewBankWantedCreditAmountMonthCountCurrency = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewBankWantedCreditAmountMonthCountCurrency);
                                                                            if (textViewBankWantedCreditAmountMonthCountCurrency != null) {
                                                                                id = R.id.textViewCardDetailsTitleBorder;
                                                                                // Despite its name this id is cast to ImageView; a
                                                                                // TextView at this id would throw
                                                                                // ClassCastException, not the missing-view
                                                                                // exception.
                                                                                ImageView textViewCardDetailsTitleBorder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.textViewCardDetailsTitleBorder);
                                                                                if (textViewCardDetailsTitleBorder != null) {
                                                                                    // The resource id has an underscore that the field
                                                                                    // name drops, so a search for the field name alone
                                                                                    // will not find the layout entry.
                                                                                    id = R.id.v_5;
                                                                                    Guideline v5 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.v_5);
                                                                                    if (v5 != null) {
                                                                                        id = R.id.v_95;
                                                                                        Guideline v95 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.v_95);
                                                                                        // This point is reached only when all 21 lookups
                                                                                        // succeeded; it is the only return in bind.
                                                                                        if (v95 != null) {
                                                                                            // rootLayout is passed twice, first as the private
                                                                                            // root and then as the public rootLayout field, so
                                                                                            // both refer to one view.
                                                                                            return new ItemRecyclerviewPreLoanBinding(
                                                                                                rootLayout // rootView
                                                                                                , cardBorder
                                                                                                , rootLayout
                                                                                                , creditCardLogo
                                                                                                , imgViewBankTotalAmountInfo
                                                                                                , textViewBankCost
                                                                                                , textViewBankCostCount
                                                                                                , textViewBankCreditType
                                                                                                , textViewBankMonthly
                                                                                                , textViewBankMonthlyCount
                                                                                                , textViewBankRate
                                                                                                , textViewBankRateCount
                                                                                                , textViewBankTotalAmount
                                                                                                , textViewBankTotalAmountCount
                                                                                                , textViewBankWantedCreditAmount
                                                                                                , textViewBankWantedCreditAmountCount
                                                                                                , textViewBankWantedCreditAmountCountCurrency
                                                                                                , textViewBankWantedCreditAmountMonth
                                                                                                , textViewBankWantedCreditAmountMonthCount
                                                                                                , textViewBankWantedCreditAmountMonthCountCurrency
                                                                                                , textViewCardDetailsTitleBorder
                                                                                                , v5
                                                                                                , v95
                                                                                            );
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId_ = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException whose text is the fixed prefix
        // followed by the resource name; no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
