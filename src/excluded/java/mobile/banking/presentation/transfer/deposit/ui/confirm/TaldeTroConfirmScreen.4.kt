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
import mobile.banking.domain.transfer.deposit.interactors.common.state.getCydeRexNumber
import mobile.banking.util.DepositUtil

// Preview composables that lay out the confirmation rows for scheduled and satchel deposit transfers.
@Composable
internal fun ScheduledToDepositPreview(state: TaldeTroViewState?){

    // Rows appear top to bottom in call order, so reordering the calls below reorders the
    // confirmation screen.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null state renders an empty column; every row below is skipped rather than failing.
        state?.apply {
            // The balance row uses the source deposit's currency icon, falling back to the rial
            // image when the currency is null.
            sourceDeposit?.getAmount()?.let {

                RowWithImage(
                    stringResource(R.string.deposit_Balance),
                    it,
                    DepositUtil.getCurrencyIconGreenDefault(sourceDeposit?.currency)
                )

            }
            state.getCydeRexNumber()?.let {

                SimpleRow(
                    stringResource(R.string.transfer_Destination), it
                )

            }
            depositToDepositInquiryResponseEntity?.inquiryResult?.depositName?.let {

                SimpleRow(
                    stringResource(R.string.transfer_Deposit_Owner),
                    it
                )
            }
            // The amount row is shown only when getCurrencyValue returns non-null for the raw
            // amount, so an amount it cannot format hides the row instead of showing a blank.
            mobile.banking.util.AmountFormatter.format(amount)?.let {

                RowWithImage(
                    stringResource(id = R.string.transfer_Amount),
                    it,
                    DepositUtil.getCurrencyIconGreenDefault(sourceDeposit?.currency)
                )

            }
            sourceDescription?.let {

                SimpleRow(
                    stringResource(R.string.transfer_Description_Source),
                    it

                )
            }
            destinationDescription?.let {

                SimpleRow(stringResource(R.string.transfer_Description_Destination), it)

            }
            paymentID?.let {
                SimpleRow(stringResource(R.string.transfer_PaymentID), it)

            }
            // The four periodic rows are emitted together: either the whole schedule (period,
            // count, hour, start date) is shown or none of it.
            periodicTransferValue?.let {

                // The period text is built from two resource fragments around the day number and
                // the day type's localized name, which needs the current Context.
                SimpleRow(
                    stringResource(R.string.periodic_transfer_period),
                    "${stringResource(id = R.string.periodic_type_text_part1)} ${it.day} ${it.dayType.getPersianName(
                        LocalContext.current)} ${stringResource(id = R.string.periodic_type_text_part4)}"
                )
                SimpleRow(
                    stringResource(R.string.periodic_transfer_transferCount),
                    it.counter
                )
                SimpleRow(
                    stringResource(R.string.periodic_transfer_transferHour),
                    it.hour
                )
                SimpleRow(
                    stringResource(R.string.periodic_transfer_startDate),
                    it.startDate
                )
            }

        }
    }
}

@Composable
internal fun SatchelDepositToSatnaPreview(state: TaldeTroViewState?){

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

            // Same null rule as the scheduled preview: a null state leaves the column empty.
            state?.apply {
                // The IBAN is shown with the IR prefix added by DepositUtil.addIrPrefix; the row is skipped when
                // there is no destination sheba or IBAN.
                destinationSheba?.ibanNumber?.let { ershadMessage->
                    SimpleRow(stringResource(id = R.string.transfer_Sheba),
                        DepositUtil.addIrPrefix(ershadMessage))
                }

                // Unlike the other rows, this one is always emitted, even when the inquiry
                // response or its name list is null, so DestinationOwnersRow receives the null or
                // empty list itself.
                DestinationOwnersRow(
                    stringResource(R.string.transfer_Deposit_Owner),

                    state.satchelDepositToSatnaInquiryResponseEntity?.destinationNames?.map { names ->

                        names.fullName

                    }

                )

                satchelDepositToSatnaInquiryResponseEntity?.accountStatusName?.let {
                    SimpleRow(
                        stringResource(R.string.satna_list_deposit_status),
                        it
                    )
                }
                // The amount's currency image comes from the source deposit even though the
                // destination is a sheba.
                mobile.banking.util.AmountFormatter.format(amount)?.let {

                    RowWithImage(
                        stringResource(id = R.string.transfer_Amount),
                        it,
                        DepositUtil.getCurrencyIconGreenDefault(sourceDeposit?.currency)
                    )
                }
                // The destination bank row needs both a sheba and a bank name; the logo is passed
                // as is.
                destinationSheba?.let {
                    it.bankModel.name?.let { destBank ->
                        RowWithImage(stringResource(R.string.transfer_Bank_Dest), destBank,it.bankModel.id)

                    }
                }
                shebaDescription?.let {
                    SimpleRow(
                        stringResource(id = R.string.transfer_Description),
                        it
                    )
                }
                // Only the reason's title is shown; a reason without a title produces no row.
                reason?.description?.let {
                    SimpleRow(
                        stringResource(id = R.string.transfer_Reason),
                        it
                    )
                }
                paymentID?.let {

                    SimpleRow(stringResource(R.string.transfer_PaymentID), it)
                }
                satchelTitle?.let {
                    SimpleRow(
                        stringResource(R.string.transfer_Title_Satchel),
                        it
                    )
                }

                satchelDescription?.let {
                    SimpleRow(
                        stringResource(R.string.transfer_Description_Satchel),
                        it
                    )
                }

                satchelExpirationDate?.let {
                    SimpleRow(
                        stringResource(R.string.transfer_ExpDate),
                        it
                    )
                }


            }

        }
}
