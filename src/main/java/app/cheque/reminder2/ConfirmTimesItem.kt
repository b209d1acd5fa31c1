package app.cheque.reminder2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import cheque.PelmeLiaTimeResponseDomainItem
import cheque.reminder.event.PelmeLiaConfirmStateEvent
import cheque.reminder.event.PelmeLiaState
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem

/**
 * The reminder confirm list's second item (ConfirmScreenContent): the card of the times added so
 * far, which ComposeContentLambda's arity 0 draws from the same five values (the times, the state,
 * the event sender, the reminder and the local delete).
 */
@Composable
fun LazyItemScope.composableItem(
    list: List<PelmeLiaTimeResponseDomainItem>,
    status: PelmeLiaState,
    onAction: (PelmeLiaConfirmStateEvent) -> Unit,
    reminderItem: PelmeLiaResponseDomainItem?,
    onConfirm: (PelmeLiaTimeResponseDomainItem) -> Unit,
) {
    ComposeContentLambda(list, status, onAction, onConfirm, reminderItem, 0).invoke(this, currentComposer, 0)
}
