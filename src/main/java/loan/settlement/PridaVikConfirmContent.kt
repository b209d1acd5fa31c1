package loan.settlement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.banking.util.AmountFormatter

/**
 * The settlement confirm body: the rows the legacy confirm shows (source deposit, loan number,
 * settlement amount), then correction and ok. onConfirm sends the settlement payment.
 */
@Composable
fun PridaVikConfirmContent(
    model: PridaVikUiModel,
    onCorrection: () -> Unit,
    onConfirm: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.loan_settlement_source_deposit) + ": " + (model.selectedDeposit?.number ?: ""))
        Text(text = stringResource(R.string.loan_settlement_number) + ": " + (model.loan?.loanNumber ?: ""))
        Text(text = stringResource(R.string.loan_settlement_amount) + ": " +
            (AmountFormatter.format(model.debt?.totalDebtAmount?.toString()) ?: ""))
        Row {
            OutlinedButton(onClick = onCorrection) { Text(text = stringResource(R.string.cmd_correction)) }
            Button(onClick = onConfirm) { Text(text = stringResource(R.string.cmd_Ok)) }
        }
    }
}
