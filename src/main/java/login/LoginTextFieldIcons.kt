/*
 * Compose icons for the login password field: an eye image that toggles password visibility, and a
 * trailing icon tinted by focus. The JvmName annotation gives the generated Java class this file's
 * name. passwordLeadingIcon reserves a padded, icon-sized box and shows the eye only once text
 * exists, passing taps to the caller's callback. passwordTrailingIcon collects focus from the
 * given InteractionSource and recolours its painter when focus changes.
 */
@file:JvmName("LoginTextFieldIcons")

package login

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import mob.banking.android.R
import mobile.module.compose.R as ComposeR
import mobile.module.compose.util.clickableWithoutInteraction
import app.theme.Colors
import app.theme.DimenDp
import app.theme.Dimens

@Composable
fun passwordImage(
    passwordVisible: Boolean,
    contentDescription: String,
    onPasswordImageTap: () -> Unit
) {
    // The test tag lets UI tests find and tap the eye icon.
    Image(
        modifier = Modifier
            .testTag("show_password_icon")
            .clickableWithoutInteraction { onPasswordImageTap() },
        painter = if (passwordVisible)
            painterResource(ComposeR.drawable.eye_hide)
        else painterResource(ComposeR.drawable.eye_show),
        contentDescription = contentDescription
    )
}

@Composable
fun passwordLeadingIcon(
    passwordTextFieldValue: TextFieldValue,
    passwordVisible: Boolean,
    onPasswordVisibilityChanged: () -> Unit
) {
    // The box keeps its fixed size even when empty, so the field layout does not shift when the
    // first character is typed.
    Box(
        modifier = Modifier
            .padding(horizontal = DimenDp.dimen10Alt)
            .size(Dimens.iconSize),
        contentAlignment = Alignment.Center
    ) {
        // With an empty password there is nothing to reveal, so no eye is drawn.
        if (passwordTextFieldValue.text.isNotEmpty())
            passwordImage(
                passwordVisible = passwordVisible,
                contentDescription = stringResource(id = R.string.login_ShowPassword),
                onPasswordImageTap = onPasswordVisibilityChanged
            )
    }
}

@Composable
fun passwordTrailingIcon(
    painter: Painter,
    interactionSource: InteractionSource,
    contentDescription: String
) {
    // This is state-backed, so the icon recomposes whenever focus enters or leaves the field.
    val isFocused by interactionSource.collectIsFocusedAsState()
    Box(
        modifier = Modifier
            .padding(horizontal = DimenDp.dimen10Alt)
            .size(Dimens.iconSize),
        contentAlignment = Alignment.Center
    ) {
        // The focused colour comes from resources; the unfocused one comes from the shared theme
        // colours.
        val color = if (isFocused) colorResource(id = R.color.login_focused_color) else Colors.unfocusedColor
        Image(
            painter = painter,
            contentDescription = contentDescription,
            colorFilter = ColorFilter.tint(color = color)
        )
    }
}
