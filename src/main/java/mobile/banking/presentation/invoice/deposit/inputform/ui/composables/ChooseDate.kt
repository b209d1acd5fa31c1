/*
 * Builds the invoice date bottom sheet by passing invoice titles and colors to the shared
 * SelectDateBottomSheetScreen. The caller owns the sheet state and the PersianDatePicker, and
 * receives the chosen year, month and day through onSelectDate.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui.composables

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import mob.banking.android.R
import mobile.module.compose.components.picker.SelectDateBottomSheetScreen
import mobile.module.compose.components.picker.view.PersianDatePicker
import mobile.module.compose.theme.MobileBankColors

@Composable
fun ChooseDate(
    bottomSheetState: ModalBottomSheetState,
    datePicker: PersianDatePicker,
    onSelectDate: (year: Int, month: Int, day: Int) -> Unit
) {
    // Titles and the button color come from resources, so they follow the app's localization and
    // theme; onSelectDate is forwarded unchanged, with no checks of its own.
    SelectDateBottomSheetScreen(
        bottomSheetMainTitle = stringResource(id = R.string.invoice_date_choose),
        bottomSheetContentTitle = stringResource(id = R.string.invoice_Date),
        sheetState = bottomSheetState,
        picker = datePicker,
        selectedDateTitleColor = MobileBankColors.acceptColor,
        selectorColor = MobileBankColors.gray,
        buttonBackgroundColor = colorResource(id = R.color.main_alert_button_ok_bk_normal),
        onSelectedDate = onSelectDate
    )
}

@Preview
@Composable
private fun ChooseDatePreview() {
    // The sheet starts expanded so the preview renders it open, and the callback ignores its
    // input.
    ChooseDate(
        bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
        datePicker = PersianDatePicker(),
        onSelectDate = { _, _, _ -> },
    )
}
