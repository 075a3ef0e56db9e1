/*
 * Stand-in for androidx.databinding.adapters.Converters (databinding-adapters, which no registry
 * serves): only the conversions that the binding classes call, from a colour int to a background
 * drawable or to a tint list.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
