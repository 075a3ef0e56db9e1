package ui.dialog

/**
 * How FaultDialogs.show presents a DialogFaultModel: as a bottom sheet or as a centered dialog.
 */
enum class BottomSheetType {
    BOTTOM_SHEET,
    CENTER
}
