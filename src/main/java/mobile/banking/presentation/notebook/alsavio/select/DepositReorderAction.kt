package mobile.banking.presentation.notebook.alsavio.select

import androidx.compose.runtime.MutableState
import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel

// Moves the item at fromIndex to toIndex and publishes the reordered list
private class DepositReorderAction(
    private val depositList: MutableState<List<CydeRexUiModel>>
) : (Int, Int) -> Unit {
    override fun invoke(fromIndex: Int, toIndex: Int) {
        // Works on a copy and assigns a new list so the state registers a change. toIndex counts
        // after removal: [A,B,C] from 0 to 2 gives [B,C,A]. Out-of-range indices throw.
        depositList.value = depositList.value.toMutableList().apply {
            val item = removeAt(fromIndex)
            add(toIndex, item)
        }
    }
}
