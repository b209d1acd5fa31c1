/*
 * Renders deposit-number inputs made of several digit-only fields with dots between them, plus a
 * variant that uses a single field. The two segmented composables differ only in the list of
 * segment lengths they read. Each field strips non-digits, caps its length, and calls
 * manageNextFocus and nextFocus to move focus forward when full or back when emptied. State is
 * hoisted: the caller owns the list of TextFieldValue, and every edit, paste, cut or focus loss
 * comes back as a new list through the callback. A custom text toolbar copies the fields joined
 * with dots and sends pastes through handleClipboardTextAndUpdate, which spreads the clipboard
 * digits across the fields.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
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
import androidx.compose.ui.unit.dp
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
import app.ui.widgets.PresetLists

/**
 * Returns the same list it receives, changed in place, so callers pass a copy made with
 * toMutableList. In the undotted branch every index below maxLengths.size is assigned, so
 * textFields needs at least that many entries.
 */
private fun handleClipboardTextAndUpdate(
    focusManager: FocusManager,
    clipboardText: String,
    maxLengths: List<Int>,
    textFields: MutableList<TextFieldValue>,
    hasDownFocusChanger: Boolean,
): List<TextFieldValue> {
    // Any dot makes the paste split on dots, and each piece is filtered to digits. Pieces
    // past the last field are dropped, and fields with no matching piece keep their current value.
    if (clipboardText.contains('.')) {
        // Dotted text: each segment goes into its own field
        clipboardText.split('.').forEachIndexed { index, s ->
            if (index >= maxLengths.size) return@forEachIndexed
            // Pieces are cut, not spread: with max lengths [3, 3], pasting "12345.6" gives "123"
            // and "6", and the digits "45" are dropped rather than moved to the next field.
            val trimmedText = (onlyDigits(s) ?: "").take(maxLengths[index])
            // A selection at the text length puts the cursor after the last digit.
            val value = TextFieldValue(trimmedText, TextRange(trimmedText.length))
            // No focus move is made in this branch, unlike the undotted one.
            textFields[index] = value
        }
    } else {
        // Plain digits flow across the fields, each taking up to its max length
        var text: String? = onlyDigits(clipboardText)
        // Every field is visited, so fields after the digits run out are cleared rather than kept.
        maxLengths.forEachIndexed { index, maxLength ->
            if (text?.length == 0) {
                // Once the digits are used up, each remaining field becomes empty. If onlyDigits
                // returned null, this check is false, but the steps below still write an empty
                // value.
                textFields[index] = TextFieldValue("")
                return@forEachIndexed
            }
            // Takes at most maxLength digits from the front of what remains.
            val value =
                (if ((text?.length ?: 0) > maxLength) text?.substring(
                    0,
                    maxLength
                ) else text).let {
                    // The cursor goes to the end of the taken digits.
                    TextFieldValue(it ?: "", TextRange(it?.length ?: 0))
                }
            textFields[index] = value
            // Only a full field moves focus. moveFocus acts on the current focus, so focus steps
            // forward once for each full field, starting from wherever it is now.
            if ((value.text.length == maxLength)) {
                manageNextFocus(focusManager, value.text.length, maxLength, index == maxLengths.lastIndex, hasDownFocusChanger = hasDownFocusChanger)
            }
            // value.text is always a prefix of text, so this removes exactly the digits just used.
            // With lengths [3, 3], pasting "12345" puts "123" in field 0 and moves focus. Then
            // text becomes "45", which fills field 1 without a move because 2 < 3.
            text = text?.removePrefix(value.text)
        }
    }
    // This is the same object passed in as textFields.
    return textFields
}

/**
 * Segmented input whose segment lengths come from PresetLists.mediumSteps. Fields read
 * depositNumberValueState by index, so it needs an entry for each segment.
 */
