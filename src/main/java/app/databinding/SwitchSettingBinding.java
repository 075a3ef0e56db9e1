/*
 * Gives typed access to one settings row's views: a border image, a card container, an icon, a
 * switch and a subtitle text. It also holds the row's subtitle and checked variables. The subclass
 * supplies the views through the constructor and implements both setters, which store into the
 * protected fields that the getters return. SettingsBaseBinding holds one instance per included
 * row; inflate and bind behave as in the other bindings, defaulting to DataBindingUtil's
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.iielse.switchbutton.SwitchView;
import com.maslak.calvaren.R;

/**
 * Holds the views of item_settings_row (a settings row with an icon, subtitle and switch) and its
 * subtitle and checked variables. SwitchItemBinding supplies the views and implements the setters.
 */
public abstract class SwitchSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView border;

    @NonNull
    public final CardView rowContainer;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final TextView textViewSubtitle;

    /**
     * Null until setSubtitle stores a string.
     */
    @Nullable
    protected String mSubtitle;

    /**
     * A nullable Boolean, so a row has three states: null until setChecked runs, then true or
     * false. Unboxing it while null throws a NullPointerException.
     */
    @Nullable
    protected Boolean mChecked;

    /**
     * border and imageViewIcon are both ImageView, so swapping them in a subclass call compiles
     * but attaches each name to the other view.
     */
    protected SwitchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView border
            , CardView rowContainer
            , ImageView imageViewIcon
            , SwitchView switchView
            , TextView textViewSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.rowContainer = rowContainer;
        this.imageViewIcon = imageViewIcon;
        this.switchView = switchView;
        this.textViewSubtitle = textViewSubtitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    @NonNull
    public static SwitchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwitchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while item_settings_row maps to a subclass of this type.
        return (SwitchSettingBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_settings_row, root, attachToRoot, component);
    }

    @NonNull
    public static SwitchSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the row detached, for a caller to add to its own parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SwitchSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SwitchSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_settings_row.
        return (SwitchSettingBinding) bind(component, view, R.layout.item_settings_row);
    }
}
