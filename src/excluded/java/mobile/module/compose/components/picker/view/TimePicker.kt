package mobile.module.compose.components.picker.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.typography

/**
 * Preview with fixed start values "01" and "05" and a change callback that ignores both values, so
 * the picker renders without any state wired in.
 */
@Composable
fun TimePickerUIPreview() {
    TimePicker("01", "05").TimePickerUI(
        textStyle = TextStyle.Default,
        caption = typography.caption,
        onValueChange = { _, _ -> },
        borderColor = MobileBankColors.acceptColor
    )
}
