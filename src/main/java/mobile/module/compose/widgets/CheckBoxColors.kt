package mobile.module.compose.widgets

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import mobile.module.compose.theme.MobileBankColors

/**
 * Written from its callers: the check box colours of the compose module (accent when checked).
 * With a transparent box the check mark itself takes the accent colour, so it stays visible.
 */
@Composable
fun JCMobileBankCheckBoxColors(
    checkedBoxColor: Color = MobileBankColors.acceptColor,
    uncheckedBoxColor: Color = MobileBankColors.dimGray,
): CheckboxColors = CheckboxDefaults.colors(
    checkedColor = checkedBoxColor,
    uncheckedColor = uncheckedBoxColor,
    checkmarkColor = if (checkedBoxColor == Color.Transparent) MobileBankColors.acceptColor else Color.White,
)
