package app.banking.select

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.widgets.SelectField
import mob.banking.android.R

/**
 * The deposit-type field of the open-deposit form (cheque.deposit.sheet.OpenDepositRequestItem):
 * shows the chosen type's title, or the "choose deposit type" hint while none is chosen, and runs
 * [click] (the form opens its type sheet). Written from its caller: [labelRes] is the title above
 * the field (none when null); [depositType] and [depositCode] name the chosen type, which the
 * caller hands as [depositTitle]; no icon is drawn at [iconSize] 0.
 */
@Composable
fun depositTypeSelect(
    modifier: Modifier = Modifier,
    labelRes: Int? = null,
    iconSize: Dp = 0.dp,
    depositType: Int? = null,
    depositTitle: String?,
    depositCode: String? = null,
    click: () -> Unit,
) {
    SelectField(
        modifier = modifier,
        title = labelRes?.let { stringResource(it) } ?: "",
        value = depositTitle ?: stringResource(R.string.choose_deposit_type),
        onClick = click,
    )
}
