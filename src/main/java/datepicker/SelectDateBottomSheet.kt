package datepicker

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.StringHelpers
import app.picker.SelectDateBottomSheetScreen
import app.picker.ui.PersianDatePicker
import mobile.banking.presentation.satchel.common.SatchelFilterDate

/**
 * The satchel filter's date sheet (SatchelFilterRoute): the picker sheet opened on [initialDate];
 * a pick moves that date and hands its year/month/day text to [getResult], as
 * FilterRangeChangeAction does with the filter's dates.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun selectDateBottomSheetScreen(
    modifier: Modifier = Modifier,
    title: String,
    calendarTitle: String,
    bottomSheetState: ModalBottomSheetState,
    initialDate: SatchelFilterDate,
    getResult: (String?) -> Unit,
) {
    SelectDateBottomSheetScreen(
        modifier = modifier,
        bottomSheetMainTitle = title,
        bottomSheetContentTitle = calendarTitle,
        sheetState = bottomSheetState,
        picker = initialDate.date,
    ) { year, month, day ->
        initialDate.date.setDate(year, month, day)
        getResult(StringHelpers.displayTextOf(initialDate.date.calendar))
    }
}

/**
 * The same sheet as the subsidiary-deposit report filter calls it (bradarel ReportEvdeViaBradaRelRoute):
 * opened on the picker [dependencies], the picked year, month and day go to [onSelectFinish].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun selectDateBottomSheetScreen(
    modifier: Modifier = Modifier,
    title: String,
    dateHint: String,
    sheetState: ModalBottomSheetState,
    dependencies: PersianDatePicker,
    onSelectFinish: (Int, Int, Int) -> Unit,
) {
    SelectDateBottomSheetScreen(
        modifier = modifier,
        bottomSheetMainTitle = title,
        bottomSheetContentTitle = dateHint,
        sheetState = sheetState,
        picker = dependencies,
        onSelectedDate = onSelectFinish,
    )
}
