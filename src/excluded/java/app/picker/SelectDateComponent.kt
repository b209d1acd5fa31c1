package app.picker

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.picker.ui.PersianDatePicker
import mobile.module.compose.widgets.JCBaseBottomSheet
import app.theme.ColorPalette
import app.theme.Colors2
import mobile.module.compose.R

/**
 * Wraps the date picker content in a bottom sheet with a visible header. The sheet is not hidden
 * here; hiding is left to the content, which receives the sheet state and a scope for that.
 */
@Composable
fun SelectDateBottomSheetScreen(
    modifier: Modifier = Modifier,
    bottomSheetMainTitle: String,
    bottomSheetContentTitle: String,
    containerColor: Color = Color.Unspecified,
    weight: FontWeight = FontWeight.Normal,
    sheetState: ModalBottomSheetState,
    picker: PersianDatePicker,
    titleColor: Color = Colors2.sheetTitle,
    backgroundColor: Color = Colors2.sheetBackground,
    dateColor: Color = Color(ColorPalette.colorGreen.toULong()),
    selectedColor: Color = Color(ColorPalette.colorDarkGreen.toULong()),
    confirmText: String = stringResource(R.string.cmd_ok),
    onSelectedDate: (year: Int, month: Int, day: Int) -> Unit
) {
    // The scope is remembered so it survives recomposition and is cancelled when this composable
    // leaves the composition, which also cancels any pending hide call.
    val scope = rememberCoroutineScope()

    JCBaseBottomSheet(
        sheetState = sheetState,
        title = bottomSheetMainTitle,
        titleFontWeight = weight,
        content = {

            SelectDateSheetContent(
                modifier,
                bottomSheetContentTitle,
                titleColor.value.toLong(),
                picker,
                containerColor.value.toLong(),
                confirmText,
                onSelectedDate,
                scope,
                sheetState,
                backgroundColor.value.toLong(),
                dateColor.value.toLong(),
                selectedColor.value.toLong()
            ).invoke(currentComposer, 0)

        }
    )
}
