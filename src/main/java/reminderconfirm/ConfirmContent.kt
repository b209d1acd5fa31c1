package reminderconfirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cheque.reminder2.ConfirmScreenContent
import app.theme.DimenDp
import cheque.PelmeLiaTimeResponseDomainItem
import cheque.reminder.event.ConfirmInitialState
import cheque.reminder.event.PelmeLiaState
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import reminder.ReminderInfo

/**
 * The reminder confirm screen's success view (app.ui.sheet.ScreenContentLambda kind 1, handed to the
 * content state view as a composable lambda): the list PelmeLiaUpsertConfirmContent draws, the chosen
 * date and time with its add button and the times added so far (ConfirmScreenContent, in its
 * parameter order). A reminder with no time chosen yet starts empty; no state yet is the initial one.
 */
class ConfirmContent(
    private val sheetState: ModalBottomSheetState,
    private val deleteSheetState: ModalBottomSheetState?,
    private val onClick: Function1<*, *>,
    private val onAction: Function1<*, *>,
    private val reminderInfo: ReminderInfo?,
    private val list: List<*>?,
    private val item: PelmeLiaResponseDomainItem?,
    private val reminderState: PelmeLiaState?,
    private val enabled: Boolean,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LazyColumn(
                modifier = Modifier.padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(DimenDp.dimen10),
                content = ConfirmScreenContent(
                    sheetState, deleteSheetState ?: sheetState,
                    onClick as (cheque.reminder.event.PelmeLiaConfirmStateEvent) -> Unit,
                    onAction as (PelmeLiaTimeResponseDomainItem) -> Unit,
                    reminderInfo ?: ReminderInfo(item?.id, null, null, null),
                    (list ?: emptyList<PelmeLiaTimeResponseDomainItem>()) as List<PelmeLiaTimeResponseDomainItem>,
                    item, reminderState ?: ConfirmInitialState, enabled
                )
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
