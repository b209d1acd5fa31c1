package app.cheque.reminder2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.DimenDp
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import cheque.PelmeLiaTimeResponseDomainItem
import cheque.reminder.event.ConfirmInitialState
import cheque.reminder.event.GetDetailsConfirmStateEvent
import cheque.reminder.event.PelmeLiaConfirmStateEvent
import cheque.reminder.event.PelmeLiaState
import mob.banking.android.R
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import reminder.ReminderInfo

/**
 * The reminder confirm screen's body (PelmeLiaUpsertConfirmScreen), as the reminder details
 * screen draws its own: the content state's loading, error (retry fetches the reminder's times
 * again) or the list, whose items are the chosen date and time with its add button and the card of
 * the times added so far (ConfirmScreenContent, laid out as ScreenContentLambda's kind 0 lays it).
 */
@Composable
fun PelmeLiaUpsertConfirmContent(
    contentState: ContentState,
    onEventSent: (PelmeLiaConfirmStateEvent) -> Unit,
    reminderItem: PelmeLiaResponseDomainItem?,
    chosenDateAndTime: ReminderInfo,
    dateSheetState: ModalBottomSheetState,
    timeSheetState: ModalBottomSheetState,
    stateView: PelmeLiaState?,
    addedDateAndTime: List<PelmeLiaTimeResponseDomainItem>,
    canDelete: Boolean,
    onDeleteTimeLocally: (PelmeLiaTimeResponseDomainItem) -> Unit,
) {
    ContentStateView(
        contentState = contentState,
        emptyImage = painterResource(R.drawable.ic_empty),
        retryAction = { onEventSent(GetDetailsConfirmStateEvent(reminderItem?.id)) },
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(DimenDp.dimen10),
            content = ConfirmScreenContent(
                dateSheetState, timeSheetState, onEventSent, onDeleteTimeLocally,
                chosenDateAndTime, addedDateAndTime, reminderItem, stateView ?: ConfirmInitialState, canDelete
            )
        )
    }
}
