package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pelmelia.PelmeLiaItem
import mob.banking.android.R
import mobile.core.model.cheque.reminder.PelmeLiaTimeType

/** The time's status (ComposeLambda kind 5's chip): the entry's status field. */
val PelmeLiaItem.timeType: PelmeLiaTimeType?
    get() = status

/** The status chip's text: an EDITABLE time is one the user can still edit. */
@Composable
fun PelmeLiaTimeType.title(): String = when (this) {
    PelmeLiaTimeType.EDITABLE -> stringResource(R.string.cheque_reminder_edit)
}
