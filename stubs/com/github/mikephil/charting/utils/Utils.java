/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils (the library is served by
 * no registry). Only drawXAxisValue, which the app calls, and convertDpToPixel, which the
 * stand-in classes use.
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Draws one axis label. The anchor places the text relative to (x, y) as fractions of its
     * width and line height (0.5, 0 = centred below the point); the text is then turned by
     * angleDegrees around (x, y).
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
            MPPointF anchor, float angleDegrees) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float width = paint.measureText(text);
        float lineHeight = metrics.descent - metrics.ascent;
        float anchorX = anchor == null ? 0f : anchor.x;
        float anchorY = anchor == null ? 0f : anchor.y;
        float drawX = x - width * anchorX;
        float drawY = y - lineHeight * anchorY - metrics.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(text, drawX, drawY, paint);
            c.restore();
        } else {
            c.drawText(text, drawX, drawY, paint);
        }
        paint.setTextAlign(align);
    }
}
