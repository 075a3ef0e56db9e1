/*
 * Declares the views of the item_saved_bank layout and inflates that layout into a binding. The
 * views are a card, a relative layout container, a divider, and bank-name and account-number
 * texts. There is no view model; subclasses receive the views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class ItemSavedBankBinding extends ViewDataBinding {
  public final CardView card;

  public final RelativeLayout container;

  public final View divider;

  public final TextView accountNumber;

  public final TextView bankName;

  /**
   * A subclass must supply the views in this order, divider first, which differs from the field
   * order.
   */
  protected ItemSavedBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout container, CardView card, TextView bankName,
      TextView accountNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.card = card;
    this.bankName = bankName;
    this.accountNumber = accountNumber;
  }

  public static ItemSavedBankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates with a null binding component, passing root and attachToRoot through unchanged.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemSavedBankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast assumes inflateInternal returns the binding for item_saved_bank.
    return (ItemSavedBankBinding) inflateInternal(inflater, R.layout.item_saved_bank, root, attachToRoot, bindingComponent);
  }
}
