package mobile.banking.presentation.transfer.deposit.ui.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.domain.transfer.deposit.interactors.common.state.getCydeRexNumber
import mobile.banking.util.DepositUtil
import mobile.banking.util.AmountFormatter
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.widgets.JCKeyValue

// Composables that draw a labelled value row (shared by the split files), a simple text row and the
// deposit-to-deposit confirmation preview.

@Composable
internal fun RowWithImage(
    title:String,
    value:String,
    currencyDrawable:Int?
) {
    // Null and empty values are treated alike: a row is drawn only for non-empty text, so callers
    // may pass "" to hide a row.
    if(value.isNotEmpty()) {
        JCKeyValue(
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = MobileBankPaddings.standardPadding,
                bottom = MobileBankPaddings.standardPadding
            ),
            title = title,
            value = value,
            imageDrawable = currencyDrawable?.let {
                // Reads the captured parameter rather than the lambda's it; both hold the same
                // non-null id inside let.
                painterResource(id = currencyDrawable)
            }
        )
    }
}

@Composable
internal fun SimpleRow(
    title:String,
    value:String
) {
    // Unlike RowWithImage, this row adds start padding, so plain rows sit indented relative to
    // rows with a currency icon.
    if(value.isNotEmpty()) {
        JCKeyValue(
            modifier = Modifier.padding(
                start = MobileBankPaddings.standardPadding,
                top = 0.dp,
                end = MobileBankPaddings.standardPadding,
                bottom = MobileBankPaddings.standardPadding
            ),
            title = title,
            value = value
        )
    }
}
@Composable
internal fun DepositToDepositPreview(
    state: TaldeTroViewState?
){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null state renders an empty, full-width column instead of failing.
        state?.let {
            it.sourceDeposit?.getAmount()?.let {
                RowWithImage(
                    title = stringResource(id = R.string.deposit_Balance),
                    value = it,
                    currencyDrawable = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )
            }
            state.getCydeRexNumber()?.let {
                SimpleRow(
                    title = if(state.isCharity == true)
                        stringResource(id = R.string.charityOrganization)
                    else
                        stringResource(id = R.string.transfer_Dest_Deposit),
                    value = it
                )
            }
            // The owner row appears only once the inquiry response carries a depositName; before
            // the inquiry returns, the preview shows no owner line rather than a blank one.
            state.depositToDepositInquiryResponseEntity?.inquiryResult?.depositName?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Deposit_Owner),
                    value = it
                )
            }

            // The amount is formatted through AmountFormatter.format before display; a null result
            // from that call drops the row entirely.
            AmountFormatter.format(state.amount)?.let {
                // The currency icon comes from the source deposit's currency, not the destination,
                // so amount and balance always show the same icon.
                RowWithImage(
                    title = stringResource(id = R.string.transfer_Amount),
                    value = it,
                    currencyDrawable = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )
            }
            state.sourceDescription?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Description_Source),
                    value = it
                )
            }
            state.destinationDescription?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Description_Destination),
                    value = it
                )
            }

            state.paymentID?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_PaymentID),
                    value = it
                )

            }
        }
    }
}
