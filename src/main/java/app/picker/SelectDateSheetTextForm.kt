package app.picker

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.picker.ui.PersianDatePicker

/**
 * Written from its caller (app.imaging.Preconditions' ChooseDate, the invoice date sheet): the date sheet of
 * [SelectDateBottomSheetScreen] with the caller's titles and colours; the picked year, month and day go to
 * [onSelectDate] as their decimal text.
 */
@Composable
fun selectDateBottomSheetScreen(
    titleTextId: String,
    textId: String,
    textColor: Color,
    containerColor: Color,
    sheetState: ModalBottomSheetState,
    onSelectDate: (String, String, String) -> Unit,
    datePicker: PersianDatePicker,
) {
    SelectDateBottomSheetScreen(
        bottomSheetMainTitle = titleTextId,
        bottomSheetContentTitle = textId,
        containerColor = containerColor,
        sheetState = sheetState,
        picker = datePicker,
        titleColor = textColor,
    ) { year, month, day ->
        onSelectDate(year.toString(), month.toString(), day.toString())
    }
}
