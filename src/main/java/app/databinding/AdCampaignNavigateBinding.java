/*
 * Binds the fragment_ad_campaign_navigate layout and exposes its start and end guidelines and a
 * background image view. The static inflate methods are the entry point: the shorter one supplies
 * the default binding component and delegates to the longer one, which has ViewDataBinding inflate
 * that layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class AdCampaignNavigateBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;

    /**
     * The background image the bank's direction picture is loaded into.
     */
    @NonNull
    public final ImageView imageViewBackground;

    protected AdCampaignNavigateBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, @NonNull ImageView imageViewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;

        this.imageViewBackground = imageViewBackground;
    }

    @NonNull
    public static AdCampaignNavigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes whatever component DataBindingUtil currently holds as the default, so callers that
        // have no component still go through the same path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdCampaignNavigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast only holds if the layout id maps to a subclass of this type; otherwise it
        // throws ClassCastException.
        return (AdCampaignNavigateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ad_campaign_navigate, root, attachToRoot, component);
    }
}
