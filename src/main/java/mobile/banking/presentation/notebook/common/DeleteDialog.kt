/*
 * Shows a deletion confirmation dialog that cannot be dismissed by back press or an outside tap,
 * and passes the user's choice back through the confirm and cancel callbacks.
 */
package mobile.banking.presentation.notebook.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

import mob.banking.android.R

import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog

@Composable
fun DeleteDialog(title: String,message:String,onConfirm: () -> Unit, onCancel: () -> Unit) {

    // The negative slot is labelled Ok and runs onConfirm, while the positive slot is labelled
    // Cancel and runs onCancel, so a swap here would invert the delete action.
    MobileDialog(
        colorType = DialogColorType.Default,
        icon = painterResource(R.drawable.ic_red_delete),
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false),
        title = title,
        message = message,
        negativeButtonTitle = stringResource(R.string.cmd_Ok),
        positiveButtonTitle = stringResource(R.string.cmd_Cancel),
        onNegativeButtonClick = onConfirm,
        onPositiveButtonClick = onCancel,

        )


}
