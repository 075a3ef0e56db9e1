/*
 * Binding for the item_suggestion layout, holding a card and its label text. Instances come from
 * the static inflate pair, which falls back to the default binding component and casts what
 * ViewDataBinding inflates.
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

public abstract class SuggestionItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final TextView labelText;

    protected SuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.labelText = labelText;
    }

    @NonNull
    public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself, which is the usual choice for list items.
        return (SuggestionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_suggestion, root, attachToRoot, component);
    }
}
