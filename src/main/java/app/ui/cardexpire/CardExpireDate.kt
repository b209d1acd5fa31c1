/*
 * Shows a month-and-year expiry input in one bordered row and moves keyboard focus by itself as
 * digits are typed. Two effects watch the month text and the year text separately, and each
 * restarts when its own text changes. All focus moves go through FocusUtils, and the year step
 * also needs its expiry check to pass. ScreenContentLambda draws the row body and receives both
 * values, both change callbacks and the focus manager.
 */
package app.ui.cardexpire

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.viewmodel.FocusUtils
import app.ui.screens.ScreenContentLambda
import androidx.compose.runtime.currentComposer
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SelectionTheme

@Composable
fun JCCardExpireDate(
    modifier: Modifier = Modifier,
    yearValue: TextFieldValue?,
    monthValue: TextFieldValue?,
    onYearChanged: (TextFieldValue) -> Unit,
    onMonthChanged: (TextFieldValue) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // A complete month moves focus down when the year is already filled, otherwise to the year field
    LaunchedEffect(monthValue?.text) {
        if (!monthValue?.text.isNullOrEmpty())
            // A month counts as complete at two digits or at a first digit of 2 or more: "1"
            // waits, while "3" and "12" move on.
            if (monthValue?.text!!.length >= 2 || monthValue.text.first() >= '2') {
                if (!yearValue?.text.isNullOrEmpty()) FocusUtils.moveFocus(
                    focusManager,
                    FocusDirection.Down
                ) else FocusUtils.moveFocus(focusManager, FocusDirection.Left)
            }
    }
    // Keyed on the year text only, so editing just the month never reruns this check.
    LaunchedEffect(yearValue?.text) {
        // Runs only once two year digits are in, a month is present, and the month and year
        // together pass the expiry check.
        if (yearValue?.text?.length == 2 && monthValue != null && FocusUtils.isValidExpireDate(
                monthValue = monthValue.text,
                yearValue = yearValue.text
            )
        ) {
            FocusUtils.moveFocus(focusManager, FocusDirection.Down)
        }

    }

    // Built from a fresh Modifier and passed as the payload; the caller's modifier goes on the Row
    // instead.
    val fieldModifier = Modifier
        .height(Dimens.fieldHeight)
        .border(
            width = Dimens.borderWidth,
            color = Colors2.borderColor,
            shape = RoundedCornerShape(PaddingDp.padding8)
        )

    Row(
        modifier = modifier, horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The SelectionTheme highlight colours apply to everything ScreenContentLambda composes
        // inside.
        CompositionLocalProvider(LocalTextSelectionColors provides SelectionTheme.selectionColors) {
            ScreenContentLambda(
                source = this@Row,
                payload = fieldModifier,
                secondary = yearValue,
                handler = focusManager,
                onAction = onYearChanged,
                extra = monthValue,
                callback = onMonthChanged
            ).invoke(currentComposer, 0)
        }
    }
}
