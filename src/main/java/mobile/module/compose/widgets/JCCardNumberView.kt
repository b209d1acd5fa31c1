package mobile.module.compose.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSelectionColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.FloatingToolbarOnTextField
import mobile.module.compose.util.getStringValue
import mobile.module.compose.util.onlyDigits

/**
 * The card number field is separated into 4 fields
 *
 * Covering flows after focusing one:
 *  * On the keyboard "next" action, move to the next field (even if field has not the limit length)
 *  * If limit length is reached we move focus to the right field
 *  * When limit length of last field is reached, focus down on next control or clear focus
 *  * Edge case: paste value from clipboard or from the text toolbar
 */
private const val CARD_NUMBER_SEGMENT_MAX_LENGTH = 4

@Composable
fun JCCardNumberLayout(
    modifier: Modifier = Modifier,
    cardNumberValueState: List<TextFieldValue>,
    callbackCardNumberChanged: (newValue: List<TextFieldValue>) -> Unit,
    enabled: Boolean = true,
    shouldMoveFocusDown: Boolean = true // when false, clear focus instead of moving down
) {

    val focusManager = LocalFocusManager.current
    // needed so if state resets, here reset also
    var cardNumberValues = remember(cardNumberValueState) { cardNumberValueState.toMutableList() }
    val clipboardManager = LocalClipboardManager.current

    Column(modifier = modifier) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Row content
            CompositionLocalProvider(
                LocalTextSelectionColors provides MobileBankTextSelectionColors.acceptTextSelectionColors,
                LocalTextToolbar provides FloatingToolbarOnTextField(
                    view = LocalView.current,
                    onCut = {
                        clipboardManager.setText(AnnotatedString(cardNumberValues.getStringValue("")))
                        cardNumberValues = MutableList(CARD_NUMBER_SEGMENT_MAX_LENGTH) { TextFieldValue() }
                        callbackCardNumberChanged(cardNumberValues)
                    },
                    onCopy = {
                        clipboardManager.setText(AnnotatedString(cardNumberValues.getStringValue("")))
                    },
                    onPaste = {
                        val clipboardValue = clipboardManager.getText()
                        // remove non-numeric characters
                        val cleanClipboardValue = onlyDigits((clipboardValue)?.text)

                        cardNumberValues = MutableList(CARD_NUMBER_SEGMENT_MAX_LENGTH) { TextFieldValue()  }
                        cleanClipboardValue?.let {
                            // Same splitting as the in-field paste path below. Example: "1234-5678
                            // 9012" becomes "123456789012" and then ["1234","5678","9012"],
                            // leaving the fourth segment empty.
                            val chunkedClipboard = it.chunked(CARD_NUMBER_SEGMENT_MAX_LENGTH)
                            chunkedClipboard.take(CARD_NUMBER_SEGMENT_MAX_LENGTH).forEachIndexed { index, cardNumberPart ->
                                cardNumberValues[index] = TextFieldValue(
                                    text = cardNumberPart,
                                    selection = TextRange(cardNumberPart.length)
                                )
                                manageNextFocus(focusManager, index, shouldMoveFocusDown)
                            }
                        }
                        callbackCardNumberChanged(cardNumberValues)
                    }
                )
            ) {
                repeat(CARD_NUMBER_SEGMENT_MAX_LENGTH) { index ->
                    // each card field
                    JCTextField(
                        value = cardNumberValues.getOrNull(index) ?: TextFieldValue(),
                        onValueChange = { rawValue ->

                            // when text is selected for replacement not make additional check
                            if (rawValue.selection.min != rawValue.selection.max) {
                                // With a selection active, the list is reported unchanged and the
                                // raw edit is not stored, so a replacement is handled only once
                                // the selection collapses.
                                callbackCardNumberChanged(cardNumberValues)
                                return@JCTextField
                            }

                            // used to overcome default keyboard that does not block letter typing
                            val digitsValue = onlyDigits(rawValue.text)
                            // keep only the digits of the new value
                            val currentValue = rawValue.copy(text = digitsValue ?: "")

                            // allow paste value
                            if (isPasteValue(currentValue.text, cardNumberValues[index].text)) {
                                // paste value and adjust cursor position
                                val clipboardValue = clipboardManager.getText()
                                // remove non-numeric characters
                                val cleanClipboardValue = onlyDigits((clipboardValue)?.text)
                                // A paste always rewrites all four segments from the clipboard,
                                // not just this field, so leftovers from earlier input are cleared
                                // first.
                                cardNumberValues = MutableList(CARD_NUMBER_SEGMENT_MAX_LENGTH) { TextFieldValue()  }
                                cleanClipboardValue?.let {
                                    val chunkedClipboard = it.chunked(CARD_NUMBER_SEGMENT_MAX_LENGTH)
                                    // The outer index is shadowed here on purpose. Segments fill
                                    // from 0 regardless of which field received the paste. Digits
                                    // beyond 16 are dropped by take(4), and a last chunk may be
                                    // shorter than 4.
                                    chunkedClipboard.take(CARD_NUMBER_SEGMENT_MAX_LENGTH).forEachIndexed { index, cardNumberPart ->
                                        cardNumberValues[index] = TextFieldValue(
                                            text = cardNumberPart,
                                            selection = TextRange(cardNumberPart.length)
                                        )
                                        // Focus advances once per filled chunk, so a 16-digit
                                        // paste walks right three times and then leaves the row
                                        // through the last field.
                                        manageNextFocus(focusManager, index, shouldMoveFocusDown)
                                    }
                                }
                                callbackCardNumberChanged(cardNumberValues)
                            } else {
                                // Only values that fit a segment are stored, and focus moves only
                                // when the content actually differs. This avoids repeated focus
                                // jumps when recomposition re-delivers the same text.
                                if (currentValue.text.length <= CARD_NUMBER_SEGMENT_MAX_LENGTH) {
                                    // if content changed interact, if same nothing
                                    if (currentValue.text != cardNumberValues[index].text) {
                                        cardNumberValues[index] = currentValue
                                        // on update flow
                                        // when 4 characters are inserted move cursor next field (right)
                                        // if not reached 4 characters but we added, nothing
                                        // if removed characters and field becomes empty after a full previous field, move cursor left
                                        if (currentValue.text.length == CARD_NUMBER_SEGMENT_MAX_LENGTH) {
                                            manageNextFocus(focusManager, index, shouldMoveFocusDown)
                                        } else if (currentValue.text.isEmpty() && index > 0 && cardNumberValues[index - 1].text.length == CARD_NUMBER_SEGMENT_MAX_LENGTH) {
                                            focusManager.moveFocus(FocusDirection.Left)
                                        }
                                        callbackCardNumberChanged(cardNumberValues)
                                    }
                                }
                                // Typing past 4 digits keeps the stored segment as it was and only
                                // hands focus onward. The extra character is dropped.
                                if (currentValue.text.length > CARD_NUMBER_SEGMENT_MAX_LENGTH) {
                                    // state was not changed, but focus need to be managed
                                    manageNextFocus(focusManager, index, shouldMoveFocusDown)
                                } else {
                                    // This stores the value again even when the text is unchanged,
                                    // so cursor and selection moves are kept. This write happens
                                    // after the change branch above, so it also covers the
                                    // equal-text case.
                                    cardNumberValues[index] = currentValue
                                    callbackCardNumberChanged(cardNumberValues)
                                }
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .height(MobileBankWidgetSizes.editTextDefaultHeight)
                            .border(
                                shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
                                width = MobileBankWidgetSizes.borderWidth,
                                color = MobileBankColors.strokeColor,
                            ).onKeyEvent {
                                // used to overcome default keyboard that does not block remove key on empty text
                                if (it.key == Key.Backspace) {
                                    // An empty field gets no onValueChange on backspace, so the
                                    // key event itself has to drive the move back to the previous
                                    // field.
                                    val value = cardNumberValues[index]
                                    if (value.text.isEmpty()) {
                                        if (index > 0) {
                                            // The first field has nothing to its left. The event
                                            // is still consumed there.
                                            focusManager.moveFocus(FocusDirection.Left)
                                        }
                                        // return true so the event is consumed
                                        return@onKeyEvent true
                                    }
                                }
                                // Other keys and non-empty fields fall through so the text field
                                // handles the deletion itself.
                                false
                            },
                        enabled = enabled,
                        textStyle = LocalTextStyle.current.copy(
                            fontSize = MobileBankTextSizes.extraLarge,
                            textAlign = TextAlign.Center
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Decimal,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            // manage next moves by our own
                            onNext = {
                                manageNextFocus(focusManager, index, shouldMoveFocusDown)
                            }
                        ),
                        singleLine = true,
                        contentPadding = PaddingValues()

                    )

                    // The separator goes only between segments: three dashes for four fields.
                    if (index < 3) {
                        Text(
                            text = "-",
                            color = MobileBankColors.dimGray,
                            style = TextStyle(fontSize = MobileBankTextSizes.separatorSize),
                            modifier = Modifier.padding(horizontal = MobileBankPaddings.extraShortPadding)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Logic for handling change focus on each field
 * @param cardField since function triggered by action on target field we take the current field index
 * @param moveFocusToDownView after the last card field, move focus down when true, otherwise clear focus
 */
internal fun manageNextFocus(
    focusManager: FocusManager,
    cardField: Int,
    moveFocusToDownView: Boolean = true
) {
    // The last segment index is 3. Reusing the segment length works only because there are as many
    // segments as digits per segment.
    if (cardField == CARD_NUMBER_SEGMENT_MAX_LENGTH - 1) {
        if (moveFocusToDownView) {
            focusManager.moveFocus(focusDirection = FocusDirection.Down)
        } else {
            // force = true clears focus even if the focused field would refuse to release it.
            focusManager.clearFocus(force = true)
        }
    } else {
        // Focus moves right without checking the target's content, so this also runs on the
        // keyboard "next" action with a partial segment.
        focusManager.moveFocus(focusDirection = FocusDirection.Right)
    }
}

/**
 * Checks if a string value (input from keyboard) is a paste operation additional to insert operation or delete operation.
 *
 *
 * This function determines whether the newValue represents a paste operation by comparing it to the currentValue.
 * It checks if either one string contains or starts with the other string, considering the length of the difference
 * between the input value (newValue) and the existing value (currentValue).
 *
 * @param newValue The new value.
 * @param currentValue The existing value.
 */
internal fun isPasteValue(newValue: String, currentValue: String): Boolean {
    // too short to be a paste
    if (newValue.length < 2) return false

    // Three cases decide a paste. The new text is inside the old one, so more than one character
    // was removed at once. The new text extends the old one by more than one character. Or the
    // text is neither, which counts as a paste unless it is exactly a one-character insert or
    // removal. Example: old "12", new "1234" gives a difference of 2, so it is a paste. Old "12",
    // new "123" is a typed character.
    return if (currentValue.contains(newValue)) {
        // newValue is a substring of currentValue
        (currentValue.length - newValue.length > 1)
    } else {
        // newValue is not a substring of currentValue
        if (newValue.startsWith(currentValue)) {
            // newValue starts with currentValue
            (newValue.length - currentValue.length > 1)
        } else {
            // element was inserted at a position, not from paste
            if (newValue.length == currentValue.length + 1) {
                // A single character inserted mid-string is undone by deleting the first differing
                // char. Example: new "1x23" against old "123" gives "123", so it is typed input.
                if (newValue.findFirstDifferenceCharAndDelete(currentValue) == currentValue) {
                    return false
                }
            }

            // element was removed from position, not from paste
            if (newValue.length == currentValue.length - 1) {
                // A single character removed mid-string is restored from the old value at the
                // first differing index. Example: new "13" against old "123" gives back "123", so
                // it is a delete.
                if (newValue.findFirstDifferenceCharAndDeleteForRemove(currentValue) == currentValue) {
                    return false
                }
            }

            // Anything else, such as a same-length replacement or a multi-char change at an
            // arbitrary spot, is treated as a paste and read back from the clipboard.
            true
        }
    }
}

// find the first difference and remove first char that is different
private fun String.findFirstDifferenceCharAndDelete(other: String): String {
    // This compares only the common prefix length. If the strings match up to the shorter one's
    // end, it returns this unchanged and the caller's equality check decides.
    for (i in 0 until minOf(this.length, other.length)) {
        if (this[i] != other[i]) {
            return this.removeRange(i, i + 1)
        }
    }
    // no difference within the common length
    return this
}

// removed element from state find it on new value and enter it on this place
private fun String.findFirstDifferenceCharAndDeleteForRemove(currentValue: String): String {
    for (i in 0 until minOf(this.length, currentValue.length)) {
        if (this[i] != currentValue[i]) {
            // This puts back the character the old value had at the first mismatch, rebuilding the
            // old string when exactly one char was removed there.
            return addCharacterAtIndex(this, currentValue[i], i)
        }
    }
    // no difference within the common length
    return this
}

/**
 * An out-of-range index returns the input unchanged instead of throwing. index == length appends.
 */
fun addCharacterAtIndex(input: String, character: Char, index: Int): String {
    if (index < 0 || index > input.length) {
        return input
    }

    val stringBuilder = StringBuilder(input)
    stringBuilder.insert(index, character)

    return stringBuilder.toString()
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(showBackground = true, backgroundColor = 0x151515)
private fun JCCardNumberLayoutPreview() {
    // The preview is shown with fixed values on a light and a dark background.
    JCCardNumberLayout(
        cardNumberValueState = listOf(
            TextFieldValue("6219"),
            TextFieldValue("8610"),
            TextFieldValue("1698"),
            TextFieldValue("2482")
        ),
        callbackCardNumberChanged = {}
    )
}
