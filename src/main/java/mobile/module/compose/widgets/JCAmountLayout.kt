/*
 * Renders an amount-entry block: an optional centered title, a single-line numeric field, an
 * optional line with the amount in words and an optional right-aligned error line. The field
 * accepts only digit strings with no leading zero, up to a length limit. It shows them with comma
 * thousand separators through a visual transformation, while the value itself stays plain digits.
 * Each accepted edit goes to a callback, and the caller owns the TextFieldValue and must pass the
 * new value back for it to appear. Error text is worked out from that same text against the min
 * and max limits, and the outcome depends on how many times the error branch has been composed.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSelectionColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * Stacks the title, field, word line and error line in a column. The field's edits go straight to
 * callbackAmountValue, and minValue and maxValue reach both the field (for placeholder visibility)
 * and the error check.
 */
@Composable
fun JCAmountLayout(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    amountText: TextFieldValue = TextFieldValue(),
    title: String = stringResource(R.string.amount),
    titlePadding: Dp = MobileBankPaddings.titlePadding,
    titleColor: Color = MobileBankColors.dimGray,
    titleSize: TextUnit = 15.sp,
    hasError: Boolean = false,
    enabled: Boolean = true,
    minErrorMessage: String = "",
    maxErrorMessage: String = "",
    minValue: Long = 0L,
    maxValue: Long = Long.MAX_VALUE,
    maxLength: Int = 16,
    placeholderText: String = "",
    hasNextFocus: Boolean = true,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    hasDigitToWord: Boolean = false,
    digitToWord: String? = null,
    callbackAmountValue: (TextFieldValue) -> Unit = {},
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        if (title.isNotEmpty()) {
            Text(
                text = title, modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = titlePadding), color = titleColor, fontSize = titleSize,
                textAlign = TextAlign.Center
            )
        }
        AmountTextField(
            modifier = Modifier,
            backgroundColor = backgroundColor,
            amountText = amountText,
            placeholderText = placeholderText,
            imeAction = imeAction,
            keyboardActions = keyboardActions,
            minValue = minValue,
            maxValue = maxValue,
            maxLength = maxLength,
            hasError = hasError,
            enabled = enabled,
            hasNextFocus = hasNextFocus,
            callbackAmountValue = { digit -> callbackAmountValue(digit) },
        )
        if (hasDigitToWord) {
            // The word line appears only when hasDigitToWord is set and digitToWord is neither
            // null nor empty.
            if (!digitToWord.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = MobileBankPaddings.smallInternalWidgetsPadding,
                            end = MobileBankPaddings.smallInternalWidgetsPadding
                        ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = digitToWord,
                        color = MobileBankColors.lightGrayColor,
                        fontSize = MobileBankTextSizes.extraSmall,
                        textAlign = TextAlign.Right
                    )
                }
            }
        }

        if (hasError) {
            // Because this remember sits inside the if, it starts as true each time the branch
            // enters composition, including after hasError goes off and on again. While true,
            // getErrorMessage holds back the minimum message.
            var showError by remember { mutableStateOf(true) }
            val errorMessage = getErrorMessage(amountText.text, minErrorMessage, minValue, showError, maxErrorMessage, maxValue)

            if (errorMessage.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = MobileBankPaddings.smallInternalWidgetsPadding,
                            end = MobileBankPaddings.smallInternalWidgetsPadding,
                        ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = errorMessage,
                        color = MobileBankColors.errorColor,
                        fontSize = MobileBankTextSizes.extraSmall,
                        textAlign = TextAlign.Right
                    )
                }
            }
            // Cleared after the message is computed, so the minimum message is suppressed only on
            // the branch's first composition.
            showError = false
        }
    }
}

/**
 * Minimum is checked before maximum. With minValue 100 and maxValue 5000, "50" gives the min
 * message once showError is false, "6000" gives the max message, "300" gives "", and empty text
 * gives the min message once showError is false. An empty message string means that check never
 * fires.
 */
@Composable
private fun getErrorMessage(
    amountState: String,
    minErrorMessage: String,
    minValue: Long,
    showError: Boolean,
    maxErrorMessage: String,
    maxValue: Long
): String {

    var errorMessage = ""
    if (amountState.isNotEmpty()) {
        // While showError is true, text below the minimum falls through to the maximum check and
        // so yields "".
        errorMessage = if (isShowMinError(minErrorMessage, amountState, minValue) && !showError) {
            minErrorMessage
        } else {
            if (isShowMaxError(maxErrorMessage, amountState, maxValue)) maxErrorMessage else ""
        }
    } else if (amountState.isEmpty() && !showError) {
        // Empty text counts as below the minimum here too, but only after the first composition.
        errorMessage = minErrorMessage
    }
    return errorMessage
}


