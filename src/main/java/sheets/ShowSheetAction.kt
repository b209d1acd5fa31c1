package sheets

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click that opens the given bottom sheet in the screen's scope (app.ui.sheet.ScreenContentLambda
 * kind 3: the source deposit sheet and the satchel date sheet). The kind is the merged lambda class's
 * case number.
 */
class ShowSheetAction(
    private val scope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val sheet = sheetState ?: return
        scope?.launch { sheet.show() }
    }
}
