/*
 * Wraps the shared OK button with a loading state for the login screens. It fixes the button's
 * height, test tag and rounded corner shape, so callers pass only the text, the enabled flag, the
 * click handler and, if they wish, an elevation. When no elevation is given, it uses the private
 * elevation helper below.
 */
package common.button

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.widgets.OkButtonWithLoading
import app.theme.Dimens
import app.theme.PaddingDp

@Composable
fun LoginOkButton(
    modifier: Modifier,
    buttonText: String,
    enabled: Boolean,
    elevation: ButtonElevation? = mobileBankLoginButtonElevation(),
    onClick: () -> Unit,
) {
    // The caller's modifier comes first and the fixed height and test tag are chained after it. UI
    // tests find the button by this tag string, so renaming the tag breaks those lookups.
    OkButtonWithLoading(
        modifier = modifier
            .height(Dimens.buttonHeight)
            .testTag("ok_button_with_center_loading"),
        buttonText = buttonText,
        enabled = enabled,
        shape = RoundedCornerShape(PaddingDp.padding10),
        elevation = elevation,
        onClick = onClick
    )
}

// Raised at rest, flat when pressed, hovered or focused.
@Composable
private fun mobileBankLoginButtonElevation(): ButtonElevation =
    ButtonDefaults.elevation(
        defaultElevation = 6.dp,
        pressedElevation = 0.dp,
        hoveredElevation = 0.dp,
        focusedElevation = 0.dp,
    )
