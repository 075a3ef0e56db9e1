/*
 * Holds references to two images, a RecyclerView and two guidelines for the fragment_feature
 * layout, plus a StoryPlayer listener, and inflates that layout into a binding. A subclass
 * implements setFeatureListener, while getFeatureListener just returns mListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.maslak.calvaren.R;
import ui.story.StoryPlayer;

public abstract class FragmentFeatureBinding extends ViewDataBinding {
    public final ImageView imageStart;

    public final ImageView storyImage;

    public final RecyclerView recyclerView;

    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    /**
     * Null until subclass code assigns it, so getFeatureListener can return null.
     */
    protected StoryPlayer mListener;

    protected FragmentFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageStart, ImageView storyImage, RecyclerView recyclerView,
        Guideline guidelineStart, Guideline guidelineEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStart = imageStart;
        this.storyImage = storyImage;
        this.recyclerView = recyclerView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
    }

    public abstract void setFeatureListener(StoryPlayer listener);

    public StoryPlayer getFeatureListener() {
        return mListener;
    }

    public static FragmentFeatureBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Same as the four-argument form with a null component; as with LayoutInflater, root may
        // be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentFeatureBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id selects which binding class inflateInternal creates; the result is typed
        // as FragmentFeatureBinding by inference.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feature, root, attachToRoot, component);
    }
}
