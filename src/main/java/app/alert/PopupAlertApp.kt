package app.alert

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Written from its caller (app.callbacks.ComposeLambdaWrapper kind 24, the restart of the popup
 * alert): a plain alert with a title, a message and one button; the button runs onConfirm, a tap
 * outside runs onDismiss. The composer-level form is the one a decompiled restart body calls.
 */
object PopupAlertAppKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PopupAlert(
        title: String?,
        message: String?,
        buttonText: String?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = onDismiss,
                title = { Text(text = title.orEmpty()) },
                text = { Text(text = message.orEmpty()) },
                confirmButton = { TextButton(onClick = onConfirm) { Text(text = buttonText.orEmpty()) } },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
