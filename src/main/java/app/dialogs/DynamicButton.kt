package app.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.widgets.OkButton

/**
 * Written from its caller (RenlaDorSubmitRouteKt's submit form): the form's full-width confirm button, the app's
 * OkButton with the given text, enabled only while the form may be sent.
 */
@Composable
fun DynamicButton(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    modifier: Modifier = Modifier.fillMaxWidth(),
) {
    OkButton(
        modifier = modifier,
        buttonText = text,
        onClick = onClick,
        enabled = enabled,
    )
}
