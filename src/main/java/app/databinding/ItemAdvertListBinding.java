/*
 * Abstract data-binding base for the item_advert_list layout, with no bound variable. It holds an
 * icon, a title and a subtitle, a CardView and three guidelines as final fields. Its static
 * inflate methods build the concrete subclass through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class ItemAdvertListBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView titleText;

    public final Guideline topGuideline;

    public final Guideline startGuideline;

    public final CardView card;

    public final TextView subtitleText;

    public final Guideline bottomGuideline;

    protected ItemAdvertListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon, TextView titleText, Guideline topGuideline, Guideline startGuideline
            , CardView card, TextView subtitleText, Guideline bottomGuideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.card = card;
        this.subtitleText = subtitleText;
        this.bottomGuideline = bottomGuideline;
    }

    public static ItemAdvertListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes the default DataBindingComponent held by DataBindingUtil, which is null unless
        // the app installs one with setDefaultComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root still supplies layout parameters for the inflated view, but
     * the caller or the list must add it to a parent.
     */
    public static ItemAdvertListBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemAdvertListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_advert_list, root, attachToRoot, component);
    }
}
