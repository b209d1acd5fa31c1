/*
 * Shows a dismissible dialog about the subsidiary deposit count condition, with a single
 * acknowledgement button whose callback the caller supplies.
 */
package mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import mob.banking.android.R
import mobile.module.compose.components.dialog.MobileDialog

/**
 * Dialog to inform user about deposit count condition
 */
@Composable
fun DepositCountConditionValidationErrorDialog(
    onNeutralButtonClick: () -> Unit,
) {
    // Back press, outside taps and the neutral button all run the same callback, so the caller
    // handles every way of closing in one place; usePlatformDefaultWidth is off, so the dialog is
    // not held to the platform's default width.
    MobileDialog(
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        ),
        icon = painterResource(R.drawable.manage_card_sub_deposit),
        title = stringResource(R.string.subsidiary_deposit_condition_alert_title),
        message = stringResource(R.string.subsidiary_deposit_condition_alert_message),
        neutralButtonTitle = stringResource(R.string.understood),
        onNeutralButtonClick = onNeutralButtonClick,
        onDismiss = onNeutralButtonClick
    )
}
