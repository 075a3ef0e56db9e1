/*
 * Binds the fragment_fast_credit_navigation layout and exposes an animation view, back, close and
 * logo images, title and subtitle texts, and four guidelines. Every field except logoImage is
 * marked Nullable, so callers should null-check those before use. The static inflate pair supplies
 * the default component, has ViewDataBinding inflate the layout, and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;

public abstract class FastCreditNavigationBinding extends ViewDataBinding {

    @Nullable
    public final LottieAnimationView animationView;
    @Nullable
    public final ImageView backImage;

    @Nullable
    public final Guideline bottomGuideline;
    @Nullable
    public final Guideline startGuideline;
    @Nullable
    public final Guideline endGuideline;
    @Nullable
    public final Guideline topGuideline;

    @NonNull
    public final ImageView logoImage;
    @Nullable
    public final ImageView closeImage;

    @Nullable
    public final TextView titleText;
    @Nullable
    public final TextView subtitleText;

    /**
     * Parameters arrive in mapping order, not field order. A subclass must pass views in exactly
     * this sequence, because several parameters share a type and a swap would still compile.
     */
    protected FastCreditNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, @Nullable LottieAnimationView animationView, @Nullable ImageView backImage, @Nullable ImageView logoImage, @Nullable Guideline bottomGuideline, @Nullable TextView titleText, @Nullable ImageView closeImage, @Nullable TextView subtitleText, @Nullable Guideline topGuideline, @Nullable Guideline startGuideline, @Nullable Guideline endGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.backImage = backImage;
        this.logoImage = logoImage;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.subtitleText = subtitleText;
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    @NonNull
    public static FastCreditNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component, so the two overloads differ only in
        // which component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FastCreditNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout id maps to a binding that is not a subclass of
        // this type.
        return (FastCreditNavigationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_credit_navigation, root, attachToRoot, component);
    }
}
