/*
 * Provides the login screen's primary action button as a thin wrapper over a shared button that
 * can show a loading indicator, fixing its height, corner radius and test tag while callers may
 * override colours, loading state and elevation. Two elevation presets sit beside it: a raised one
 * used by default and a flat one exposed for secondary buttons, plus a loading-state sample.
 */
package mobile.banking.presentation.account.login.ui.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import mob.banking.android.R
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.OkButtonWithLoading

@Composable
fun LoginOkButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    buttonTextColor: Color = Color.White,
    backgroundColor: Color = colorResource(R.color.OKButtonBackGroundColorNormal),
    indicatorColor: Color = Color.White,
    isLoading: Boolean = false,
    elevation: ButtonElevation = mobileBankLoginButtonElevation(),
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so the fixed height and test tag are chained after
    // whatever it sets, and the tag gives tests a stable handle.
    OkButtonWithLoading(
        modifier = modifier
            .height(MobileBankWidgetSizes.loginButtonHeight)
            .testTag("ok_button_with_center_loading"),
        onClick = onClick,
        buttonText = buttonText,
        backgroundColor = backgroundColor,
        buttonTextColor = buttonTextColor,
        shape = RoundedCornerShape(MobileBankRadius.largeRadius),
        isLoading = isLoading,
        elevation = elevation,
        indicatorColor = indicatorColor,
    )
}

/**
 * Rests at 6dp and drops to 0dp when pressed, hovered or focused, so the button appears to sink
 * under touch.
 */
@Composable
private fun mobileBankLoginButtonElevation() = ButtonDefaults.elevation(
    6.dp,
    0.dp,
    hoveredElevation = 0.dp,
    focusedElevation = 0.dp
)

/**
 * Uses 0dp for resting, pressed, hovered and focused states, giving a flat button.
 */
@Composable
fun mobileBankSecondaryLoginButtonElevation() = ButtonDefaults.elevation(
    0.dp,
    0.dp,
    hoveredElevation = 0.dp,
    focusedElevation = 0.dp
)

/**
 * Shows the button with the enter label and its loading indicator running.
 */
@Composable
private fun LoginOkButtonPreview() {
    LoginOkButton(
        buttonText = stringResource(R.string.cmd_enter),
        isLoading = true,
        onClick = { }
    )
}
