package typesheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The customer type field's click (app.ui.sheet.ScreenContentLambda's cheque owner status inquiry):
 * the focused field gives up its focus and the type sheet opens in the screen's scope. The kind is
 * the merged lambda class's case number.
 */
class OpenTypeSheet(
    private val scope: CoroutineScope?,
    private val focusManager: FocusManager?,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        focusManager?.clearFocus()
        scope?.launch { sheetState.show() }
    }
}
