/*
 * Moves one item of the shared list state from one index to another and writes a new list back to
 * that state.
 */
package mobile.banking.presentation.notebook.destiban.list

import androidx.compose.runtime.MutableState
import mobile.banking.presentation.notebook.uimodel.BelneLixUiModel

class DestinationPreviewMoveAction(
    private val ibanList: MutableState<List<BelneLixUiModel>>
) : (Int, Int) -> Unit {
    override fun invoke(from: Int, to: Int) {
        // The old list is copied, not mutated. Removal runs first, so to indexes the shortened
        // list: [A,B,C] with from 0 and to 2 gives [B,C,A]. Out-of-range indices throw.
        ibanList.value = ibanList.value.toMutableList().also { list ->
            list.add(to, list.removeAt(from))
        }
    }
}
