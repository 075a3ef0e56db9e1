/*
 * Abstract data binding for the item_filter_credit_card layout, exposing its card, text and linear
 * layout views as public final fields set by the constructor. The inflate overloads build an
 * instance through ViewDataBinding.inflateInternal, the three-argument one passing a null
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class FilterCreditCardItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final TextView creditCardText;

  public final LinearLayout linearLayout;

  protected FilterCreditCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView creditCardText, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.creditCardText = creditCardText;
    this.linearLayout = linearLayout;
  }

  public static FilterCreditCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Its return value is discarded, so this call does not choose the component used below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FilterCreditCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.item_filter_credit_card, root, attachToRoot, component);
  }
}
