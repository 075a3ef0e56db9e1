/*
 * Exposes the seven views of R.layout.item_feature: an animation, a card, two images, a title and
 * two guidelines. It has no view model. Instances come from inflate, which may attach the new tree
 * to a given parent.
 */
package app.databinding;

import android.view.View;

import com.maslak.calvaren.R;

public abstract class ItemFeatureBinding extends androidx.databinding.ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    public final android.widget.ImageView featureImage;
    public final android.widget.ImageView featureIcon;
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    protected ItemFeatureBinding(Object root, View rootView, int eId, com.airbnb.lottie.LottieAnimationView animationView, androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.Guideline topGuideline, android.widget.ImageView featureImage, android.widget.ImageView featureIcon, android.widget.TextView titleText, androidx.constraintlayout.widget.Guideline bottomGuideline) {
        super(root, rootView, eId);
        this.animationView = animationView;
        this.cardView = cardView;
        this.topGuideline = topGuideline;
        this.featureImage = featureImage;
        this.featureIcon = featureIcon;
        this.titleText = titleText;
        this.bottomGuideline = bottomGuideline;
    }
    public static ItemFeatureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * When attachToRoot is true, the new tree is added to root. When it is false, root only
     * supplies layout parameters, as with LayoutInflater, and the caller attaches the returned
     * root, the usual case for list items.
     */
    public static ItemFeatureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemFeatureBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_feature, root, attachToRoot, component);
    }
}
