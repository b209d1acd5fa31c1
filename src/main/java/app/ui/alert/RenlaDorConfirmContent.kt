package app.ui.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.cheque.form.ChequeBeneficiaryForm
import app.ui.widgets.JCKeyValue
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import mobile.banking.util.DepositUtil
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.widgets.OkButton
import mobile.module.compose.widgets.OutlinedOkButton

/**
 * The cheque deposit preview (RenlaDorConfirmScreen's body): the cheque as the inquiry step fills the
 * form (RenlaDorInquiryViewModel, the members RenlaDorConfirmCallback sends on): its Sayad id (title),
 * bank (iban holds the bank code), amount (bankName) and due date (description), and the drawer's ID
 * code (id, the submit step's identification code), each when set, over a correction button (back to
 * the form) and the confirm button.
 */
@Composable
fun RenlaDorConfirmContent(
    dataHolder: ChequeBeneficiaryForm,
    onCorrectionClicked: () -> Unit,
    onPositiveButtonClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(MobileBankPaddings.standardPadding),
        verticalArrangement = Arrangement.spacedBy(MobileBankPaddings.shortPadding)
    ) {
        dataHolder.title?.let { JCKeyValue(title = stringResource(R.string.cheque_inquiry_credit_belnotix_id_title), value = it) }
        dataHolder.iban?.let { JCKeyValue(title = stringResource(R.string.bankName), value = DepositUtil.getBankModelByCode(it)?.name ?: it) }
        dataHolder.bankName?.let { JCKeyValue(title = stringResource(R.string.cheque_Amount), value = AmountFormatter.format(it) ?: it) }
        dataHolder.description?.let { JCKeyValue(title = stringResource(R.string.cheque_Due), value = it) }
        dataHolder.id?.takeIf { it.isNotBlank() }?.let { JCKeyValue(title = stringResource(R.string.identificationCode), value = it) }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = MobileBankPaddings.standardPadding),
            horizontalArrangement = Arrangement.spacedBy(MobileBankPaddings.shortPadding)
        ) {
            OutlinedOkButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.cmd_correction),
                buttonTextColor = MobileBankColors.acceptColor,
                onClick = onCorrectionClicked
            )
            OkButton(
                modifier = Modifier.weight(1f),
                buttonText = stringResource(R.string.cmd_Ok),
                backgroundColor = MobileBankColors.acceptColor,
                onClick = onPositiveButtonClicked
            )
        }
    }
}
