/*
 * Abstract ViewDataBinding holding final references to a card's views: a CardView, the
 * LinearLayout for its content, and a header and footer that are themselves
 * AbstractMenuItemBinding bindings. A subclass resolves the views and passes them in once; the
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

    @NonNull
    public final AbstractMenuItemBinding includedHeader;
    @NonNull
    public final androidx.cardview.widget.CardView menuCardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AbstractMenuItemBinding includedFooter;

    protected AbstractCardBinding(Object bindingComponent, View root, int localFieldCount
        , AbstractMenuItemBinding includedHeader
        , androidx.cardview.widget.CardView menuCardView
        , LinearLayout contentLayout
        , AbstractMenuItemBinding includedFooter
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includedHeader = includedHeader;
        this.menuCardView = menuCardView;
        this.contentLayout = contentLayout;
        this.includedFooter = includedFooter;
    }
}
