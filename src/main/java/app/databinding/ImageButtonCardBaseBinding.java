/*
 * Base binding for a small included layout that pairs an image button with a card view; other
 * bindings in this package hold it as a field to reach both widgets, and it binds no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonCardBaseBinding extends ViewDataBinding {

  public final AppCompatImageButton imageButton;

  public final CardView cardView;

  protected ImageButtonCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton imageButton, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.cardView = cardView;
  }
}
