/*
 * Lays out a time-picker sheet body: a header with a title and the picker's current hour and
 * minute, a divider, then the picker's own UI. The instance is built with its texts, colours,
 * callback, scope and sheet state, and is drawn by calling it as a composable. A chosen time goes
 * to onDone first, and then the sheet is hidden in a coroutine on the given scope.
 */
package app.picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.theme.TextStyles
import app.picker.ui.TimePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectTimeSheetContent2(
    private val title: String,
    private val titleColor: Color,
    private val picker: TimePicker,
    private val valueColor: Color,
    private val unit: String,
    private val contentColor: Color,
    private val secondaryColor: Color,
    private val onDone: OnMilitaryDone,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = Dimens.contentVerticalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Both texts share one Box, with the title pinned to the end edge and the time to the
            // start edge, so in a right-to-left layout they swap sides.
            Box(modifier = Modifier.fillMaxWidth()) {
                // Selected Time Label
                Text(
                    text = title,
                    modifier
                    = Modifier
                        .padding(end = 2.5.dp)
                        .align(Alignment.CenterEnd),
                    color = titleColor,
                    fontSize = TextStyles.labelFontSize
                )

                // Selected time value
                fun getSelectedTime(): String {
                    // Joins the picker's hour and minute values with a colon as the string
                    // template renders them; for example, 9 and 30 give "9:30".
                    return "${picker.hour.value}:${picker.minute.value}"
                }
                Text(
                    modifier
                    = Modifier
                        .padding(end = 1.5.dp)
                        .align(Alignment.CenterStart),

                    text = getSelectedTime(),
                    fontSize = TextStyles.labelFontSize,
                    fontWeight = FontWeight.Bold,
                    color = valueColor
                )
            }

            // Separator line
            Divider(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 9.dp))

            Spacer(modifier = Modifier.height(16.dp))

            Box(modifier = Modifier.fillMaxWidth()) {
                // Both styles start from the theme's caption style, so attributes not overridden
                // here follow the theme. Black normal-weight text goes to the selected item and
                // gray label-sized text goes to unselected items.
                val itemTextStyle = MaterialTheme.typography.caption.copy(
                    color = Color.Black,
                    fontSize = TextStyles.itemFontSize,
                    fontWeight = FontWeight.Normal
                )

                val descriptionTextStyle = MaterialTheme.typography.caption.copy(
                    color = Color.Gray,
                    fontSize = TextStyles.labelFontSize,
                    fontWeight = FontWeight.Normal
                )

                // Notify the caller, then hide the sheet
                val hideBottomSheetEffect: OnMilitaryDone = remember(onDone, scope, sheetState) {
                    { hour, minute ->
                        onDone(hour, minute)
                        // hide is a suspending call and this callback is not, so hide runs in a
                        // launched coroutine; onDone has already returned by then, so the caller
                        // gets the time before the sheet starts closing.
                        scope.launch {
                            sheetState.hide()
                        }
                    }
                }

                // unit is passed as okText, with contentColor and secondaryColor as its container
                // and content colours. The callback is remembered with onDone, scope and
                // sheetState as keys, so it stays the same object across recompositions until one
                // of them changes.
                picker.TimePickerUI(
                    selectedTextStyle = itemTextStyle,
                    unSelectedTextStyle = descriptionTextStyle,
                    okText = unit,
                    backgroundColor = Color.Transparent,
                    okContainerColor = contentColor,
                    okContentColor = secondaryColor,
                    onSelectedTimeChanged = hideBottomSheetEffect,
                )

            }
        }
    }
}
