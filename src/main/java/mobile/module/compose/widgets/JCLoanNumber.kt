/*
 * Renders loan-number inputs for Compose screens: two variants split the number into several digit
 * fields separated by dots, with per-field limits from LoanNumberConst, and a third takes it in
 * one field checked against a caller's regex. State is hoisted, so each composable reads the
 * values passed in and reports every edit through onLoanNumberChanged instead of remembering text
 * itself. Typing flows through onValueChange, which strips non-digits, enforces the field's limit
 * and calls manageNextFocus to move focus on when a field fills or back when it empties. The
 * multi-field variants swap in a custom text toolbar whose cut and copy write the dot-joined
 * number to the clipboard, and whose paste spreads clipboard text over the fields through
 * handleClipboardTextAndUpdate.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSelectionColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.FloatingToolbarOnTextField
import mobile.module.compose.util.getStringValue
import mobile.module.compose.util.onlyDigits

/**
 * Draws one field per entry of RESALAT_LOAN_NUMBER_ITEM_LENGTH, so loanNumberValueState must hold
 * at least that many values, because each field reads loanNumberValueState[index].
 */
@Composable
fun JCResalatLoanNumber(
    modifier: Modifier = Modifier,
    loanNumberValueState: List<TextFieldValue>,
    hasDownFocusChanger: Boolean,
    onLoanNumberChanged: (List<TextFieldValue>) -> Unit,
    enabled: Boolean = true,
) {

    val localClipboardManager = LocalClipboardManager.current
    val localFocusManager = LocalFocusManager.current
    val localView = LocalView.current
    // The toolbar callbacks capture this composition's state list, so copy and paste always work
    // on the values passed in the latest recomposition. Cut copies first and then reports four
    // empty fields.
    val floatingToolbarOnTextField = FloatingToolbarOnTextField(
        view = localView,
        onCut = {
            localClipboardManager.setText(
                AnnotatedString(
                    loanNumberValueState.getStringValue(
                        separator = "."
                    )
                )
            )
            val emptyFieldsList =
                MutableList(4) { TextFieldValue("") }
            onLoanNumberChanged(
                emptyFieldsList
            )
        },
        onCopy = {
            localClipboardManager.setText(
                AnnotatedString(
                    loanNumberValueState.getStringValue(
                        separator = "."
                    )
                )
            )
        },
        onPaste = {
            onLoanNumberChanged(
                localFocusManager.handleClipboardTextAndUpdate(
                    clipboardText = localClipboardManager.getText()?.text,
                    hasDownFocusChanger = hasDownFocusChanger,
                    maxLengths = LoanNumberConst.RESALAT_LOAN_NUMBER_ITEM_LENGTH,
                    textFields = loanNumberValueState.toMutableList(),
                )
            )
        },
    )

    // Providing the toolbar through LocalTextToolbar makes every text field inside the row show
    // these cut, copy and paste actions instead of the default ones.
    CompositionLocalProvider(
        LocalTextToolbar provides floatingToolbarOnTextField
    ) {
        Row(
            modifier = modifier, verticalAlignment = Alignment.CenterVertically
        ) {
            // Each field's weight equals its max length, so widths follow digit counts: with
            // limits 3 and 6, the second field would be twice as wide as the first.
            LoanNumberConst.RESALAT_LOAN_NUMBER_ITEM_LENGTH.forEachIndexed { index, maxLength ->
                JCMobileBankTextField(
                    modifier = Modifier
                        .weight(maxLength.toFloat())
                        .height(MobileBankWidgetSizes.editTextDefaultHeight)
                        .border(
                            width = MobileBankWidgetSizes.borderWidth,
                            color = MobileBankColors.strokeColor,
                            shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                        )
                        .onFocusChanged { focusState ->
                            if (!focusState.isFocused) {
                                // When a field loses focus its cursor is moved to the end of its
                                // text, so returning to it continues typing after the last digit.
                                val newState = loanNumberValueState.toMutableList()
                                newState[index] = newState[index].copy(
                                    selection = TextRange(newState[index].text.length)
                                )
                                onLoanNumberChanged(newState)
                            }
                        }.testTag("Loan$index"),
                    value = loanNumberValueState[index],
                    textColor = MobileBankColors.valueColor,
                    placeholderText = "",
                    fontWeight = FontWeight.Medium,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = if (index == LoanNumberConst.RESALAT_LOAN_NUMBER_ITEM_LENGTH.lastIndex) ImeAction.Done else ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { localFocusManager.moveFocus(FocusDirection.Down) },
                        onNext = { localFocusManager.moveFocus(FocusDirection.Right) },
                    ), enabled = enabled,
                    contentPadding = PaddingValues(),
                    onValueChange = { newValue ->
                        val value = newValue.copy(
                            text = onlyDigits(text = newValue.text) ?: ""
                        )
                        if (value.text.length <= LoanNumberConst.RESALAT_LOAN_NUMBER_ITEM_LENGTH[index] && value.text != loanNumberValueState[index].text) {
                            // The caller's list is read-only, so a mutable copy is made and only
                            // this field's slot is replaced before it is reported.
                            val newState = loanNumberValueState.toMutableList()
                            newState[index] = value
                            // Focus moves before the new state is reported: a field that just
                            // reached its limit hands focus onward, and one emptied by backspace
                            // moves focus left unless it is the first field.
                            localFocusManager.manageNextFocus(
                                textLength = newState[index].text.length,
                                maxLength = LoanNumberConst.RESALAT_LOAN_NUMBER_ITEM_LENGTH[index],
                                isLastField = index == LoanNumberConst.RESALAT_LOAN_NUMBER_ITEM_LENGTH.lastIndex,
                                isFirstField = index == 0,
                                hasDownFocusChanger = hasDownFocusChanger
                            )
                            onLoanNumberChanged(newState)
                        }

                        if (value.text.length > LoanNumberConst.RESALAT_LOAN_NUMBER_ITEM_LENGTH[index]) {
                            // Input longer than the limit is never stored; the field keeps its old
                            // text, the extra digit is dropped, and focus moves on as if the field
                            // were full.
                            localFocusManager.manageNextFocus(
                                textLength = value.text.length,
                                maxLength = LoanNumberConst.RESALAT_LOAN_NUMBER_ITEM_LENGTH[index],
                                isLastField = index == LoanNumberConst.RESALAT_LOAN_NUMBER_ITEM_LENGTH.lastIndex,
                                isFirstField = index == 0,
                                hasDownFocusChanger = hasDownFocusChanger
                            )
                        } else {
                            // This branch runs for every input within the limit, including changes
                            // to the cursor or selection alone, which the earlier branch skips
                            // because the text is unchanged.
                            val newState = loanNumberValueState.toMutableList()
                            newState[index] = value
                            onLoanNumberChanged(
                                newState
                            )
                        }
                    },
                )
                // A dot is drawn between fields but not after the last one, so n fields get n - 1
                // separators.
                if (index < LoanNumberConst.RESALAT_LOAN_NUMBER_ITEM_LENGTH.lastIndex) {
                    DotSeparator()
                }
            }
        }
    }
}

