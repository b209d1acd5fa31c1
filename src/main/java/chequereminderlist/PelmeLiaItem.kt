package chequereminderlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.widgets.JCKeyValue
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem

/**
 * One cheque reminder of the list: its title (the other party's name, titled as the form titles it)
 * and its amount (formatted, as the reminder's details show it), with sign, edit and delete buttons
 * that hand the item to their callbacks.
 */
@Composable
fun PelmeLiaItem(
    modifier: Modifier?,
    pelmeLiaResponseDomainItem: PelmeLiaResponseDomainItem,
    onSignButtonClicked: (PelmeLiaResponseDomainItem) -> Unit,
    onEditButtonClicked: (PelmeLiaResponseDomainItem) -> Unit,
    onDeleteButtonClicked: (PelmeLiaResponseDomainItem) -> Unit,
) {
    val item = pelmeLiaResponseDomainItem
    Column(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        JCKeyValue(title = stringResource(R.string.cheque_Type_Pay_Name), value = item.title ?: stringResource(R.string.unknown))
        item.amount?.let { JCKeyValue(title = stringResource(R.string.cheque_Amount), value = AmountFormatter.format(it) ?: it) }
        Row {
            TextButton(onClick = { onSignButtonClicked(item) }) { Text(stringResource(R.string.signature)) }
            TextButton(onClick = { onEditButtonClicked(item) }) { Text(stringResource(R.string.edit)) }
            TextButton(onClick = { onDeleteButtonClicked(item) }) { Text(stringResource(R.string.delete)) }
        }
    }
}
