/*
 * Stand-in for androidx.databinding.adapters.Converters (databinding-adapters, which no registry
 * serves): only convertColorToDrawable, which the binding classes call to turn a colour int into
 * a background drawable.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
