package mobile.banking.presentation.transfer.deposit.ui.confirm

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import mobile.banking.activity.ComposeActivity
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroConfirmStateEvent
import mobile.banking.util.BankListHelper
import mobile.banking.util.AppUtils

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


        // The dialog is not cancelable, so the user can leave it only through one of its buttons.
        AppUtils.createAlertDialogBuilder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setMessageClickListener {
                if (viewModel.requiresReceipt()) {
                    BankListHelper.openPayaSupportHelp()
                }
            }
            .apply {
                recordId?.let { id ->

                    val detailText = stringResource(id = mob.banking.android.R.string.cmd_detail)
                    // Keyed on goToReport, so the same click handler is reused across
                    // recompositions until a different callback is passed in.
                    val onDetailClick = remember(goToReport) {
                        { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            // The dialog is dismissed before navigating, so it does not stay over
                            // the report screen.
                            goToReport()
                        }
                    }
                    this.setPositiveButton(detailText, onDetailClick) .setNegativeButton(stringResource(id = mob.banking.android.R.string.cmd_close)) { dialog, _ ->
                        dialog.dismiss()
                        // Closing the dialog ends the activity, so the user never returns to the
                        // confirm screen after success.
                        activity.finish()
                    }.show()

                } ?: run {
                    // With no record id there is nothing to show details for, so a single neutral
                    // close button is offered.
                    this.setNeutralButton(stringResource(id = mob.banking.android.R.string.cmd_close)) { dialog, _ ->
                        dialog.dismiss()
                        activity.finish()
                    }.show()
                }
            }

}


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
