package app.sheet.actions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.transfer.events.TransferInquiryEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (SheetOpenAction, the reason form's OK click): hides the sheet, then hands
 * the form's values to [onOpen]: the owner's names (first and last, when the form showed them), the
 * picked reason, the description's text and the inquiry the form was opened for.
 */
@OptIn(ExperimentalMaterialApi::class)
class SubmitTransferCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val onOpen: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val showSheet: Boolean,
    private val firstName: MutableState<*>,
    private val lastName: MutableState<*>,
    private val reason: MutableState<*>,
    private val description: MutableState<*>,
    private val inquiry: TransferInquiryEvent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        val owner = if (showSheet) {
            listOf(firstName, lastName).joinToString(" ") { (it.value as? TextFieldValue)?.text.orEmpty() }.trim()
        } else {
            null
        }
        onOpen.invoke(owner, reason.value, (description.value as? TextFieldValue)?.text.orEmpty(), inquiry)
    }
}