@Composable
fun AmountTextField(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    amountText: TextFieldValue = TextFieldValue(),
    placeholderText: String = "",
    fontSize: TextUnit = MaterialTheme.typography.body2.fontSize,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    minValue: Long = 0L,
    maxValue: Long = Long.MAX_VALUE,
    maxLength: Int = 16,
    hasError: Boolean = false,
    enabled: Boolean,
    hasNextFocus: Boolean = false,
    callbackAmountValue: (TextFieldValue) -> Unit = {},
) {
    // True while the last accepted text is empty or within minValue..maxValue; only the
    // placeholder condition reads it.
    val drawColor = remember {
        mutableStateOf(true)
    }
    // Allows an optional leading plus, then a nonzero digit, then any digits: "250" and "+5" pass,
    // while "0", "05", "1.5" and "-3" fail. The Decimal keyboard may offer separators, but they
    // are rejected here.
    val digitPattern = Regex("^\\+?[1-9]\\d*$")
    val focusManager = LocalFocusManager.current

    CompositionLocalProvider(LocalTextSelectionColors provides MobileBankTextSelectionColors.acceptTextSelectionColors) {
        BasicTextField(
            value = amountText,
            onValueChange = {
                if (isInRange(it.text, maxLength, digitPattern)) {
                    // Runs only after isInRange passed, so the text is empty or digits with an
                    // optional plus. With min 100 and max 5000, "50" sets false and "300" or ""
                    // sets true.
                    drawColor.value = !(it.text.isNotEmpty() && (it.text.toLong() < minValue || it.text.toLong() > maxValue))
                    // Rejected edits never reach the callback, so the field keeps showing the
                    // caller's previous value.
                    callbackAmountValue.invoke(it)
                    // Focus moves only after the caller has received the new value.
                    setNextFocus(hasNextFocus, it.text, maxLength, focusManager)
                }
            },
            modifier = Modifier
                .height(MobileBankWidgetSizes.editTextDefaultHeight)
                .clip(RoundedCornerShape(MobileBankRadius.defaultRadius))
                .background(backgroundColor),
            enabled = enabled,
            textStyle = LocalTextStyle.current.copy(
                color = MaterialTheme.colors.onSurface,
                fontSize = fontSize,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = imeAction, keyboardType = KeyboardType.Decimal
            ),
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = { amountSeparator(it.text) },
            cursorBrush = SolidColor(MobileBankColors.acceptColor),
            decorationBox = { amount ->
                Box(modifier = Modifier, contentAlignment = Alignment.CenterStart) {
                    amount()
                    // The placeholder is shown only for empty caller text, with drawColor true and
                    // no error flag.
                    if (amountText.text.isEmpty() && drawColor.value and !hasError) {
                        Text(
                            text = placeholderText,
                            modifier = Modifier,
                            color = MobileBankColors.gray,
                            overflow = TextOverflow.Ellipsis,
                            fontSize = fontSize,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

        )
    }
}

private fun setNextFocus(hasNextFocus: Boolean, text: String, maxLength: Int, focusManager: FocusManager) {
    // With maxLength 16, focus moves only when the 16th character is accepted; shorter text or
    // hasNextFocus false leaves focus where it is.
    if (hasNextFocus && text.length == maxLength) focusManager.moveFocus(FocusDirection.Next)
}

/**
 * Empty text passes so the field can be cleared. Length is measured on the raw text, including any
 * plus sign.
 */
private fun isInRange(text: String, maxLength: Int, digitPattern: Regex) = text.length <= maxLength && (digitPattern.matches(text) || text.isEmpty())

/**
 * Walks the string from its last character to its first, prepending each one, so grouping counts
 * from the right.
 */
private fun String.withThousands(separator: Char = ','): String {
    val buider = StringBuilder()
    indices.forEach { i ->
        val ch = get(lastIndex - i)
        buider.insert(0, ch)
        // i % 3 == 2 fires after the third, sixth and later characters from the right, and
        // lastIndex - i != 0 keeps a separator off the front. "123" stays "123"; "1234567" becomes
        // "1,234,567".
        if (i != 0 && lastIndex - i != 0 && i % 3 == 2) buider.insert(0, separator)
    }
    return buider.toString()
}

/**
 * The offset arithmetic below assumes one separator before every full group of three digits from
 * the right, as the default withThousands produces.
 */
fun amountSeparator(
    text: String,
    thousandSeparator: (String) -> String = { it -> it.withThousands() }
): TransformedText {
    val formatted = thousandSeparator(text)
    return TransformedText(AnnotatedString(formatted), offsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            // index is the count of characters right of the cursor minus one, and index / 3 is the
            // number of separators among them.
            val index = text.lastIndex - offset
            // For "1234567" to "1,234,567": offset 0 gives 8 - 6 - 2 = 0, offset 4 gives 8 - 2 - 0
            // = 6 (just before "5"), and offset 7 gives 8 + 1 - 0 = 9 (the end).
            return formatted.lastIndex - index - index / 3
        }

        override fun transformedToOriginal(offset: Int): Int {
            // Subtracts the separators left of the cursor: the total count (length - 1) / 3 minus
            // those on the right, each of which heads a four-character group. For "1,234,567",
            // offset 6 gives 6 - (2 - 0) = 4 and offset 2 gives 2 - (2 - 1) = 1. For empty text,
            // -1 / 3 truncates to 0, so 0 maps to 0.
            return offset - (((text.length - 1) / 3).coerceAtLeast(0) - (formatted.length - offset) / 4)
        }
    })
}

/**
 * A value equal to maxValue is not an error; only a value above it is.
 */
private fun isShowMaxError(maxErrorMessage: String, amountState: String, maxValue: Long): Boolean =
    maxErrorMessage.isNotEmpty() && amountState.isNotEmpty() && amountState.toLong() > maxValue

/**
 * Empty text counts as below the minimum whenever a minimum message is given.
 */
private fun isShowMinError(minErrorMessage: String, amountState: String, minValue: Long): Boolean =
    minErrorMessage.isNotEmpty() && (amountState.isEmpty() || amountState.toLong() < minValue)

// PREVIEWS
@Preview
@Composable
private fun AmountTextFieldPreview() {

}

/**
 * Shows the layout with default limits, empty messages and a no-op callback; with hasError false,
 * no error line is drawn.
 */
@Preview
@Composable
private fun JCAmountLayoutPreview() {
    val title = stringResource(id = R.string.amount)

    JCAmountLayout(
        modifier = Modifier.fillMaxWidth(),
        title = title,
        callbackAmountValue = {

        },
    )
}
