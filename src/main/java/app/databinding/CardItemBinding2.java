/*
 * Abstract binding that holds an icon ImageView, a CardView and a title TextView. A concrete
 * subclass passes in the views it has found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
  public final ImageView iconView;

  public final CardView cardView;

  public final TextView titleView;

  protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, CardView cardView, TextView titleView) {
    // No local fields are observed unless the subclass passes a nonzero _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.cardView = cardView;
    this.titleView = titleView;
  }
}
