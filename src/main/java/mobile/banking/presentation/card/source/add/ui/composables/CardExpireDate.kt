/*
 * Renders a card expiry input as a year field, a slash and a month field in one Row, and moves
 * focus on its own as digits are typed. The parent owns both values; each field filters the input
 * and passes the result back through its callback, and the new value then arrives as a parameter.
 * Two effects keyed on the field texts watch for completion and move focus through the shared
 * focus manager. A field jumps to the other one while that one is empty, and otherwise moves focus
 * Down past the whole control.
 */
package mobile.banking.presentation.card.source.add.ui.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import mob.banking.android.R
import mobile.banking.extension.onlyDigits
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSelectionColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCMobileBankTextField

/**
 * Digit count at which either field counts as complete, for example a year of "25" or a month of
 * "11".
 */
private const val MAX_EXPIRE_DATE_FIELDS_LENGTH = 2

/**
 * Both values may be null; a null value shows as an empty TextFieldValue.
 */
@Composable
fun JCCardExpireDate(
    modifier: Modifier = Modifier,
    yearValue: TextFieldValue?,
    monthValue: TextFieldValue?,
    onYearChanged: (TextFieldValue) -> Unit,
    onMonthChanged: (TextFieldValue) -> Unit,
) {
    val focusManager = LocalFocusManager.current

    // Runs on first composition and on every change of the month text, so a prefilled month such
    // as the preview's "12" moves focus at once.
    LaunchedEffect(monthValue?.text) {
        if (isValidToChangeMonthFocus(monthValue?.text)) {
            if (yearValue?.text?.isNotEmpty() == true) {
                focusManager.moveFocus(FocusDirection.Down)
            } else {
                focusManager.moveFocus(FocusDirection.Left)
            }
        }
    }
    // Mirrors the month effect: a year of two or more digits moves focus Right to the month while
    // it is empty, otherwise Down.
    LaunchedEffect(yearValue?.text) {
        if ((yearValue?.text?.length ?: 0) >= MAX_EXPIRE_DATE_FIELDS_LENGTH) {
            if (monthValue?.text?.isNotEmpty() == true) {
                focusManager.moveFocus(FocusDirection.Down)
            } else {
                focusManager.moveFocus(FocusDirection.Right)
            }
        }
    }

    // Shared by both fields; weight(1f) on each splits the Row width left over after the slash
    // equally between them.
    val fieldModifier = Modifier
        .height(MobileBankWidgetSizes.editTextDefaultHeight)
        .border(
            MobileBankWidgetSizes.borderWidthDefault,
            MobileBankColors.strokeColor,
            RoundedCornerShape(MobileBankRadius.defaultRadius),
        )


    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Applies the selection colours to both fields through a composition local, so their
        // handles and highlight match.
        CompositionLocalProvider(LocalTextSelectionColors provides MobileBankTextSelectionColors.acceptTextSelectionColors) {
            JCMobileBankTextField(
                modifier = fieldModifier.weight(1f),
                value = yearValue ?: TextFieldValue(),
                placeholderText = stringResource(id = R.string.filter_Year),
                imeAction = ImeAction.Next,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = {
                    focusManager.moveFocus(FocusDirection.Right)
                }),
                onValueChange = remember(onYearChanged) {
                    {
                        // If onlyDigits returns null the edit is dropped, so the field keeps its
                        // previous value. The cursor is placed after the last kept character.
                        it.text.onlyDigits()?.let { digits ->
                            onYearChanged(TextFieldValue(digits, TextRange(digits.length)))
                        }
                    }
                },
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = 2.dp),
                text = "/",
                style = TextStyle(fontSize = MobileBankTextSizes.large),
                color = MobileBankColors.dimGray,
            )
            JCMobileBankTextField(
                modifier = fieldModifier.weight(1f),
                value = monthValue ?: TextFieldValue(),
                placeholderText = stringResource(id = R.string.filter_Month),
                imeAction = ImeAction.Done,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(onDone = {
                    if (yearValue?.text?.isNotEmpty() == true) {
                        // Same rule as the month effect: leave the control when the year is
                        // filled, or go back Left to fill it.
                        focusManager.moveFocus(FocusDirection.Down)
                    } else {
                        focusManager.moveFocus(FocusDirection.Left)
                    }
                }),
                onValueChange = remember(onMonthChanged) {
                    {
                        // Same filtering as the year field; remember keyed on the callback keeps
                        // one lambda until onMonthChanged changes.
                        it.text.onlyDigits()?.let { digits ->
                            onMonthChanged(TextFieldValue(digits, TextRange(digits.length)))
                        }
                    }
                },
            )
        }
    }
}

/**
 * Month entry is complete at two digits, or at one digit that is '2' or higher. For example, "1"
 * gives false, "2" gives true, "12" gives true, and null or empty gives false.
 */
fun isValidToChangeMonthFocus(monthValue: String?): Boolean =
    !monthValue.isNullOrEmpty() && (monthValue.length >= MAX_EXPIRE_DATE_FIELDS_LENGTH || monthValue.first() >= '2')

@Preview
@Composable
private fun JCCardExpireDatePreview() {
    // Both fields are full, so the year and month effects both move focus Down on first
    // composition.
    JCCardExpireDate(
        yearValue = TextFieldValue("99"),
        monthValue = TextFieldValue("12"),
        onYearChanged = {},
        onMonthChanged = {}
    )
}
