/*
 * Abstract binding for a payment result screen with a back button, a logo, an icon, a content area
 * and two PRTextView labels. It holds a DialogModel and a DialogCallback for subclasses.
 * Subclasses implement the setters, which store values in the protected fields, and the getters
 * return whatever was last stored, or null before that.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialogCallback;
import app.dialog.DialogModel;
import com.calvaren.b2CFinancialApp.widget.PRTextView;

public abstract class PaymentResultBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public final AppCompatImageView logoView;

  public final AppCompatImageView iconView;

  public final LinearLayout contentLayout;

  public final ConstraintLayout rootLayout;

  public final PRTextView titleView;

  public final PRTextView descriptionView;

  /**
   * Protected so that a subclass's setViewModel can assign it directly.
   */
  protected DialogModel viewModel;

  /**
   * Same pattern as viewModel, assigned by a subclass's setHandler.
   */
  protected DialogCallback handler;

  protected PaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageView logoView, AppCompatImageView iconView,
      LinearLayout contentLayout, ConstraintLayout rootLayout, PRTextView titleView,
      PRTextView descriptionView) {
    // The seven views are stored as given, and none is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.logoView = logoView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  public abstract void setHandler(DialogCallback handler);

  public abstract void setViewModel(DialogModel viewModel);

  public DialogCallback getHandler() {
    return handler;
  }

  public DialogModel getViewModel() {
    return viewModel;
  }
}