@Composable
fun JCResalatDepositNumber(
    modifier: Modifier = Modifier,
    depositNumberValueState: List<TextFieldValue>,
    hasDownFocusChanger: Boolean = true,
    callbackDepositNumberChanged: (List<TextFieldValue>) -> Unit,
    enabled: Boolean = true,
) {
    val clipboardManager = LocalClipboardManager.current
    val focusManager = LocalFocusManager.current
    // Each entry is one field's maximum digit count, and also its layout weight in the row below,
    // so longer segments get wider fields.
    val resalatDepositNumberItemLength = PresetLists.mediumSteps as List<Int>
    // Applies to every field inside this scope. Copy and cut pass "." to getStringValue, and
    // paste's dotted branch splits on the same character. Cut then reports four empty values.
    // Paste works on a copy of the current list, so the caller's list is only replaced through the
    // callback.
    CompositionLocalProvider(
        LocalTextSelectionColors provides MobileBankTextSelectionColors.acceptTextSelectionColors,
        LocalTextToolbar provides FloatingToolbarOnTextField(
            view = LocalView.current,
            onCopy = {
                clipboardManager.setText(AnnotatedString(depositNumberValueState.getStringValue(".")))
            },
            onCut = {
                clipboardManager.setText(AnnotatedString(depositNumberValueState.getStringValue(".")))
                callbackDepositNumberChanged(List(4) { TextFieldValue("") })
            },
            onPaste = {
                val clipboardText = clipboardManager.getText()?.text ?: ""
                val textFields = depositNumberValueState.toMutableList()
                callbackDepositNumberChanged(
                    handleClipboardTextAndUpdate(
                        focusManager,
                        clipboardText,
                        resalatDepositNumberItemLength,
                        textFields,
                        hasDownFocusChanger
                    )
                )
            },
        )
    ) {
        // The caller's modifier goes on the row that holds the fields and separators.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Builds one field per segment length; the index ties each field to its state entry
            // and its limit.
            resalatDepositNumberItemLength.forEachIndexed { index, item ->
                JCMobileBankTextField(
                    modifier = Modifier
                        .weight(item.toFloat())
                        .height(MobileBankWidgetSizes.editTextDefaultHeight)
                        .border(
                            MobileBankWidgetSizes.borderWidth,
                            MobileBankColors.strokeColor,
                            RoundedCornerShape(MobileBankRadius.defaultRadius)
                        )
                        .onFocusChanged { focusState ->
                            if (!focusState.isFocused) {
                                // When a field loses focus, its selection collapses to a cursor at
                                // the end of its text. The change goes out as a new list rather
                                // than changing the state directly.
                                depositNumberValueState.toMutableList().apply {
                                    val copyValue = this[index]
                                    this[index] = copyValue.copy(
                                        selection = TextRange(
                                            copyValue.text.length
                                        )
                                    )
                                }.let(callbackDepositNumberChanged)
                            }
                        }
                        .testTag("deposit$index"),
                    value = depositNumberValueState[index],
                    textColor = MobileBankColors.valueColor,
                    placeholderText = "",
                    fontWeight = FontWeight.Medium,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = if (index == (resalatDepositNumberItemLength.size - 1)) ImeAction.Done else ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.moveFocus(FocusDirection.Down) },
                        onNext = { focusManager.moveFocus(FocusDirection.Right) }
                    ),
                    enabled = enabled,
                    contentPadding = PaddingValues(),
                    onValueChange = { newValue ->
                        val value = newValue.copy(onlyDigits(newValue.text) ?: "")
                        if (value.text.length <= resalatDepositNumberItemLength[index] && value.text != depositNumberValueState[index].text)
                            depositNumberValueState.toMutableList().apply {
                                // This runs only when the digits changed and still fit. Reaching
                                // the limit moves focus forward, and becoming empty moves it left
                                // unless this is the first field.
                                this[index] = value
                                manageNextFocus(
                                    focusManager, this[index].text.length, resalatDepositNumberItemLength[index], index == resalatDepositNumberItemLength.size - 1, index == 0,
                                    hasDownFocusChanger = hasDownFocusChanger
                                )
                            }.let(callbackDepositNumberChanged)

                        if (value.text.length > resalatDepositNumberItemLength[index]) {
                            // Text longer than the limit is never stored. With a limit of 3 and
                            // "123" in the field, typing "4" gives "1234": focus moves on and the
                            // field keeps "123".
                            manageNextFocus(
                                focusManager, value.text.length, resalatDepositNumberItemLength[index], index == resalatDepositNumberItemLength.size - 1, index == 0,
                                hasDownFocusChanger = hasDownFocusChanger
                            )
                        } else callbackDepositNumberChanged(
                            depositNumberValueState.toMutableList().apply {
                                // This also reports edits that only move the selection, so cursor
                                // changes are kept. After a real text change, the callback runs a
                                // second time with the same content.
                                this[index] = value
                            })
                    }
                )
                // Dots appear only between fields, never after the last one.
                if (index < resalatDepositNumberItemLength.size - 1) {
                    DotSeparator()
                }
            }
        }
    }
}

