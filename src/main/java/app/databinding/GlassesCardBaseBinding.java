package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base class for glasses card layout bindings.
 * <p>
 * This class contains binding references for the glasses image, the notification image
 * and the card that holds them.
 */
public abstract class GlassesCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView glassesImage;
    @NonNull
    public final ImageView notificationImage;
    @NonNull
    public final CardView cardView;

    /**
     * All three views are required. GlassesCardBinding passes them straight from its mapped
     * bindings array, with the card at index 0.
     */
    protected GlassesCardBaseBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull ImageView glassesImage,
            @NonNull ImageView notificationImage,
            @NonNull CardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.glassesImage = glassesImage;
        this.notificationImage = notificationImage;
        this.cardView = cardView;
    }
}
