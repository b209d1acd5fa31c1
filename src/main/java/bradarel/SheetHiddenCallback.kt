package bradarel

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.State
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelViewModel

/**
 * Confirms every sheet value change; when the sheet gets hidden, the current date text is
 * handed to the view model (kind 0: from-date, otherwise to-date).
 */
class SheetHiddenCallback(
    private val viewModel: ReportEvdeViaBradaRelViewModel,
    private val sheetValueState: State<*>,
    private val kind: Int
) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(p1: ModalBottomSheetValue): Boolean {
        when (kind) {
            0 -> {
                if (p1 == ModalBottomSheetValue.Hidden) {
                    val remove = viewModel.fromDateSelection
                    // The cast assumes the state holds a String; any other value throws
                    // ClassCastException before the selection is made.
                    var next = sheetValueState.value as String
                    remove.select(next)
                }
            }

            else -> if (p1 == ModalBottomSheetValue.Hidden) {
                val remove = viewModel.toDateSelection
                var next = sheetValueState.value as String
                remove.select(next)
            }
        }
        // Always true, so the sheet accepts every value change, including Hidden; only the side
        // effect depends on the value.
        return true
    }
}
