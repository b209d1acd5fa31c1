package mobile.module.compose.widgets

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import mobile.module.compose.theme.MobileBankColors

/**
 * Written from its callers: the check box colours of the compose module (accent when checked).
 * A transparent box (JCCheckboxWithDescription's default) keeps an outline, grey while unticked and
 * accent once ticked, and its check mark takes the accent colour, so the box shows in both states.
 */
@Composable
fun JCMobileBankCheckBoxColors(
    checkedBoxColor: Color = MobileBankColors.acceptColor,
    uncheckedBoxColor: Color = MobileBankColors.dimGray,
): CheckboxColors =
    if (checkedBoxColor == Color.Transparent || uncheckedBoxColor == Color.Transparent) {
        OutlinedBoxColors(checkedBoxColor, uncheckedBoxColor)
    } else {
        CheckboxDefaults.colors(
            checkedColor = checkedBoxColor,
            uncheckedColor = uncheckedBoxColor,
            checkmarkColor = Color.White,
        )
    }

/** A box filled with the given colours, outlined grey (unticked) or accent (ticked), half faded when disabled. */
private class OutlinedBoxColors(private val checkedBox: Color, private val uncheckedBox: Color) : CheckboxColors {

    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> = rememberUpdatedState(
        if (state == ToggleableState.Off) Color.Transparent
        else if (checkedBox == Color.Transparent) MobileBankColors.acceptColor else Color.White
    )

    @Composable
    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> = rememberUpdatedState(
        faded(enabled, if (state == ToggleableState.Off) uncheckedBox else checkedBox)
    )

    @Composable
    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> = rememberUpdatedState(
        faded(enabled, if (state == ToggleableState.Off) MobileBankColors.dimGray else MobileBankColors.acceptColor)
    )

    private fun faded(enabled: Boolean, color: Color) = if (enabled) color else color.copy(alpha = color.alpha / 2)
}
