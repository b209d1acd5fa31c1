/*
 * Shows a Persian date picker inside a shared bottom sheet: the public screen wraps a padded,
 * rounded white Surface around a private content composable that places a title above the picker's
 * UI. A pick reaches the caller through DatePickedHandler, which forwards year, month and day to
 * onSelectedDate and then hides the caller-owned sheetState. The hide runs in a coroutine scope
 * remembered by the screen, so the screen, the content and the handler all share one sheetState
 * and one scope. A preview renders the sheet expanded with an empty callback.
 */
package mobile.module.compose.components.picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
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
import mobile.module.compose.components.picker.view.PersianDatePicker
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.typography
import kotlinx.coroutines.CoroutineScope
import mobile.module.compose.widgets.JCBaseBottomSheet

/**
 * The caller owns sheetState, so opening the sheet is up to the caller; this screen only hides it
 * after a pick. Title and selector colours have defaults, but buttonBackgroundColor must be given.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectDateBottomSheetScreen(
    modifier: Modifier = Modifier,
    bottomSheetMainTitle: String,
    bottomSheetContentTitle: String,
    sheetState: ModalBottomSheetState,
    picker: PersianDatePicker,
    selectedDateTitleColor: Color = MobileBankColors.acceptColor,
    selectorColor: Color = MobileBankColors.gray,
    buttonBackgroundColor: Color,
    onSelectedDate: (Int, Int, Int) -> Unit
) {
    // The scope is tied to this composition, so a hide launched after a pick is cancelled if the
    // screen leaves composition before the animation ends.
    val coroutineScope = rememberCoroutineScope()
    JCBaseBottomSheet(
        sheetState = sheetState,
        title = bottomSheetMainTitle,
        hasCloseIcon = true
    ) {
        // The caller's modifier goes on this Surface rather than on the sheet. The bottom padding
        // differs from the side padding.
        Surface(
            modifier = modifier
                .padding(
                    start = MobileBankPaddings.standardPadding,
                    top = MobileBankPaddings.widgetSpace,
                    end = MobileBankPaddings.standardPadding,
                    bottom = MobileBankPaddings.superLargePadding
                ),
            shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
            color = Color.White,
            content = {
                DatePickerContent(
                    bottomSheetContentTitle,
                    picker,
                    selectedDateTitleColor,
                    buttonBackgroundColor,
                    selectorColor,
                    onSelectedDate,
                    coroutineScope,
                    sheetState
                )
            }
        )
    }
}

/**
 * The sheet's content: the title in the accent colour over the date wheels and their OK button,
 * which hands the picked date on and hides the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DatePickerContent(
    title: String,
    picker: PersianDatePicker,
    titleColor: Color,
    buttonBackgroundColor: Color,
    selectorColor: Color,
    onSelectedDate: (Int, Int, Int) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
) {
    Column(modifier = Modifier.padding(MobileBankPaddings.standardPadding)) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = MobileBankPaddings.shortSpace),
            color = titleColor,
            fontSize = MobileBankTextSizes.medium,
        )
        // The same picker is both the receiver and the persianDatePicker argument, and the handler
        // reads the selected values from the instance it is called with. A new handler object is
        // built on every recomposition.
        picker.DatePickerUI(
            selectedTextStyle = typography.body1,
            unSelectedTextStyle = typography.caption,
            onSelectedDateChanged = DatePickedHandler(onSelectedDate, coroutineScope, sheetState),
            persianDatePicker = picker,
            buttonBackgroundColor = buttonBackgroundColor,
            selectorColor = selectorColor,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun SelectDateBottomSheetScreenPreview() {
    // The sheet starts Expanded so the content is visible in the preview, and the empty callback
    // means a pick there only hides the sheet.
    SelectDateBottomSheetScreen(
        bottomSheetMainTitle = "انتخاب تاریخ",
        bottomSheetContentTitle = "تاریخ",
        sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
        picker = PersianDatePicker(),
        selectedDateTitleColor = MobileBankColors.acceptColor,
        selectorColor = MobileBankColors.gray,
        buttonBackgroundColor = MobileBankColors.acceptColor,
        onSelectedDate = { _, _, _ -> }
    )
}