/**
 * Decides the focus move after a field's text length changes; isFirstField stops a move left out
 * of the first field.
 */
fun manageNextFocus(
    focusManager: FocusManager,
    textLength: Int,
    maxLength: Int,
    isLastField: Boolean = false,
    isFirstField: Boolean = false,
    hasDownFocusChanger: Boolean,
) {
    // A length equal to the limit counts as full.
    if (textLength == maxLength) {
        nextFocus(focusManager, isLastField, hasDownFocusChanger)
    } else if (textLength == 0 && !isFirstField) {
        // Clearing any field except the first sends focus to the one before it.
        focusManager.moveFocus(FocusDirection.Left)
    }
    // This is a separate check from the chain above. For a non-negative maxLength, a longer text
    // meets none of the earlier conditions, so only this move fires.
    if (textLength > maxLength) {
        nextFocus(focusManager, isLastField, hasDownFocusChanger)
    }
}

/**
 * Chooses between leaving the row downward and going to the next field.
 */
fun nextFocus(focusManager: FocusManager, isLastField: Boolean, hasDownFocusChanger: Boolean) {
    // Down is used only for the last field when the flag is on. In every other case, including the
    // last field with the flag off, focus moves Right.
    if (isLastField && hasDownFocusChanger) {
        focusManager.moveFocus(FocusDirection.Down)
    } else {
        focusManager.moveFocus(FocusDirection.Right)
    }
}

/**
 * Same behaviour as JCResalatDepositNumber, with segment lengths taken from
 * PresetLists.largeSteps; the state list needs an entry per segment.
 */
@Composable
fun JCDepositNumber(
    modifier: Modifier = Modifier,
    depositNumberValueState: List<TextFieldValue>,
    hasDownFocusChanger: Boolean = true,
    callbackDepositNumberChanged: (List<TextFieldValue>) -> Unit,
    enabled: Boolean = true,
) {
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    val focusManager = LocalFocusManager.current
    // Each entry is both a field's digit limit and its weight in the row.
    val generalDepositNumberItemLength = PresetLists.largeSteps as List<Int>
    // Copy, cut and paste behave as in the medium variant, using this variant's lengths for paste.
    CompositionLocalProvider(
        LocalTextSelectionColors provides MobileBankTextSelectionColors.acceptTextSelectionColors,
        LocalTextToolbar provides FloatingToolbarOnTextField(
            view = LocalView.current,
            onCopy = {
                clipboardManager.setText(AnnotatedString(depositNumberValueState.getStringValue(".")))
            },
            onCut = {
                clipboardManager.setText(AnnotatedString(depositNumberValueState.getStringValue(".")))
                callbackDepositNumberChanged(List(4) { TextFieldValue("") })
            },
            onPaste = {
                val clipboardText = clipboardManager.getText()?.text ?: ""
                val textFields = depositNumberValueState.toMutableList()
                callbackDepositNumberChanged(
                    handleClipboardTextAndUpdate(
                        focusManager,
                        clipboardText,
                        generalDepositNumberItemLength,
                        textFields,
                        hasDownFocusChanger
                    )
                )
            },
        )
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            generalDepositNumberItemLength.forEachIndexed { index, item ->
                JCMobileBankTextField(
                    modifier = Modifier
                        .weight(item.toFloat())
                        .height(MobileBankWidgetSizes.editTextDefaultHeight)
                        .border(
                            MobileBankWidgetSizes.borderWidth,
                            MobileBankColors.strokeColor,
                            RoundedCornerShape(MobileBankRadius.defaultRadius)
                        )
                        .onFocusChanged { focusState ->
                            if (!focusState.isFocused) {
                                // When a field loses focus, its cursor moves to the end of the
                                // text through a new list.
                                depositNumberValueState.toMutableList().apply {
                                    val copyValue = this[index]
                                    this[index] = copyValue.copy(
                                        selection = TextRange(
                                            copyValue.text.length
                                        )
                                    )
                                }.let(callbackDepositNumberChanged)
                            }
                        }
                        .testTag("deposit$index"),
                    value = depositNumberValueState[index],
                    textColor = MobileBankColors.valueColor,
                    placeholderText = "",
                    fontWeight = FontWeight.Medium,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = if (index == (generalDepositNumberItemLength.size - 1)) ImeAction.Done else ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.moveFocus(FocusDirection.Down) },
                        onNext = { focusManager.moveFocus(FocusDirection.Right) }
                    ),
                    enabled = enabled,
                    contentPadding = PaddingValues(),
                    onValueChange = { newValue ->
                        val value = newValue.copy(onlyDigits(newValue.text) ?: "")
                        if (value.text.length <= generalDepositNumberItemLength[index] && value.text != depositNumberValueState[index].text)
                            depositNumberValueState.toMutableList().apply {
                                // Runs only when the digits changed and fit, so focus moves only
                                // on real edits.
                                this[index] = value
                                manageNextFocus(
                                    focusManager, this[index].text.length, generalDepositNumberItemLength[index],
                                    index == generalDepositNumberItemLength.size - 1, index == 0, hasDownFocusChanger = hasDownFocusChanger
                                )
                            }.let(callbackDepositNumberChanged)

                        if (value.text.length > generalDepositNumberItemLength[index]) {
                            // Extra input past the limit only moves focus; the field keeps its
                            // previous text.
                            manageNextFocus(
                                focusManager, value.text.length, generalDepositNumberItemLength[index],
                                index == generalDepositNumberItemLength.size - 1, index == 0, hasDownFocusChanger = hasDownFocusChanger
                            )
                        } else callbackDepositNumberChanged(
                            depositNumberValueState.toMutableList().apply {
                                // Also reports selection-only changes.
                                this[index] = value
                            })
                    }
                )
                // Separators go only between fields.
                if (index < generalDepositNumberItemLength.size - 1) {
                    DotSeparator()
                }
            }
        }
    }
}

