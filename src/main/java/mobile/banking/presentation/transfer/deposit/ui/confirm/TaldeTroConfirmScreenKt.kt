/*
 * Composables that fill the transfer confirmation screen from a nullable TaldeTroViewState, plus
 * the success dialog and a design-time preview. DepositToDigitalPreview and DepositToPayaPreview
 * each stack labelled rows in a centered column, and each row appears only when its source value
 * is non-null. A null state gives an empty column. ShowSuccessDialogWithSupportReportIssue builds
 * and shows an alert dialog once. Which buttons it has depends on whether a record id was passed.
 */
@file:JvmName("TaldeTroConfirmScreenKt")
@file:JvmMultifileClass
package mobile.banking.presentation.transfer.deposit.ui.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.util.DepositUtil
import mobile.banking.util.Utils
import mobile.banking.util.AmountFormatter
import android.content.DialogInterface
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.Preview
import mobile.banking.activity.ComposeActivity
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroConfirmStateEvent
import mobile.banking.util.BankListHelper
import mobile.banking.util.AppUtils

/**
 * Lists the balance, destination cellphone, owner name, amount and description, in that order. The
 * balance and amount rows both use the currency icon of the source deposit.
 */
@Composable
internal fun DepositToDigitalPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        state?.let {
            // The balance is shown as getAmount returns it. The transfer amount further down is
            // passed through AmountFormatter instead.
            it.sourceDeposit?.getAmount()?.let { balance ->
                RowWithImage(
                    stringResource(id = mob.banking.android.R.string.deposit_Balance),
                    balance,
                    DepositUtil.getCurrencyIconGreenDefault(it.sourceDeposit?.currency)
                )
            }

            // When the inquiry response or its accountInfo is null, both the cellphone and the
            // owner rows are skipped.
            it.depositToDigitalInquiryResponseDomainEntity?.accountInfo?.let { accountInfo ->
                accountInfo.cellphoneNumber?.let { mobile ->
                    SimpleRow(
                        title = stringResource(id = mob.banking.android.R.string.transfer_Destination_Digital),
                        value = mobile
                    )
                }

                // The full name is built twice, once to measure it and once to show it. The owner
                // row appears only when the combined name has at least one character.
                Utils.getFullName(accountInfo.firstName, accountInfo.lastName).length.let { length ->
                    if (length > 0) {
                        SimpleRow(
                            title = stringResource(id = mob.banking.android.R.string.transfer_Deposit_Owner),
                            value = Utils.getFullName(accountInfo.firstName, accountInfo.lastName)
                        )
                    }
                }

            }
            // AmountFormatter.format can return null, and then the amount row is left out
            // entirely.
            AmountFormatter.format(it.amount)?.let { amount ->
                RowWithImage(
                    stringResource(id = mob.banking.android.R.string.transfer_Amount),
                    amount,
                    DepositUtil.getCurrencyIconGreenDefault(it.sourceDeposit?.currency)
                )
            }

            // This inner it shadows the state and holds the description string.
            it.digitalDescription?.let {
                SimpleRow(
                    title = stringResource(id = mob.banking.android.R.string.transfer_Description),
                    value = it
                )
            }
        }
    }
}

/**
 * Lists the Paya-side details: sheba, owners, account status, amount, destination bank, the two
 * descriptions, reason and payment ID.
 */
