/*
 * Holds references to the views of a card layout: four guidelines, a card, an image and a text
 * view, each in a public final field set once by the constructor after ViewDataBinding receives
 * the component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CardGuidelineBinding extends ViewDataBinding {
    public final Guideline topGuideline;
    public final CardView card;
    public final ImageView image;
    public final TextView text;
    public final Guideline startGuideline;
    public final Guideline middleGuideline;
    public final Guideline endGuideline;

    /**
     * Arguments are stored in the given order with no null check, so subclasses must pass the
     * views in exactly this order.
     */
    protected CardGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Guideline topGuideline, CardView card, ImageView image, TextView text,
                                   Guideline startGuideline, Guideline middleGuideline, Guideline endGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = topGuideline;
        this.card = card;
        this.image = image;
        this.text = text;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
    }
}
