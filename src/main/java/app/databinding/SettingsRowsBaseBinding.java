/*
 * Abstract data-binding base for a settings row layout. It stores final references to a card, a
 * constraint layout, three text views, an image, a group, a recycler view and three guidelines. It
 * also declares two variables, a drawable and a count, that subclasses set. Two getters return the
 * card and the group under other names.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsRowsBaseBinding extends ViewDataBinding {

    protected SettingsRowsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , CardView cardView
        , ConstraintLayout rootLayout
        , TextView textViewSecond
        , Guideline guidelineStart
        , ImageView imageView
        , Group group
        , RecyclerView recyclerView
        , TextView textViewThird
        , Guideline guidelineTop
        , Guideline guidelineBottom
    ) {
        // The local field count passes to ViewDataBinding unchanged; the views are assigned after
        // super, in the order of the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.textViewSecond = textViewSecond;
        this.guidelineStart = guidelineStart;
        this.imageView = imageView;
        this.group = group;
        this.recyclerView = recyclerView;
        this.textViewThird = textViewThird;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
    }

    // views
    public final TextView textView;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final TextView textViewSecond;
    public final Guideline guidelineStart;
    public final ImageView imageView;
    public final Group group;
    public final RecyclerView recyclerView;
    public final TextView textViewThird;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    // variables
    protected Drawable mDrawable;
    protected int mCount;

    /**
     * Both setters are abstract. The drawable may be null, but count is a primitive int and always
     * has a value.
     */
    public abstract void setDrawable(@Nullable Drawable Drawable);
    public abstract void setCount(int count);

    /**
     * The root card under the name the financial hint dialog reads.
     */
    public CardView getCard() {
        // Returns the cardView field itself.
        return cardView;
    }

    /**
     * The group with id paybackGroup, under the name the financial hint dialog reads.
     */
    public Group getPaybackGroup() {
        // Returns the group field itself.
        return group;
    }
}
