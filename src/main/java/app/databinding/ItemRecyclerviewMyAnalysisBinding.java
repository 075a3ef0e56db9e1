/*
 * View binding, not data binding, for item_recyclerview_my_analysis. bind looks up each required
 * child by id and either returns a binding holding them or throws, naming the first missing one.
 * inflate creates the view and passes it to bind. The root ConstraintLayout is kept privately for
 * getRoot and is also exposed as containerLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.maslak.calvaren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerviewMyAnalysisBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;

    public final ConstraintLayout containerLayout;

    public final Guideline guideline;

    public final TextView amountText;

    public final TextView currencyText;

    public final TextView nameText;

    private ItemRecyclerviewMyAnalysisBinding(ConstraintLayout rootLayout,
            ConstraintLayout containerLayout, Guideline guideline, TextView amountText,
            TextView currencyText, TextView nameText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.guideline = guideline;
        this.amountText = amountText;
        this.currencyText = currencyText;
        this.nameText = nameText;
    }

    @androidx.annotation.NonNull
    public static ItemRecyclerviewMyAnalysisBinding bind(@androidx.annotation.NonNull View rootView) {
        // The root itself is the container, so containerLayout and rootLayout end up as the same
        // object. The cast throws ClassCastException if the root is not a ConstraintLayout.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.guideline_2;
        // Lookups run in a fixed order and stop at the first null. findChildViewById searches only
        // the children of rootView, not rootView itself.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_2);
        if (guideline != null) {
            missingId = R.id.textViewMyAnalysisCardAmount;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewMyAnalysisCardAmount);
            if (amountText != null) {
                missingId = R.id.textViewMyAnalysisCardCurrency;
                TextView currencyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewMyAnalysisCardCurrency);
                if (currencyText != null) {
                    missingId = R.id.textViewMyAnalysisCardName;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewMyAnalysisCardName);
                    if (nameText != null) {
                        return new ItemRecyclerviewMyAnalysisBinding((ConstraintLayout) rootView, containerLayout, guideline, amountText, currencyText, nameText);
                    }
                }
            }
        }
        // Example: if guideline_2 is found but textViewMyAnalysisCardAmount is absent, missingId
        // is left on the amount id. The message then names that resource in the package:type/name
        // form that getResourceName returns.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static ItemRecyclerviewMyAnalysisBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters, then adds the
        // view by hand. With attachToParent true, parent must not be null, or the addView call
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_recyclerview_my_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
