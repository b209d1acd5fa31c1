/*
 * Shows a bottom sheet for choosing the satchel expiration date by handing fixed titles and
 * colours, plus the caller's sheet state and picker, to a shared date sheet screen. The chosen
 * year, month and day go straight to the caller's callback. A preview renders the sheet expanded
 * with a callback that does nothing.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry.composables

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
internal fun ChooseSatchelExpirationDate(
    bottomSheetState: ModalBottomSheetState,
    datePicker: PersianDatePicker,
    onSelectDate: (Int, Int, Int) -> Unit
) {
    // The caller owns the sheet state, so opening and closing this sheet is driven from outside
    // this function.
    SelectDateBottomSheetScreen(
        bottomSheetMainTitle = stringResource(R.string.satchel_ExpDate),
        bottomSheetContentTitle = stringResource(R.string.satchel_Date),
        sheetState = bottomSheetState,
        picker = datePicker,
        selectedDateTitleColor = MobileBankColors.acceptColor,
        selectorColor = MobileBankColors.gray,
        buttonBackgroundColor = colorResource(R.color.main_alert_button_ok_bk_normal),
        onSelectedDate = onSelectDate
    )
}

@Preview
@Composable
private fun ChooseSatchelExpirationDatePreview() {
    // Starting in the Expanded state makes the sheet visible at once in the preview.
    ChooseSatchelExpirationDate(
        bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
        datePicker = PersianDatePicker(),
        onSelectDate = NoOpDateSelection
    )
}
