package mobile.banking.presentation.transfer.deposit.ui.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.util.DepositUtil

/**
 * Lists the details of a transfer scheduled through Paya for confirmation.
 */
@Composable
internal fun ScheduledToPayaPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null state the column renders empty. Every other row is shown only when its value
        // is non-null.
        state?.let { state ->
            state.destinationSheba?.ibanNumber?.let { shebaNumber ->
                SimpleRow(
                    stringResource(id = R.string.transfer_Sheba),
                    DepositUtil.addIrPrefix(shebaNumber)
                )
            }

            // The owners row is always shown, even when the inquiry response or its names are
            // null, so that row must handle a null list itself.
            DestinationOwnersRow(
                stringResource(id = R.string.transfer_Deposit_Owner),
                state.payaInquiryResponseDomainEntity?.destinationNames?.map { it.fullName }
            )

            state.payaInquiryResponseDomainEntity?.accountStatusName?.let { depositStatus ->
                SimpleRow(
                    stringResource(id = R.string.satna_list_deposit_status),
                    depositStatus
                )
            }

            // The amount row is skipped when the amount has no currency form; the icon follows the
            // source deposit's currency, falling back to Rial when that is null.
            mobile.banking.util.AmountFormatter.format(state.amount)?.let { amountWithUnit ->
                RowWithImage(
                    stringResource(id = R.string.transfer_Amount),
                    amountWithUnit,
                    DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )
            }

            // The bank row needs both a destination Sheba and a bank name; the logo is passed
            // without a null check.
            state.destinationSheba?.let { destinationSheba ->
                destinationSheba.bankModel.name?.let { bankName ->
                    RowWithImage(
                        stringResource(id = R.string.transfer_Bank_Dest),
                        bankName,
                        destinationSheba.bankModel.id
                    )
                }
            }

            state.sourceDescription?.let { description ->
                SimpleRow(stringResource(id = R.string.transfer_Description_Source), description)
            }

            state.shebaDescription?.let { description ->
                SimpleRow(stringResource(id = R.string.transfer_Description), description)
            }

            state.reason?.description?.let { babat ->
                SimpleRow(stringResource(id = R.string.transfer_Reason), babat)
            }

            state.paymentID?.let { paymentID ->
                SimpleRow(stringResource(id = R.string.transfer_PaymentID), paymentID)
            }

            // The period text joins four parts with single spaces, so a day of 3 gives part1 + " 3
            // " + the day type's Persian name + " " + part4; the count, hour and start date rows
            // appear only when a periodic value is set.
            state.periodicTransferValue?.let { periodicValue ->
                SimpleRow(
                    stringResource(id = R.string.periodic_transfer_period),
                    stringResource(id = R.string.periodic_type_text_part1) + " " +
                            periodicValue.day + " " +
                            periodicValue.dayType.getPersianName(LocalContext.current) + " " +
                            stringResource(id = R.string.periodic_type_text_part4)
                )
                SimpleRow(
                    stringResource(id = R.string.periodic_transfer_transferCount),
                    periodicValue.counter
                )
                SimpleRow(
                    stringResource(id = R.string.periodic_transfer_transferHour),
                    periodicValue.hour
                )
                SimpleRow(
                    stringResource(id = R.string.periodic_transfer_startDate),
                    periodicValue.startDate
                )
            }
        }
    }

}
