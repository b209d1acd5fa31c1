package mobile.banking.presentation.cheque.reminder.upsert.input.composable

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import callback.adapter.CallbackAdapter
import mobile.core.model.cheque.reminder.PelmeLiaType

/**
 * The reminder-type sheet's list: one row per [PelmeLiaType] (CallbackAdapter kind 24 is this
 * list's content); a tapped row hands its type to [onItemClicked].
 */
@Composable
fun SelectReminderTypeBottomSheetContent(onItemClicked: (PelmeLiaType) -> Unit) {
    LazyColumn {
        CallbackAdapter({ onItemClicked(it as PelmeLiaType) }, 24)(this)
    }
}
