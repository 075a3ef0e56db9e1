package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;

/**
 * Holds the views of item_announcement: the card and its animation. It is a CardLottieBinding, the
 * type under which item_main_top_bar holds this layout when it includes it.
 */
public abstract class AnnouncementBaseBinding extends CardLottieBinding {

    protected AnnouncementBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , LottieAnimationView announcementLottie) {
        super(_bindingComponent, _root, _localFieldCount, cardView, announcementLottie);
    }

    @NonNull
    public static AnnouncementBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnnouncementBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while item_announcement maps to a subclass of this type.
        return (AnnouncementBaseBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_announcement, root, attachToRoot, component);
    }

    public static AnnouncementBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AnnouncementBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (AnnouncementBaseBinding) bind(component, view, R.layout.item_announcement);
    }
}
