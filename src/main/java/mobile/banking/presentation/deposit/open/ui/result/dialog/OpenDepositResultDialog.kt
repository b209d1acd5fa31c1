/*
 * Builds and shows an alert offering to issue a new card, with a message that contains a clickable
 * guide link. The dialog is built not cancelable, so one of its three actions is expected to close
 * it. Each action reports to its own callback and then, or first, dismisses the dialog.
 */
package mobile.banking.presentation.deposit.open.ui.result.dialog

import android.content.Context
import android.content.DialogInterface
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.Utils

object OpenDepositResultDialog {

    internal fun showIssueNewCardDialog(
        context: Context,
        onMessageClicked: () -> Unit,
        onPositiveButtonClicked: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Keeps the shown dialog so that the message click listener, which gets no dialog
        // parameter, can dismiss it. It stays null until show() returns.
        var dialogInterfaceInstance: DialogInterface? = null
        val builder = AppUtils.createAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.issue_new_card_dialog_title))
            .setTitleColor(R.color.main_alert_button_ok_bk_normal)
            .setIcon(R.drawable.issue_new_card)
            .setIconTint(R.color.main_alert_button_ok_bk_normal)
            .setMessage(
                Utils.createClickableString(
                    main = {context.getString(R.string.issue_new_card_dialog_message)},
                    clicks = context.getString(R.string.issue_new_card_guide_title)
                )
            )
            .setCancelable(false)
            .setMessageClickListener {
                onMessageClicked()
                dialogInterfaceInstance?.dismiss()
            }

        builder
            .setPositiveButton(context.getString(R.string.issue_new_card_title)) { dialogInterface, _ ->
                onPositiveButtonClicked()
                // The positive action runs its callback before dismissing, while the later button
                // dismisses first and then calls onDismiss.
                dialogInterface.dismiss()
            }
            .setNegativeButton(context.getString(R.string.cmd_later)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                onDismiss()
            }

        dialogInterfaceInstance = builder.show()
    }
}
