/*
 * Moves one card within a list held in MutableState, and serves as a (from, to) callback.
 */
package mobile.banking.presentation.notebook.symenex.list

import androidx.compose.runtime.MutableState
import mobile.banking.presentation.notebook.uimodel.DestinationCardUiModel

internal class SymeNexListScreenPreview_1_4_1(private val cardList: MutableState<List<DestinationCardUiModel>>) :
    (Int, Int) -> Unit {

    override fun invoke(from: Int, to: Int) {
        val mutable = cardList.value.toMutableList()
        // For example, [A,B,C] with from=0 and to=2 becomes [B,C], then [B,C,A]; out-of-range
        // indices throw.
        mutable.add(to, mutable.removeAt(from))
        cardList.value = mutable
    }

}
