/*
 * Shows an hour wheel and a minute wheel side by side over a shared highlight band, and reports
 * the chosen pair only when the OK button is pressed. TimePicker keeps the current hour and minute
 * as Compose state seeded from the constructor strings. Each ListItemPicker writes its new value
 * straight into that state, which recomposes the wheels, and the button's click passes both
 * current values to onSelectedTimeChanged. Because the state lives in the class instance and not
 * in remember, the caller must keep the same TimePicker across recompositions, or the selection
 * falls back to the initial strings.
 */
package mobile.module.compose.components.picker.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.typography
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobile.module.compose.R
import mobile.module.compose.components.picker.constants.Constants
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.OkButton

/**
 * Fixed start values of "01" and "05" with a no-op callback, so pressing OK here changes nothing
 * outside the picker.
 */
@Composable
fun TimePickerUIPreview() {
    TimePicker("01", "05").TimePickerUI(
        selectedTextStyle = TextStyle.Default,
        unSelectedTextStyle = typography.caption,
        onSelectedTimeChanged = { _, _ -> },
        buttonBackgroundColor = MobileBankColors.acceptColor
    )
}

class TimePicker(
    initialHour: String, initialMinute: String
) {
    /**
     * Public state, so code holding the instance can read or overwrite the hour; a write
     * recomposes the hour wheel just as scrolling does.
     */
    val selectedHour: MutableState<String> = mutableStateOf(initialHour)
    val selectedMinute: MutableState<String> = mutableStateOf(initialMinute)

    @Composable
    fun TimePickerUI(
        selectedTextStyle: TextStyle, unSelectedTextStyle: TextStyle,
        selectorColor: Color = MobileBankColors.gray_0d7,
        buttonBackgroundColor: Color,
        onSelectedTimeChanged: (String, String) -> Unit
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The outer box is three itemPickerColumnHeight tall and centres its children, so the
            // highlight drawn first sits in the vertical middle behind the wheels.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MobileBankWidgetSizes.itemPickerColumnHeight * 3),
                contentAlignment = Alignment.Center
            ) {
                // highlight behind the currently selected row
                Box(
                    modifier = Modifier
                        .background(
                            selectorColor,
                            RoundedCornerShape(MobileBankRadius.mediumRadius)
                        )
                        .fillMaxWidth()
                        .height(MobileBankWidgetSizes.pickerRowHeight),
                )
                // Declared after the highlight so both wheels paint on top of it; the two boxes
                // with weight 1f split the width into equal halves.
                Row(horizontalArrangement = Arrangement.Center) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The hour wheel is aligned to the end of the left half with a 100.dp
                        // startPadding, which mirrors the minute wheel's endPadding; textAligner
                        // returns each string unchanged.
                        ListItemPicker(modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .fillMaxWidth(),
                            textAligner = { it },
                            value = selectedHour.value,
                            onValueChange = { selectedHour.value = it },
                            list = Constants.hours,
                            selectedTextStyle = selectedTextStyle,
                            unSelectedTextStyle = unSelectedTextStyle,
                            startPadding = 100.dp
                        )
                    }
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The minute wheel is aligned to the start of the right half and writes
                        // each change into selectedMinute.
                        ListItemPicker(modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterStart),
                            textAligner = { it },
                            value = selectedMinute.value,
                            onValueChange = { selectedMinute.value = it },
                            list = Constants.minutes,
                            selectedTextStyle = selectedTextStyle,
                            unSelectedTextStyle = unSelectedTextStyle,
                            endPadding = 100.dp
                        )
                    }
                }
            }
            // Only this click reports the time; scrolling updates the state but calls no callback,
            // so closing the picker without OK leaves the caller unaware of the change.
            OkButton(modifier = Modifier
                .fillMaxWidth(),
                buttonText = stringResource(R.string.cmd_ok),
                backgroundColor = buttonBackgroundColor,
                onClick = { onSelectedTimeChanged(selectedHour.value, selectedMinute.value) })
        }
    }
}