/**
 * Works like JCResalatLoanNumber but takes its field count and limits from
 * GENERAL_LOAN_NUMBER_ITEM_LENGTH and also applies the app's text selection colors.
 */
@Composable
fun JCLoanNumber(
    modifier: Modifier = Modifier,
    loanNumberValue: List<TextFieldValue>,
    hasDownFocusChanger: Boolean,
    onLoanNumberChanged: (List<TextFieldValue>) -> Unit,
    enabled: Boolean = true,
) {
    val localFocusManager = LocalFocusManager.current

    val localClipboardManager = LocalClipboardManager.current
    val localView = LocalView.current

    // Copy and cut write the fields joined by '.', the same separator that
    // handleClipboardTextAndUpdate splits on, so text copied here pastes back into the same
    // fields.
    val floatingToolbarOnTextField = FloatingToolbarOnTextField(
        view = localView,
        onCut = {
            localClipboardManager.setText(
                AnnotatedString(
                    loanNumberValue.getStringValue(
                        separator = ".",
                    ),
                ),
            )

            val emptyFieldsList =
                MutableList(4) { TextFieldValue("") }

            onLoanNumberChanged(
                emptyFieldsList,
            )
        },
        onCopy = {
            localClipboardManager.setText(
                AnnotatedString(
                    loanNumberValue.getStringValue(
                        separator = ".",
                    ),
                ),
            )
        },
        onPaste = {
            onLoanNumberChanged(
                localFocusManager.handleClipboardTextAndUpdate(
                    clipboardText = localClipboardManager.getText()?.text,
                    hasDownFocusChanger = hasDownFocusChanger,
                    maxLengths = LoanNumberConst.GENERAL_LOAN_NUMBER_ITEM_LENGTH,
                    textFields = loanNumberValue.toMutableList(),
                ),
            )
        },
    )

    // Both locals apply to every field in the row: selection handles and highlights use
    // acceptTextSelectionColors, and long-press menus use the custom toolbar.
    CompositionLocalProvider(
        LocalTextSelectionColors provides MobileBankTextSelectionColors.acceptTextSelectionColors,
        LocalTextToolbar provides floatingToolbarOnTextField,
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The last field gets ImeAction.Done, which moves focus down out of the row; every
            // other field gets Next, which moves focus right to its neighbour.
            LoanNumberConst.GENERAL_LOAN_NUMBER_ITEM_LENGTH.forEachIndexed { index, maxLength ->
                JCMobileBankTextField(
                    modifier = Modifier
                        .weight(maxLength.toFloat())
                        .height(MobileBankWidgetSizes.editTextDefaultHeight)
                        .border(
                            width = MobileBankWidgetSizes.borderWidth,
                            color = MobileBankColors.strokeColor,
                            shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
                        )
                        .onFocusChanged { focusState ->
                            if (!focusState.isFocused) {
                                // Leaving a field puts its cursor at the end, e.g. text "123" with
                                // the cursor at 1 becomes selection TextRange(3).
                                val newState = loanNumberValue.toMutableList()
                                newState[index] = newState[index].copy(
                                    selection = TextRange(newState[index].text.length),
                                )
                                onLoanNumberChanged(newState)
                            }
                        }.testTag("Loan$index"),
                    value = loanNumberValue[index],
                    textColor = MobileBankColors.valueColor,
                    placeholderText = "",
                    fontWeight = FontWeight.Medium,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = if (index == LoanNumberConst.GENERAL_LOAN_NUMBER_ITEM_LENGTH.lastIndex) ImeAction.Done else ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { localFocusManager.moveFocus(FocusDirection.Down) },
                        onNext = { localFocusManager.moveFocus(FocusDirection.Right) },
                    ),
                    enabled = enabled,
                    contentPadding = PaddingValues(),
                    onValueChange = { newValue ->
                        val value = newValue.copy(
                            text = onlyDigits(text = newValue.text) ?: "",
                        )

                        if (value.text.length <= LoanNumberConst.GENERAL_LOAN_NUMBER_ITEM_LENGTH[index] && value.text != loanNumberValue[index].text) {
                            // Taken only when the digit-only text differs from the stored text and
                            // fits the field's limit; the copy keeps the other fields untouched.
                            val newState = loanNumberValue.toMutableList()
                            newState[index] = value

                            localFocusManager.manageNextFocus(
                                textLength = newState[index].text.length,
                                maxLength = LoanNumberConst.GENERAL_LOAN_NUMBER_ITEM_LENGTH[index],
                                isLastField = index == LoanNumberConst.GENERAL_LOAN_NUMBER_ITEM_LENGTH.lastIndex,
                                isFirstField = index == 0,
                                hasDownFocusChanger = hasDownFocusChanger,
                            )

                            onLoanNumberChanged(newState)
                        }

                        if (value.text.length > LoanNumberConst.GENERAL_LOAN_NUMBER_ITEM_LENGTH[index]) {
                            // manageNextFocus is called with a length above the limit, which skips
                            // its equality and empty checks and only advances focus.
                            localFocusManager.manageNextFocus(
                                textLength = value.text.length,
                                maxLength = LoanNumberConst.GENERAL_LOAN_NUMBER_ITEM_LENGTH[index],
                                isLastField = index == LoanNumberConst.GENERAL_LOAN_NUMBER_ITEM_LENGTH.lastIndex,
                                isFirstField = index == 0,
                                hasDownFocusChanger = hasDownFocusChanger,
                            )
                        } else {
                            // Non-digits were already removed, so pasting "12a" into a field shows
                            // "12" with the selection the field reported.
                            val newState = loanNumberValue.toMutableList()
                            newState[index] = value
                            onLoanNumberChanged(
                                newState,
                            )
                        }
                    },
                )
                if (index < LoanNumberConst.GENERAL_LOAN_NUMBER_ITEM_LENGTH.lastIndex) {
                    DotSeparator()
                }
            }
        }
    }
}

