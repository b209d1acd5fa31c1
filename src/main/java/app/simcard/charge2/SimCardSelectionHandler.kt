/*
 * Adapts a selection callback so that choosing an operator also dismisses a modal bottom sheet; as
 * a function type, it fits wherever a plain operator callback is expected.
 */
package app.simcard.charge2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.core.model.common.SimCardOperator

// Passes the chosen operator on, then closes the sheet.
@OptIn(ExperimentalMaterialApi::class)
class SimCardSelectionHandler(
    private val onSelected: (SimCardOperator) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (SimCardOperator) -> Unit {

    override fun invoke(simCardOperator: SimCardOperator) {
        onSelected(simCardOperator)
        // The caller's callback has already run synchronously before the hide animation is
        // launched.
        scope.launch { sheetState.hide() }
    }
}
