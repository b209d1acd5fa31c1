/*
 * Acts as a function value that the date picker calls with itself, turning one picker instance
 * into a three-part date callback followed by a sheet dismissal.
 */
package mobile.module.compose.components.picker

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.module.compose.components.picker.view.PersianDatePicker

// Passes the picked date on and then hides the bottom sheet.
@OptIn(ExperimentalMaterialApi::class)
internal class DatePickedHandler(
    private val onSelectedDate: (Int, Int, Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (PersianDatePicker) -> Unit {
    override fun invoke(date: PersianDatePicker) {
        onSelectedDate.invoke(
            date.selectedYear,
            date.selectedMonth,
            date.selectedDay
        )
        // hide() suspends while the sheet animates, so it is launched in the supplied scope, and
        // it starts only after onSelectedDate has returned.
        coroutineScope.launch { sheetState.hide() }
    }
}
