/*
 * Holds the views of an inner financial-hint card: title, description, value, label, footer and
 * hint texts, a divider and two Groups. No data or listeners are bound here. Code that inflates it
 * fills the texts and sets visibility through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class ItemFinancialHintInnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View dividerView;

  /**
   * Another Group, so the views it references can be shown or hidden together, separately from
   * contentGroup.
   */
  @NonNull
  public final Group hintGroup;

  @NonNull
  public final TextView hintText;

  /**
   * Stores each view as passed; the caller supplies them already cast to these types.
   */
  protected ItemFinancialHintInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView descriptionText, Group contentGroup,
      TextView valueText, TextView labelText, CardView cardView, ConstraintLayout rootLayout,
      TextView footerText, View dividerView, Group hintGroup, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.contentGroup = contentGroup;
    this.valueText = valueText;
    this.labelText = labelText;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
    this.dividerView = dividerView;
    this.hintGroup = hintGroup;
    this.hintText = hintText;
  }

  @NonNull
  public static ItemFinancialHintInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFinancialHintInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for R.layout.item_financial_hint_inner extends this
    // class.
    return (ItemFinancialHintInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_financial_hint_inner, root, attachToRoot, component);
  }
}
