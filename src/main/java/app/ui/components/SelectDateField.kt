package app.ui.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A date-only picker row (the cheque reminder form's collection date): the chosen date, or the
 * "choose date" prompt, with its title; a tap opens or closes the date sheet the caller owns.
 * Drawn by JCSelectDateAndTimeField with its time control off. isRequired draws no mark (nothing
 * tells one).
 */
@Composable
fun selectDateAndTimeField(
    modifier: Modifier = Modifier,
    title: String,
    isRequired: Boolean = false,
    value: String?,
    sheetState: ModalBottomSheetState,
) {
    JCSelectDateAndTimeField(
        modifier = modifier,
        title = title,
        enabled = false,
        selectDate = value,
        selectTime = null,
        dateController = sheetState,
        timeController = sheetState,
    )
}

/**
 * The reminder confirm screen's form of the row: the chosen date and time (dateAndTimeTitle, else
 * inputText) under its title; a tap on the date opens the date sheet (bottomSheetState), the time
 * control the time sheet (actionSheetState): the screen's only way to pick a reminder's time, so a
 * locked row (its text is only shown, never typed) keeps both. onClose is kept for its caller,
 * which passes null.
 */
@Composable
fun selectDateAndTimeField(
    modifier: Modifier = Modifier,
    title: String,
    isLocked: Boolean,
    inputText: String?,
    dateAndTimeTitle: String?,
    onClose: (() -> Unit)?,
    bottomSheetState: ModalBottomSheetState,
    actionSheetState: ModalBottomSheetState,
) {
    JCSelectDateAndTimeField(
        modifier = modifier,
        title = title,
        enabled = true,
        selectDate = dateAndTimeTitle ?: inputText,
        selectTime = null,
        dateController = bottomSheetState,
        timeController = actionSheetState,
    )
}
