/*
 * Holds the two views of an SMS entry row, a card and its text, and creates them through inflate;
 * no variables or view model are bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class ItemSmsEntryBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView entryText;

  protected ItemSmsEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, TextView entryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.entryText = entryText;
  }

  @NonNull
  public static ItemSmsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the binding component to the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemSmsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_sms_entry, attaching it to root only when attachToRoot is true, and returns
    // the generated binding for it.
    return (ItemSmsEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sms_entry, root, attachToRoot, bindingComponent);
  }

}
