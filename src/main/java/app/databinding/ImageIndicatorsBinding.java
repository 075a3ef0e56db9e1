/*
 * Holds references to a container view and three ImageViews for an indicator layout, filled in by
 * a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageIndicatorsBinding extends ViewDataBinding {

    public final View container;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    /**
     * The three icons are assigned by argument position, first to third.
     */
    protected ImageIndicatorsBinding(Object _bindingComponent, View _root, int _localFieldCount, View container,
            ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
}
