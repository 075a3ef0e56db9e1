/*
 * Declares an abstract binding that holds six nested ItemSmsEntryBinding key bindings and the
 * LinearLayout around them; it has no variables and no bind or inflate methods, so instances come
 * only from a concrete subclass that passes the views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class KeypadBinding extends ViewDataBinding {
    /**
     * Each key is an included layout's binding, so its views are reached through it.
     */
    public final ItemSmsEntryBinding keyOne;
    public final ItemSmsEntryBinding keyTwo;
    public final ItemSmsEntryBinding keyThree;
    public final ItemSmsEntryBinding keyFour;
    public final ItemSmsEntryBinding keyFive;
    public final ItemSmsEntryBinding keySix;
    public final LinearLayout keypadLayout;
    protected KeypadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemSmsEntryBinding keyOne, ItemSmsEntryBinding keyTwo, ItemSmsEntryBinding keyThree,
        ItemSmsEntryBinding keyFour, ItemSmsEntryBinding keyFive, ItemSmsEntryBinding keySix,
        LinearLayout keypadLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.keyThree = keyThree;
        this.keyFour = keyFour;
        this.keyFive = keyFive;
        this.keySix = keySix;
        this.keypadLayout = keypadLayout;
    }
}
