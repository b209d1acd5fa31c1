package sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.picker.SelectDateBottomSheetScreen
import app.picker.ui.PersianDatePicker
import app.theme.Colors2
import mob.banking.android.R

/**
 * Written from its caller (WalletInquiryRoute's from- and to-date sheets): the date sheet the filter
 * screens show (SelectDateBottomSheetScreen, with their titles); its confirm hands the picked year,
 * month and day on.
 */
@Composable
fun DatePickerSheet(
    sheetState: ModalBottomSheetState,
    persianDatePicker: PersianDatePicker,
    onSelectDate: (Any?, Any?, Any?) -> Unit,
) {
    SelectDateBottomSheetScreen(
        sheetState = sheetState,
        bottomSheetMainTitle = stringResource(id = R.string.choose_date_title),
        bottomSheetContentTitle = stringResource(R.string.cmd_date),
        titleColor = Colors2.subtitleColor,
        weight = FontWeight.Bold,
        picker = persianDatePicker,
        confirmText = stringResource(R.string.confirm_date),
        onSelectedDate = { year, month, day -> onSelectDate(year, month, day) }
    )
}
