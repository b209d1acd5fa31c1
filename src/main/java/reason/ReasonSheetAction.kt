package reason

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.sheet.actions.ShowBottomSheetCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The transfer reason field's click (bradarel.FilterBottomSheetContent's reason form): opens the
 * reason sheet, which lists [reasons], on [scope]. [kind] is the click's merged-lambda case, kept
 * as given.
 */
@OptIn(ExperimentalMaterialApi::class)
class ReasonSheetAction(
    val reasons: List<*>,
    private val scope: CoroutineScope,
    val kind: Int,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { ShowBottomSheetCoroutine(sheetState) }
    }
}
