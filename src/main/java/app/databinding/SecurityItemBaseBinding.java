package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base class for security item layout bindings.
 * <p>
 * This class defines the bindable values (`setTitle`, `setDescription`, etc.) that derived bindings
 * implement. It also includes binding references for the views that show those values
 * (text views and an image view) and the layout guidelines.
 */
public abstract class SecurityItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageView iconView;
    @Bindable
    protected String title;
    @Bindable
    protected String description;
    @Bindable
    protected Drawable icon;
    @Nullable
    public final Guideline startGuideline;
    @NonNull
    public final TextView titleView;
    @Nullable
    public final Guideline endGuideline;
    /**
     * This holds a packed ARGB color value, not a color resource id.
     */
    @ColorInt
    @Bindable
    protected int backgroundColor;

    /**
     * Text and image views must be non-null, while the guidelines are nullable, so a subclass may
     * pass null for either guideline.
     */
    protected SecurityItemBaseBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull TextView descriptionView,
            @NonNull ImageView iconView,
            @NonNull TextView titleView,
            @Nullable Guideline startGuideline,
            @Nullable Guideline endGuideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    /**
     * In SecurityItemCardBinding each setter stores the value, marks it dirty and requests a
     * rebind. The view itself changes only on the next executeBindings pass.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setDescription(@Nullable String description);

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setBackgroundColor(@ColorInt int backgroundColor);
}