@Composable
internal fun DepositToPayaPreview(state: TaldeTroViewState?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        state?.let {
            // The IBAN is shown through DepositUtil.addIrPrefix rather than as stored.
            it.destinationSheba?.ibanNumber?.let {
                SimpleRow(
                    title = stringResource(id = mob.banking.android.R.string.transfer_Sheba),
                    value = DepositUtil.addIrPrefix(it)
                )
            }
            // This row is called unconditionally. fullNameList is null when the Paya inquiry
            // response or its destinationNames list is missing.
            DestinationOwnersRow(
                title = stringResource(id = mob.banking.android.R.string.transfer_Deposit_Owner),
                fullNameList = it.payaInquiryResponseDomainEntity?.destinationNames?.map { it.fullName }

            )

            it.payaInquiryResponseDomainEntity?.accountStatusName?.let {
                SimpleRow(
                    title = stringResource(id = mob.banking.android.R.string.satna_list_deposit_status),
                    value = it
                )
            }
            AmountFormatter.format(it.amount)?.let { amount ->
                RowWithImage(
                    stringResource(id = mob.banking.android.R.string.transfer_Amount),
                    amount,
                    DepositUtil.getCurrencyIconGreenDefault(it.sourceDeposit?.currency)
                )
            }

            // The bank row passes bankModel.id as the image argument, where the amount rows pass a
            // currency icon.
            it.destinationSheba?.let {
                it.bankModel.name?.let { bank ->
                    RowWithImage(
                        stringResource(id = mob.banking.android.R.string.transfer_Bank_Dest),
                        bank, it.bankModel.id
                    )
                }
            }

            // sourceDescription and shebaDescription are separate fields shown under different
            // labels, and either can appear without the other.
            it.sourceDescription?.let {
                SimpleRow(
                    title = stringResource(id = mob.banking.android.R.string.transfer_Description_Source),
                    value = it
                )
            }

            it.shebaDescription?.let {
                SimpleRow(
                    title = stringResource(id = mob.banking.android.R.string.transfer_Description),
                    value = it
                )
            }
            it.reason?.description?.let {
                SimpleRow(
                    title = stringResource(id = mob.banking.android.R.string.transfer_Reason),
                    value = it
                )
            }

            // The payment ID is shown only when it is present.
            it.paymentID?.let {
                SimpleRow(
                    title = stringResource(id = mob.banking.android.R.string.transfer_PaymentID),
                    value = it
                )
            }

        }
    }
}


// Success dialog: with a record id it offers "details" and "close", otherwise only "close".
// Tapping the message opens the bank's phone list when the view model asks for bank support.
@Composable
fun ShowSuccessDialogWithSupportReportIssue(
    message: CharSequence,
    viewModel: TaldeTroConfirmViewModel,
    recordId: Int?,
    goToReport: () -> Unit,
    activity: ComposeActivity,

    ) {


        // With Unit as its key, the effect runs once when the composable enters composition. Later
        // recompositions with a new message or recordId do not rebuild or re-show the dialog.
        LaunchedEffect(Unit) {
        // Because the dialog is not cancelable, it can only be closed through one of its buttons.
        AppUtils.createAlertDialogBuilder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setMessageClickListener {
                // requiresReceipt is read when the message is tapped, not when the dialog is
                // built.
                if (viewModel.requiresReceipt()) {
                    BankListHelper.openPayaSupportHelp()
                }
            }
            .apply {
                // A non-null recordId gives details and close buttons, while a null one falls to
                // the run branch with a single close button.
                recordId?.let { id ->

                    val detailText = activity.getString(mob.banking.android.R.string.cmd_detail)
                    // The click handler is built once, together with the dialog.
                    val onDetailClick =
                        { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            goToReport()
                        }
                    // Details dismisses the dialog and calls goToReport without finishing the
                    // activity. Close dismisses the dialog and then finishes the activity.
                    this.setPositiveButton(detailText, onDetailClick) .setNegativeButton(activity.getString(mob.banking.android.R.string.cmd_close)) { dialog, _ ->
                        dialog.dismiss()
                        activity.finish()
                    }.show()

                } ?: run {
                    // This single close button also finishes the activity after dismissing the
                    // dialog.
                    this.setNeutralButton(activity.getString(mob.banking.android.R.string.cmd_close)) { dialog, _ ->
                        dialog.dismiss()
                        activity.finish()
                    }.show()
                }
            }
        }

}


/**
 * The preview passes a null state, the DepositToTaldeTroConfirmEvent event and three no-op
 * callbacks to TaldeTroConfirmScreen.
 */
@Preview(showBackground = true)
@Composable
private fun TaldeTroConfirmScreenPreview() {
    TaldeTroConfirmScreen(null,
        TaldeTroConfirmStateEvent.DepositToTaldeTroConfirmEvent,
        {},
        {},
        {}
    )
}
