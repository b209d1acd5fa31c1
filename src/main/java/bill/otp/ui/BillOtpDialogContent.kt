package bill.otp.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.module.compose.components.dialog.MobileDialog

/**
 * Written from its caller (pelmelia.details.ui.ScreenContentLambda kind 14): the OTP dialog with
 * the given title and message, one field for the code (each edit goes to [onPinChanged]), the
 * remaining time until the code expires, and a cancel button; the busy flag shows the dialog's
 * progress.
 */
@Composable
fun BillOtpDialogContent(
    pinValue: TextFieldValue,
    onPinChanged: (Any?) -> Unit,
    title: String?,
    message: String?,
    isLoading: Boolean,
    onDismiss: () -> Any?,
    remainingTime: String,
    isExpired: Boolean,
) {
    MobileDialog(
        title = title,
        message = message,
        actionButtonProgressEnabled = isLoading,
        negativeButtonTitle = stringResource(R.string.cmd_Cancel),
        onDismiss = { onDismiss() },
        onNegativeButtonClick = { onDismiss() },
        customContent = {
            Column(Modifier.fillMaxWidth().padding(8.dp)) {
                OutlinedTextField(
                    value = pinValue,
                    onValueChange = { onPinChanged(it) },
                    enabled = !isLoading,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    modifier = Modifier.fillMaxWidth(),
                )
                if (!isExpired) Text(remainingTime, modifier = Modifier.padding(top = 8.dp))
            }
        }
    )
}
