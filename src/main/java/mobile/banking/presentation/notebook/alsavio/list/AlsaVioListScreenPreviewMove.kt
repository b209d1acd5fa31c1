/*
 * Moves one item in a shared list state by copying the list, reordering the copy and writing the
 * copy back.
 */
package mobile.banking.presentation.notebook.alsavio.list

import androidx.compose.runtime.MutableState

import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel

internal class AlsaVioListScreenPreviewMove(private val depositList: MutableState<List<CydeRexUiModel>>) : (Int, Int) -> Unit {
	override fun invoke(from: Int, to: Int) {
		val value = this.depositList
		val list = value.value.toMutableList()
		// Remove and then insert: from 0 to 2 turns [a, b, c] into [b, c, a].
		list.add(to, list.removeAt(from))
		value.value = list
	}
}
