package app.balloon

import android.view.View

/**
 * Only anchor is required. Defaults give TOP alignment, zero offsets, ALIGNMENT type and no
 * sub-anchors. Equality compares all fields.
 */
data class BalloonPlacement(
    val anchor: View,
    val subAnchors: List<View> = emptyList(),
    val align: BalloonAlignment = BalloonAlignment.TOP,
    val xOff: Int = 0,
    val yOff: Int = 0,
    val type: PlacementType = PlacementType.ALIGNMENT
)