/**
 * Single-field loan number input: the value is a single TextFieldValue, and regex decides which
 * text is accepted.
 */
@Composable
fun JCSepahLoanNumber(
    modifier: Modifier = Modifier,
    loanNumberValue: TextFieldValue,
    regex: Regex,
    hasDownFocusChanger: Boolean,
    onLoanNumberChanged: (TextFieldValue) -> Unit,
) {
    val localFocusManager = LocalFocusManager.current

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        JCMobileBankTextField(
            modifier = Modifier
                .weight(1f)
                .height(MobileBankWidgetSizes.editTextDefaultHeight)
                .border(
                    width = MobileBankWidgetSizes.borderWidth,
                    color = MobileBankColors.strokeColor,
                    shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
                ).testTag("sepahLoanNumber"),
            value = loanNumberValue,
            placeholderText = "",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = {
                if (hasDownFocusChanger) {
                    // Done only moves focus down when the screen has a field below; otherwise the
                    // keyboard action does nothing.
                    localFocusManager.moveFocus(
                        FocusDirection.Down,
                    )
                }
            }),
            contentPadding = PaddingValues(),
            onValueChange = { newValue ->
                if (regex.matches(newValue.text) || newValue.text.isEmpty()) {
                    // Only text that fully matches regex, or empty text so the field can be
                    // cleared, is reported; anything else is ignored and the field keeps showing
                    // the previous value.
                    onLoanNumberChanged(newValue)

                    // Reaching exactly the first SEPAH_LOAN_NUMBER_ITEM_LENGTH length moves focus
                    // down automatically, but only when hasDownFocusChanger is set.
                    if (hasDownFocusChanger && newValue.text.length == LoanNumberConst.SEPAH_LOAN_NUMBER_ITEM_LENGTH.first()) {
                        localFocusManager.moveFocus(FocusDirection.Down)
                    }
                }
            },
        )
    }
}

