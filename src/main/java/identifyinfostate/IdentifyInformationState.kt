package identifyinfostate

/**
 * The identify-information screen's sheet selection state (ActionLambda2 kind 23): the value picked
 * in the sheet, with the other slots that the empty state passes (what they hold is not told by any
 * caller; the empty state gives nulls, 0 and 127).
 */
class IdentifyInformationState(
    var selectedValue: String?,
    val second: String?,
    val third: String?,
    val index: Int,
    val flags: Int,
) {
    /** Keeps the value picked in the sheet. */
    fun updateSelection(selected: String) {
        selectedValue = selected
    }
}
