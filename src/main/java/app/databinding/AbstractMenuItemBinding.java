/*
 * Holds typed references to a menu item's card, icon and label text, set once by a subclass
 * constructor from the mapped view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMenuItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView menuText;

    /**
     * The imageView parameter is stored in the icon field, while the other two keep their names.
     */
    protected AbstractMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView imageView, TextView menuText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = imageView;
        this.menuText = menuText;
    }
}
