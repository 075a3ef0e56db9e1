/*
 * Holds typed references to the views of an app-update screen: two text views, an image, an update
 * button and two guidelines. A subclass maps the inflated view tree and passes each view to the
 * constructor, which stores it once in a public final field so callers reach the views without
 * lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAppUpdateBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;
    @NonNull
    public final Guideline horizontal25dp;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatButton updateButton;
    @NonNull
    public final Guideline verticalTwo;

    /**
     * Forwards only the binding component, root and local field count to ViewDataBinding, then
     * stores each view as given, without any checks.
     */
    protected AbstractAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, Guideline horizontal25dp, ImageView image, TextView title, AppCompatButton updateButton, Guideline verticalTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.horizontal25dp = horizontal25dp;
        this.image = image;
        this.title = title;
        this.updateButton = updateButton;
        this.verticalTwo = verticalTwo;
    }
}