// Distributes pasted text over the fields, either by its '.' separators or by each field's max length.
private fun FocusManager.handleClipboardTextAndUpdate(
    clipboardText: String?,
    hasDownFocusChanger: Boolean,
    maxLengths: List<Int>,
    textFields: MutableList<TextFieldValue>,
): List<TextFieldValue> {
    // Text containing a dot is treated as already split into fields; any other text is handled as
    // one run of digits.
    val loanSeparatedDotValue = clipboardText?.contains('.') == true
    if (loanSeparatedDotValue) {
        var i = 0
        // The counter i pairs each dot-separated piece with a field; pieces beyond the last field
        // are skipped, and fields with no piece keep their current value.
        clipboardText?.split('.')?.forEach { string ->
            if (i < maxLengths.size) {
                // Each piece is reduced to digits and then cut to its field's length.
                val newTextValueWithMaxLength =
                    (onlyDigits(text = string) ?: "").take(n = maxLengths[i])
                // Each filled field gets its cursor at the end. With limits 3 and 4, "12a.34567"
                // fills "12" and "3456". No focus change happens in this branch.
                textFields[i] = TextFieldValue(
                    text = newTextValueWithMaxLength,
                    selection = TextRange(
                        index = newTextValueWithMaxLength.length,
                    ),
                )
            }
            // The counter advances for every piece, including empty ones, so "..5" leaves the
            // first two fields empty and puts "5" in the third.
            i++
        }
    } else {
        // All non-digit characters are dropped up front, so "12-34" is handled as "1234".
        var restOfText = onlyDigits(text = clipboardText)
        for ((i, maxLength) in maxLengths.withIndex()) {
            // Once the digits run out, every remaining field is cleared, so a short paste also
            // wipes later fields.
            if (restOfText?.isEmpty() == true) {
                textFields[i] = TextFieldValue("")
            } else {
                // A field takes the whole rest if it fits, otherwise its first maxLength digits.
                // If onlyDigits returns null, the length counts as 0 and each field ends up with
                // empty text.
                val newTextValueWithMaxLength =
                    if ((restOfText?.length ?: 0) <= maxLength) {
                        restOfText
                    } else {
                        restOfText?.substring(0, maxLength)
                    }
                textFields[i] = TextFieldValue(
                    text = newTextValueWithMaxLength ?: "",
                    selection = TextRange(
                        index = newTextValueWithMaxLength?.length ?: 0,
                    ),
                )

                // Focus moves forward only for fields filled to their exact limit, so a paste that
                // fills two fields triggers two advances and a partial last chunk triggers none.
                if ((newTextValueWithMaxLength?.length ?: 0) == maxLength) {
                    this.manageNextFocus(
                        textLength = newTextValueWithMaxLength?.length ?: 0,
                        maxLength = maxLength,
                        isLastField = i == maxLengths.lastIndex,
                        hasDownFocusChanger = hasDownFocusChanger,
                    )
                }

                // The chunk just placed is stripped from the front. With limits 3 and 4, "1234567"
                // gives "123" then "4567", and digits past the total capacity are discarded.
                restOfText =
                    restOfText?.removePrefix(newTextValueWithMaxLength ?: "")
            }
        }
    }
    // The same list passed in is filled in place and returned. Callers pass a fresh copy of their
    // state, so their original list is left unchanged.
    return textFields
}

