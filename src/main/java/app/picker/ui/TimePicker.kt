/*
 * Keeps the chosen hour and minute as Compose state and draws them as two side-by-side scrolling
 * wheels over a shared highlight strip, with a confirm button below. Each wheel shows the current
 * hour.value or minute.value, so a change to either state moves its wheel on the next
 * recomposition. Each wheel's change callback is a StateStringSetter built with this picker and
 * index 0 for the hour or 1 for the minute. The button passes onSelectedTimeChanged and this
 * picker to a remembered CaseInvoker.
 */
package app.picker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.data.loaders.CaseInvoker
import app.navigation.content.ActionDispatcher
import mobile.module.compose.components.picker.constants.Constants as TimeItems
import mobile.module.compose.components.picker.view.ListItemPicker
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp
import app.ui.widgets.OkButton

/**
 * The constructor strings go into state exactly as given; nothing pads or checks them against the
 * wheel lists.
 */
class TimePicker(hourValue: String, minuteValue:String) {
    /**
     * Because this is a MutableState, any composition that read hour.value recomposes when it is
     * reassigned.
     */
    val hour: MutableState<String> = mutableStateOf(hourValue)
    val minute: MutableState<String> = mutableStateOf(minuteValue)

    /**
     * Lays out a box three item heights tall holding both wheels, then the confirm button
     * underneath.
     */
    @Composable
    fun TimePickerUI(
        selectedTextStyle: TextStyle,
        unSelectedTextStyle: TextStyle,
        okText: String,
        backgroundColor: Color = Colors2.pickerBackground,
        okContainerColor: Color,
        okContentColor: Color,
        onSelectedTimeChanged: (String, String) -> Unit
    ){
        // Shared width for both wheels: the hour wheel gets it as startPadding and the minute
        // wheel as endPadding, each converted to 100 dp.
        val cellWidth = 100f

        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The strip is vertically centred in a box three item heights tall, so it lies behind
            // the middle of the three visible rows.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimens.itemHeight * 3),
                contentAlignment = Alignment.Center
            ) {
                // Highlight strip behind the selected row of both wheels
                Box(
                    modifier = Modifier
                        .background(backgroundColor, RoundedCornerShape(PaddingDp.padding6))
                        .fillMaxWidth()
                        .height(Dimens.selectionHeight)
                )
                // Both children take weight 1f, so the hour and minute wheels each get half the
                // row width.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The hour half aligns its wheel to CenterEnd, toward the seam between the two
                    // wheels.
                    Box(
                        modifier = Modifier
                            .weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // textAligner returns each item unchanged, so entries show exactly as
                        // TimeItems.hours holds them. The setter is remembered per picker
                        // instance, so the wheel keeps one callback object across recompositions.
                        ListItemPicker(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .fillMaxWidth(),
                            textAligner = { it },
                            value = hour.value,
                            onValueChange = remember(this@TimePicker){StateStringSetter(this@TimePicker, 0)},
                            list = TimeItems.hours,
                            selectedTextStyle = selectedTextStyle,
                            unSelectedTextStyle = unSelectedTextStyle,
                            startPadding = cellWidth.dp
                        )
                    }
                    // The minute half mirrors the hour half, using CenterStart alignment and
                    // endPadding in place of startPadding.
                    Box(
                        modifier = Modifier
                            .weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Index 1 makes this setter the minute one. It is built only again if the
                        // picker instance changes.
                        ListItemPicker(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterStart),
                            textAligner = { it },
                            value = minute.value,
                            onValueChange = remember(this@TimePicker){StateStringSetter(this@TimePicker, 1)},
                            list = TimeItems.minutes,
                            selectedTextStyle = selectedTextStyle,
                            unSelectedTextStyle = unSelectedTextStyle,
                            endPadding = cellWidth.dp
                        )
                    }
                }
            }
            // The invoker is keyed on both the caller's callback and this picker, so a new
            // callback from the caller builds a new invoker. The bound ::invoke reference passes
            // that remembered object's method as the click handler.
            OkButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = okText,
                backgroundColor = okContainerColor,
                contentColor = okContentColor,
                onClick = remember(onSelectedTimeChanged, this@TimePicker){CaseInvoker(15, onSelectedTimeChanged, this@TimePicker)}::invoke
            )
        }
    }

    /** An hour or a minute as the reminder confirm screen keeps it (its view model's onTimeChosen): two digits. */
    fun format(value: String): String = value.padStart(2, '0')
}
