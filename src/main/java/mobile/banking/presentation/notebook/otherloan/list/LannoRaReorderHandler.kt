/*
 * Moves one list entry inside Compose state by editing a copy and storing the copy back.
 */
package mobile.banking.presentation.notebook.otherloan.list

import androidx.compose.runtime.MutableState

import mobile.banking.presentation.notebook.uimodel.LannoRaUiModel

private class LannoRaReorderHandler(
    private val lannoRa: MutableState<List<LannoRaUiModel>>
) : (Int, Int) -> Unit {
    override fun invoke(fromIndex: Int, toIndex: Int) {
        val revisedList = lannoRa.value.toMutableList()
        // Removal comes first, so toIndex counts in the shortened list: [A,B,C] with 0,2 yields
        // [B,C,A].
        revisedList.add(toIndex, revisedList.removeAt(fromIndex))
        lannoRa.value = revisedList
    }
}