/**
 * Decides focus after a field edit from its new length compared with the field's limit.
 */
private fun FocusManager.manageNextFocus(
    textLength: Int,
    maxLength: Int,
    isLastField: Boolean = false,
    isFirstField: Boolean = false,
    hasDownFocusChanger: Boolean,
) {
    // A field filled to exactly its limit hands focus to nextFocus, along with whether it is the
    // last field and whether a field below exists.
    if (textLength == maxLength) {
        nextFocus(this, isLastField, hasDownFocusChanger)
    } else if (textLength == 0 && !isFirstField) {
        // An emptied field moves focus back to the previous field. The first field stays put
        // because there is nothing to its left.
        moveFocus(FocusDirection.Left)
    }

    // This check is separate from the chain above, so an over-limit length, e.g. 5 against a limit
    // of 4, also advances focus.
    if (textLength > maxLength) nextFocus(this, isLastField, hasDownFocusChanger)
}

/**
 * Visual dot drawn between multi-field inputs; it matches the '.' used when copying and pasting
 * the joined number.
 */
@Composable
private fun DotSeparator() {
    Text(
        text = ".",
        modifier = Modifier.padding(
            horizontal = MobileBankPaddings.extraShortPadding,
        ),
        color = MobileBankColors.valueColor,
        fontSize = MobileBankTextSizes.large,
    )
}

/**
 * Preview of the general variant with four fields, the first holding "1234", and a no-op change
 * callback.
 */
@Preview
@Composable
private fun JCLoanNumberPasargadPreview() {
    MobileBankTheme(
        content = {
            JCLoanNumber(
                loanNumberValue = listOf(
                    TextFieldValue("1234"), TextFieldValue(""), TextFieldValue(""), TextFieldValue("")
                ),
                hasDownFocusChanger = true,
                onLoanNumberChanged = {},
            )
        },
    )
}