/**
 * Shows the dot between fields only; it is not stored in the state.
 */
@Composable
private fun DotSeparator() {
    Text(
        text = ".",
        modifier = Modifier.padding(horizontal = MobileBankPaddings.extraShortPadding),
        color = MobileBankColors.valueColor,
        fontSize = MobileBankTextSizes.large,
    )
}

/**
 * A single field holding one TextFieldValue. It uses the default text toolbar and does not strip
 * characters; instead it rejects whole values.
 */
@Composable
fun JCSepahDepositNumber(
    modifier: Modifier = Modifier,
    depositNumberValueState: TextFieldValue,
    hasDownFocusChanger: Boolean = true,
    onDepositChanged: (TextFieldValue) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Accepts 1 to 30 characters made only of digits, dots and hyphens, with at least one digit
    // and no two separators side by side. For example, "12-3" and "-12." pass, while "12--3", "1a"
    // and "--" fail.
    val floatRegex = Regex(
        "^(?!.*([.-])[.-])(?!.*[^\\d.-])(?=.*\\d)(?=.*\\d)[\\d.-]{1,30}$"
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        JCMobileBankTextField(
            modifier = Modifier
                .weight(1f)
                .height(MobileBankWidgetSizes.editTextDefaultHeight)
                .border(
                    MobileBankWidgetSizes.borderWidth,
                    MobileBankColors.strokeColor,
                    RoundedCornerShape(MobileBankRadius.defaultRadius)
                )
                .testTag("sepahDepositNumber"),
            value = depositNumberValueState,
            placeholderText = "",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.moveFocus(FocusDirection.Down) },
            ),
            contentPadding = PaddingValues(),
            onValueChange = { newValue ->
                if (floatRegex.matches(newValue.text) || newValue.text.isEmpty()) {
                    // An edit that fails the check is dropped, so the field keeps its previous
                    // value. Empty text is let through so the field can be cleared.
                    onDepositChanged(newValue)

                    // The length counts dots and hyphens as well as digits. The automatic move
                    // Down happens only when the flag is on.
                    if (hasDownFocusChanger && newValue.text.length == DepositNumberConst.SEPAH_DEPOSIT_NUMBER_ITEM_LENGTH.first()) {
                        focusManager.moveFocus(FocusDirection.Down)
                    }

                }
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun JCDepositNumberPasargadPreview() {
    MobileBankTheme {
        // Holds four empty values. JCResalatDepositNumber reads one entry per mediumSteps length,
        // so this size must cover them.
        var str by remember { mutableStateOf(List(4) { TextFieldValue(("")) }) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With hasDownFocusChanger false, filling the last field moves focus Right instead of
            // Down.
            JCResalatDepositNumber(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(Color.Companion.White, RoundedCornerShapeDefault)
                    .padding(MobileBankPaddings.standardPadding),
                depositNumberValueState = str,
                callbackDepositNumberChanged = { textValues -> str = textValues },
                hasDownFocusChanger = false
            )

        }
    }
}
