/*
 * Abstract ViewDataBinding for a layout with three ImageViews, a ConstraintLayout root and two
 * nested bindings, a CardLottieBinding toolbar and a CardItemBinding2 button row. The constructor
 * stores the views once; subclasses implement the drawable setters, and the protected drawable
 * fields are there for them to keep the values in. Only the tint setter is concrete, and it pushes
 * the tint to rootLayout itself instead of waiting for a binding pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDrawableBinding extends ViewDataBinding {

    @NonNull
    public final CardLottieBinding includedToolbar;
    @NonNull
    public final CardItemBinding2 includedButtons;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ImageView iconCenter;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected AbstractDrawableBinding(Object bindingComponent, View root, int localFieldCount
        , CardLottieBinding includedToolbar
        , CardItemBinding2 includedButtons
        , ImageView iconStart
        , ImageView iconEnd
        , ImageView iconCenter
        , ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includedToolbar = includedToolbar;
        this.includedButtons = includedButtons;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconCenter = iconCenter;
        this.rootLayout = rootLayout;
    }

    /**
     * Protected so a subclass's setIconBottom can keep the drawable; it stays null until set, and
     * each icon setter is declared to accept null.
     */
    @Nullable
    protected Drawable drawableBottom;
    public abstract void setIconBottom(@Nullable Drawable IconBottom);

    /**
     * Drawn behind the top bar's icons.
     */
    public abstract void setBackgroundDrawable(@Nullable Drawable BackgroundDrawable);

    @Nullable
    protected Drawable drawableEnd;
    public abstract void setIconEnd(@Nullable Drawable IconEnd);

    @Nullable
    protected Drawable drawableStart;
    public abstract void setIconStart(@Nullable Drawable IconStart);

    @Nullable
    protected Drawable drawableTop;
    public abstract void setIconTop(@Nullable Drawable IconTop);

    /**
     * Tint of the bar's background, applied to the root layout at once.
     */
    @Nullable
    protected android.content.res.ColorStateList iconTint;
    /**
     * Passing null stores null and removes the background tint from rootLayout.
     */
    public void setIconTint(@Nullable android.content.res.ColorStateList IconTint) {
        this.iconTint = IconTint;
        rootLayout.setBackgroundTintList(IconTint);
    }

}
