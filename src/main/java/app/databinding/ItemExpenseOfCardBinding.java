/*
 * Abstract binding for the item_expense_of_card layout. It holds four text views and offers static
 * inflate methods that return the binding the layout produces, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class ItemExpenseOfCardBinding extends ViewDataBinding {
  public final TextView labelText;

  public final TextView valueText;

  public final TextView dateText;

  public final TextView iaocRemainingText;

  protected ItemExpenseOfCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, TextView dateText, TextView iaocRemainingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.iaocRemainingText = iaocRemainingText;
  }

  public static ItemExpenseOfCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The result of this call is not kept. The overload below is given a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemExpenseOfCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast only succeeds if the binding generated for item_expense_of_card extends this class.
    // Otherwise a ClassCastException is thrown.
    return (ItemExpenseOfCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_expense_of_card, root, attachToRoot, bindingComponent);
  }
}
