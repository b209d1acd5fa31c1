/*
 * Supplies the confirm screen's lazy-list content as a plain function of LazyListScope. The class
 * implements that function type by delegating to the lambda in its header. Calling an instance
 * with a scope always adds the confirm card, then adds the list of existing times only when there
 * are any. All inputs are fixed when the object is built, so new state needs a new instance.
 */
package app.cheque.reminder2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import cheque.reminder.event.PelmeLiaState as PelmeLiaUIState
import cheque.reminder.event.PelmeLiaConfirmStateEvent as PelmeLiaUIAction
import cheque.PelmeLiaTimeResponseDomainItem as ChequePickerInfo
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import reminder.ReminderInfo

class ConfirmScreenContent(
    private val sheetState: ModalBottomSheetState,
    private val secondarySheetState: ModalBottomSheetState,
    private val onAction: (action: PelmeLiaUIAction) -> Unit,
    private val onConfirm: (item: ChequePickerInfo) -> Unit,
    private val info: ReminderInfo,
    private val items: List<ChequePickerInfo>,
    private val reminderItem: PelmeLiaResponseDomainItem?,
    private val status: PelmeLiaUIState,
    private val isEnabled: Boolean
) : (LazyListScope) -> Unit by ({ scope ->
    scope.item {
        // The confirm card is always the first item, whether or not any times exist.
        ConfirmItemContent(
            info = info,
            sheetState = sheetState,
            secondarySheetState = secondarySheetState,
            status = status,
            onAction = onAction,
            items = items,
            isEnabled = isEnabled
        )
    }
    /**
     * When the list is empty, no second item is added, so composableItem never gets an empty list.
     */
    if (items.isNotEmpty()) {
        scope.item {
            // The list item receives reminderItem, which may be null, and onConfirm, neither of
            // which the confirm card uses.
            composableItem(
                list = items,
                status = status,
                onAction = onAction,
                reminderItem = reminderItem,
                onConfirm = onConfirm
            )
        }
    }
})
