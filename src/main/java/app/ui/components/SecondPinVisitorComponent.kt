package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import login.passwordLeadingIcon

/**
 * Written from its caller (OTPComponent's leading content): the show/hide toggle of the second-PIN
 * field. It is the login form's password toggle (shown once a code is typed); each tap flips the
 * visibility and reports the new value, and the caller swaps the field's transformation.
 */
@Composable
fun secondPinVisitorComponent(secondPin: TextFieldValue, onVisibilityChanged: (Boolean) -> Unit) {
    var visible by remember { mutableStateOf(false) }
    passwordLeadingIcon(secondPin, visible) {
        visible = !visible
        onVisibilityChanged(visible)
    }
}
