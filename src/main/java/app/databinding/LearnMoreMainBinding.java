/*
 * Declares the abstract binding for the fragment_learn_more_main layout: a ViewPager2, an image
 * and four guidelines, with no bindable variables. The static inflate methods inflate that layout
 * and cast the binding the library creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.maslak.calvaren.R;

public abstract class LearnMoreMainBinding extends ViewDataBinding {
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final ImageView emptyImage;
    public final ViewPager2 pager;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    protected LearnMoreMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineTop, Guideline guidelineBottom, ImageView emptyImage,
        ViewPager2 pager, Guideline guidelineStart, Guideline guidelineEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.emptyImage = emptyImage;
        this.pager = pager;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
    }

    public static LearnMoreMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component's result is not used; null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static LearnMoreMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding created for fragment_learn_more_main is a
        // LearnMoreMainBinding; with attachToRoot true the layout is also added to root.
        return (LearnMoreMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn_more_main, root, attachToRoot, component);
    }
}
