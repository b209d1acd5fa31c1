/*
 * Wraps the time picker content in the shared base bottom sheet, which shows the main title in the
 * given font weight and a close icon. Compose colors from the parameters are converted to raw Long
 * values before being passed on, and the composable's coroutine scope and the sheet state are
 * handed to the content as well.
 */
package app.picker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import mobile.module.compose.R
import app.picker.ui.TimePicker
import mobile.module.compose.widgets.JCBaseBottomSheet
import app.theme.ColorPalette
import app.theme.Colors2

/**
 * Bottom sheet for picking a time. The sheet is always cancelable, so it can close without the OK
 * action running. onSelectedTimeChanged takes the hour and minute strings the picker holds, via
 * SelectTimeSheetContent.
 */
@Composable
fun SelectTimeBottomSheetScreen(
    modifier: Modifier = Modifier,
    bottomSheetMainTitle: String,
    bottomSheetContentTitle: String,
    titleColor: Color = Color.Unspecified,
    timePicker: TimePicker,
    weight: FontWeight = FontWeight.Normal,
    valueColor: Color = Colors2.valueText,
    sheetState: ModalBottomSheetState,
    containerColor: Color = Color(ColorPalette.colorGreen.toULong()),
    contentColor: Color = Color(ColorPalette.colorDarkGreen.toULong()),
    okText: String = stringResource(id = R.string.cmd_ok),
    onSelectedTimeChanged: (String, String) -> Unit
) {
    // Remembered across recompositions and tied to this composable's lifetime; it is passed to the
    // content along with sheetState.
    val coroutine = rememberCoroutineScope()

    JCBaseBottomSheet(
        sheetState = sheetState,
        title = bottomSheetMainTitle,
        titleFontWeight = weight,
        hasCloseIcon = true
    ) {
        // SelectTimeSheetContent is built as an object and invoked directly with the current
        // composer and a changed mask of 0, so its arguments go positionally; each color goes as
        // its Color.value bits converted to Long.
        SelectTimeSheetContent(
            modifier.fillMaxWidth(),
            bottomSheetContentTitle,
            titleColor.value.toLong(),
            timePicker,
            valueColor.value.toLong(),
            okText,
            containerColor.value.toLong(),
            contentColor.value.toLong(),
            onSelectedTimeChanged,
            coroutine,
            sheetState
        ).invoke(currentComposer, 0)
    }
}
