package ym0

import android.view.View
import androidx.compose.runtime.Composable
import mobile.banking.activity.ShowError

/**
 * Written from its caller (selvenex/TaldeTroConfirmScreenKt): the error dialog with a support link, one action button
 * and a dismiss, which the live confirm route draws with ShowError (no second button, not cancelable).
 */
@Composable
fun MessageDialog(
    title: String?,
    message: CharSequence?,
    buttonText: String,
    onSupportClick: View.OnClickListener?,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    ShowError(title, message, buttonText, null, false, onSupportClick, onButtonClick, onDismiss)
}
