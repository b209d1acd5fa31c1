package designsystem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import mob.banking.android.R

/** Whether the message sheet is shown; [show] and [hide] set it. */
class MessageSheetState(initiallyVisible: Boolean = false) {
    var isVisible by mutableStateOf(initiallyVisible)
        private set

    fun show() {
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }
}

/**
 * A message sheet (the login OTP screen's, InvoiceScreenLambda kind 3): while [sheetState] is
 * visible it shows the optional [title] and [icon], the [message] and a button ([buttonText], OK when
 * null); the button and a dismiss hide the sheet and call [onDismiss]. The colours are the
 * backgrounds of the title, the icon, the button and the sheet.
 */
@Composable
fun MessageBottomSheet(
    title: String?,
    icon: Painter?,
    titleBackground: Color,
    iconBackground: Color,
    message: String,
    buttonText: String?,
    buttonBackground: Color,
    sheetBackground: Color,
    sheetState: MessageSheetState,
    onDismiss: () -> Unit,
) {
    if (!sheetState.isVisible) return
    val dismiss = {
        sheetState.hide()
        onDismiss()
    }
    Dialog(onDismissRequest = dismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().background(Color.White).background(sheetBackground).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (title != null) Text(text = title, modifier = Modifier.background(titleBackground))
            if (icon != null) Image(painter = icon, contentDescription = null, modifier = Modifier.background(iconBackground))
            Text(text = message, modifier = Modifier.padding(vertical = 8.dp))
            TextButton(onClick = dismiss, modifier = Modifier.background(buttonBackground)) {
                Text(text = buttonText ?: stringResource(R.string.cmd_Ok))
            }
        }
    }
}
