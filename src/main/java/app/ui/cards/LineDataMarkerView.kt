/*
 * Draws a marker for a highlighted chart entry using the given layout resource. It keeps a
 * LineData reference and passes content refresh and drawing on to MarkerView.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Canvas
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight

class LineDataMarkerView(
    val lineData: LineData, context: Context,
    layoutResource: Int
) :
    MarkerView(context, layoutResource) {


    /**
     * Does nothing beyond MarkerView's own refresh, so the layout's content is whatever the
     * superclass sets.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)
        // getOffsetForDrawingAtPoint runs after the superclass draw, with the same coordinates.
        getOffsetForDrawingAtPoint(posX, posY)
    }

}
