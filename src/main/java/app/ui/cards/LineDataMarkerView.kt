package app.ui.cards

import android.content.Context
import android.graphics.Canvas
import b5.b_2

class LineDataMarkerView(
    val lineData: z4.h_2, context: Context,
    layoutResource: Int
) :
    y4.g_2(context, layoutResource) {


    override fun b(e: z4.g_2?, highlight: b_2?) {
        super.b(e, highlight)
    }

    override fun a(canvas: Canvas?, posX: Float, posY: Float) {
        super.a(canvas, posX, posY)
        // c runs after the superclass a, with the same coordinates.
        c(posX, posY)
    }

}
