/*
 * Declares the view references and a SuccessListener slot for the fragment_all_completed layout
 * and inflates that layout into a binding. FragmentSuccessBinding extends it, passing the mapped
 * views into the protected constructor and implementing setListener to store into mListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import completed.SuccessListener;

public abstract class FragmentAllCompletedBinding extends ViewDataBinding {
    public final Guideline guidelineLeft;

    public final androidx.appcompat.widget.AppCompatButton closeButton;

    public final Guideline guidelineRight;

    public final Guideline guidelineBottom;

    public final ImageView imageView;

    public final LottieAnimationView animationView;

    public final TextView titleText;

    public final TextView descriptionText;

    public final Guideline guidelineInnerTop;

    public final Guideline guidelineCenter;

    public final Guideline guidelineEnd;

    /**
     * Written by a subclass's setListener; this class exposes no getter, so only subclass code
     * reads the value.
     */
    protected SuccessListener mListener;

    /**
     * Parameters are positional and six of them are Guidelines, so a caller that swaps two still
     * compiles but stores the wrong view; FragmentSuccessBinding's call must follow this exact
     * order.
     */
    protected FragmentAllCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineLeft, androidx.appcompat.widget.AppCompatButton closeButton,
        Guideline guidelineRight, Guideline guidelineBottom, ImageView imageView,
        LottieAnimationView animationView, TextView titleText, TextView descriptionText,
        Guideline guidelineInnerTop, Guideline guidelineCenter, Guideline guidelineEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.closeButton = closeButton;
        this.guidelineRight = guidelineRight;
        this.guidelineBottom = guidelineBottom;
        this.imageView = imageView;
        this.animationView = animationView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.guidelineInnerTop = guidelineInnerTop;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
    }

    public abstract void setListener(SuccessListener listener);

    public static FragmentAllCompletedBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater: when true the inflated view is added to root. The
        // component passed on is null.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentAllCompletedBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal infers the binding type from this method's return type, so no cast is
        // written here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_completed, root, attachToRoot, component);
    }
}
