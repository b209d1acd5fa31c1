/*
 * Shows a time picker inside a modal bottom sheet and reports the chosen hour and minute as two
 * strings. SelectTimeBottomSheetScreen wraps a padded, rounded white Surface in JCBaseBottomSheet,
 * and SelectTimeContent inside it draws a coloured title above the TimePicker's own UI. When the
 * picker reports a time, the caller's callback runs first and then the sheet is hidden in a
 * coroutine. The caller owns the sheet state, so opening the sheet is up to the caller; this code
 * only hides it.
 */
package mobile.module.compose.components.picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.module.compose.components.picker.view.TimePicker
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.typography
import mobile.module.compose.widgets.JCBaseBottomSheet

/**
 * The modifier is applied to the inner Surface, not to the sheet itself, so caller padding adds to
 * the fixed theme paddings set below.
 */
@Composable
fun SelectTimeBottomSheetScreen(
    modifier: Modifier = Modifier,
    bottomSheetMainTitle: String,
    bottomSheetContentTitle: String,
    timePicker: TimePicker,
    selectedTimeTitleColor: Color = MobileBankColors.acceptColor,
    sheetState: ModalBottomSheetState,
    buttonBackgroundColor: Color,
    onSelectedTimeChanged: (String, String) -> Unit
) {


    // hide() is a suspend function and cannot run from the plain selection callback, so a scope
    // remembered across recompositions and tied to this composable launches it.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    JCBaseBottomSheet(sheetState = sheetState, title = bottomSheetMainTitle) {

        Surface(
            modifier = modifier.padding(
                start = MobileBankPaddings.standardPadding,
                top = MobileBankPaddings.widgetSpace,
                end = MobileBankPaddings.standardPadding,
                bottom = MobileBankPaddings.superLargePadding
            ),
            shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
            color = Color.White

        ) {


            // The lambda passed down wraps the caller's callback, so every selection both reports
            // the time and closes the sheet.
            SelectTimeContent(
                bottomSheetContentTitle = bottomSheetContentTitle,
                timePicker = timePicker,
                selectedTimeTitleColor = selectedTimeTitleColor,
                buttonBackgroundColor = buttonBackgroundColor,
                onSelectedTimeChange = { hour, minute ->
                    onSelectedTimeChanged(hour, minute)

                    // Close the sheet once a time has been picked
                    coroutineScope.launch {
                        // If this composable leaves composition while the hide animation runs, the
                        // remembered scope is cancelled and the animation stops with it.
                        sheetState.hide()
                    }
                },
                coroutineScope = coroutineScope,
                sheetState = sheetState
            )

        }

    }

}


/**
 * The sheet's content: the title in the accent colour over the hour and minute wheels and their
 * OK button. The picked time goes to onSelectedTimeChange, which also hides the sheet.
 */
@Composable
private fun SelectTimeContent(
    bottomSheetContentTitle: String,
    timePicker: TimePicker,
    selectedTimeTitleColor: Color,
    buttonBackgroundColor: Color,
    onSelectedTimeChange: (String, String) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
) {
    Column(modifier = Modifier.padding(MobileBankPaddings.standardPadding)) {
        Text(
            text = bottomSheetContentTitle,
            modifier = Modifier.padding(bottom = MobileBankPaddings.shortSpace),
            color = selectedTimeTitleColor,
            fontSize = MobileBankTextSizes.medium,
        )
        // The callback is handed to the picker as it stands; the theme's body1 style marks the
        // selected row and caption the others.
        timePicker.TimePickerUI(
            selectedTextStyle = typography.body1,
            unSelectedTextStyle = typography.caption,
            buttonBackgroundColor = buttonBackgroundColor,
            onSelectedTimeChanged = onSelectedTimeChange,
        )
    }
}

/**
 * The preview starts the sheet in the Expanded state, so the content shows without any call to
 * show it, and the selection callback does nothing.
 */
@Composable
@Preview
private fun SelectTimeBottomSheetScreenPreview() {

    SelectTimeBottomSheetScreen(
        bottomSheetMainTitle = "انتخاب ساعت",
        bottomSheetContentTitle = "ساعت",
        timePicker = TimePicker("21", "21"),
        sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
        buttonBackgroundColor = MobileBankColors.acceptColor,

        onSelectedTimeChanged = { hour, minute ->

        })

}
