package bottomsheet

/**
 * Outcome of a card update that HomeActivity reports in its bottom sheet: SHOW when the updated
 * data can be shown, NOT_SHOW when the card information could not be taken. DEFAULT until an
 * update has reported.
 */
enum class BottomSheetStatus {
    DEFAULT,
    SHOW,
    NOT_SHOW
}
