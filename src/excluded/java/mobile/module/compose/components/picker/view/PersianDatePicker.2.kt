package mobile.module.compose.components.picker.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.typography

/**
 * Preview only: the picker gets a maxYear of 1500 while customStyle is a separate default-built
 * instance, so both the constructor path and the style argument get rendered.
 */
@Composable
private fun Preview() {
    PersianDatePicker(maxYear = 1500).DatePickerUI(
        textStyle = TextStyle.Default,
        caption = typography.caption,
        onDateChange = {},
        customStyle = PersianDatePicker(),
        borderColor = MobileBankColors.acceptColor,
        textColor = Color.DarkGray,
    )

}
