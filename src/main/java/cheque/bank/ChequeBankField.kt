package cheque.bank

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.widgets.SelectField
import mob.banking.android.R
import mobile.core.model.general.BankModelResponseDomainItem

/**
 * The cheque reminder form's bank field: the chosen bank's name (or the "choose" prompt in hint
 * colour while none is chosen), drawn as the type field above it; a tap runs onClick, which opens
 * the bank sheet.
 */
@Composable
fun ChequeBankField(
    bank: BankModelResponseDomainItem?,
    onClick: Function0<*>,
) {
    SelectField(
        modifier = Modifier.height(Dimens.fieldHeight),
        backgroundColor = Colors2.fieldBackground,
        title = stringResource(R.string.bankName),
        titleSpacing = DimenDp.titleSpacing,
        value = bank?.name ?: stringResource(R.string.choose),
        valueColor = if (bank == null) Colors2.hint else Colors2.text,
        fontWeight = if (bank == null) FontWeight.Normal else FontWeight.Medium,
        icon = null,
        onClick = { onClick() },
    )
}
