/*
 * Abstract data-binding base that keeps a card layout's container, title and icon views in final
 * public fields, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {
  public final CardView cardContainer;

  public final ImageView iconImage;

  public final TextView titleText;

  /**
   * The parameters take titleText before iconImage, which is the reverse of the field order, so
   * callers must pass the views by position.
   */
  protected CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, TextView titleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }
}
