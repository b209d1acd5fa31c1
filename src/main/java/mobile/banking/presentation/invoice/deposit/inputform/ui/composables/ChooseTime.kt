/*
 * Builds the invoice time bottom sheet on the shared SelectTimeBottomSheetScreen, supplying
 * invoice titles and the alert button color. The caller owns the sheet state and TimePicker, and
 * gets the selected hour and minute as strings.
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
import mobile.module.compose.components.picker.SelectTimeBottomSheetScreen
import mobile.module.compose.components.picker.view.TimePicker

@Composable
fun ChooseTime(
    bottomSheetState: ModalBottomSheetState,
    timePicker: TimePicker,
    onSelectedTimeChanged: (String, String) -> Unit
) {
    // Unlike ChooseDate, this passes no title or selector colors, so those parameters take the
    // shared screen's default values.
    SelectTimeBottomSheetScreen(
        bottomSheetMainTitle = stringResource(id = R.string.invoice_time_choose),
        bottomSheetContentTitle = stringResource(id = R.string.invoice_Hour),
        timePicker = timePicker,
        sheetState = bottomSheetState,
        buttonBackgroundColor = colorResource(id = R.color.main_alert_button_ok_bk_normal),
        onSelectedTimeChanged = { selectedHour, selectedMinute -> onSelectedTimeChanged(selectedHour, selectedMinute) },
    )
}

@Preview
@Composable
private fun ChooseTimePreview() {
    ChooseTime(
        bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
        timePicker = TimePicker("00", "00"),
        onSelectedTimeChanged = { _, _ -> },
    )
}
