package mobile.banking.presentation.notebook.destiban.select

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Lambda

import mobile.banking.presentation.notebook.uimodel.BelneLixUiModel

internal class BelneLixSelectPreview_1_7_1(
    private val ibanList: MutableState<List<BelneLixUiModel>>
) : Lambda<Unit>(2), Function2<Int, Int, Unit> {
    // Moves the item at [from] to position [to].
    override fun invoke(from: Int, to: Int) {
        val state = ibanList
        val list = state.value.toMutableList()
        // removeAt runs first, so to indexes the shortened list: [A,B,C] with from 0 and to 2
        // becomes [B,C,A].
        list.add(to, list.removeAt(from))
        state.value = list
    }
}
