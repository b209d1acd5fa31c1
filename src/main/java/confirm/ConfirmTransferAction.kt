package confirm

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.sheet.actions.SheetOpenAction
import app.transfer.events.TransferInquiryEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The reason form's OK click (bradarel.FilterBottomSheetContent): the transfer form's submit
 * (app.sheet.actions.SheetOpenAction, in the same order), whose handler is given the owner's names,
 * the reason and the description as [onConfirm]'s three values.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNCHECKED_CAST")
fun ConfirmTransferAction(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onConfirm: Function3<Any?, Any?, Any?, Unit>,
    showNames: Boolean,
    firstName: MutableState<*>,
    lastName: MutableState<*>,
    reason: MutableState<*>,
    description: MutableState<*>,
    inquiry: TransferInquiryEvent,
): () -> Unit = SheetOpenAction(
    scope,
    sheetState,
    { owner: Any?, selectedReason: Any?, text: Any?, _: Any? -> onConfirm(owner, selectedReason, text) },
    showNames,
    firstName,
    lastName,
    reason,
    description,
    inquiry,
) as () -> Unit
