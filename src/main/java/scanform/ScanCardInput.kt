package scanform

/**
 * Form state of the card scan screen: whether its one check box is ticked. The screen's toggle
 * sends a new input with the flag inverted.
 */
data class ScanCardInput(val isChecked: Boolean)
