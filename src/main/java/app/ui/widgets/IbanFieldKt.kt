@file:JvmName("IbanFieldKt")
package app.ui.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import app.ui.widgets.IbanValueChange as xc
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles
import mobile.module.compose.widgets.JCMobileBankTextField as mobileBankTextField
import androidx.compose.ui.graphics.Color

/**
 * IBAN (International Bank Account Number) input field component.
 *
 * Full-width, bordered text field for IBAN input, tagged "ibanNumber".
 *
 * Features:
 * - Number keyboard by default
 * - Customizable text styling and keyboard behavior
 * - IME action navigation support
 *
 * @param modifier Modifier for visual customization and layout
 * @param ibanNumber Current IBAN text field value with cursor position
 * @param onIbanChanged Callback when IBAN value changes
 * @param label Label text for the IBAN field
 * @param singleLine Whether to constrain input to single line
 * @param textColor Color for the input text
 * @param fontWeight Font weight for the input text
 * @param imeAction IME action behavior for keyboard navigation
 * @param keyboardActions Actions to perform when IME action is triggered
 * @param keyboardOptions Keyboard configuration (defaults to Number type)
 * @param enabled Flag handed to the value-change handler
 * @param contentAlignment Alignment handed to the text field (defaults to CenterStart)
 * @param textAlign Horizontal alignment of text within the field
 * @param textAlignVertical Vertical alignment of content within the field
 */
@Composable
fun JCIbanNumber(
    modifier: Modifier = Modifier,
    ibanNumber: TextFieldValue,
    onIbanChanged: (TextFieldValue) -> Unit,
    label: String = "",
    singleLine: Boolean = true,
    textColor: Color = TextStyles.textColor,
    fontWeight: FontWeight = FontWeight.Medium,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Number,
        imeAction = imeAction
    ),
    enabled: Boolean = true,
    contentAlignment: Alignment = Alignment.CenterStart,
    textAlign: TextAlign = TextAlign.Left,
    textAlignVertical: Alignment = Alignment.Center
) {
    // Focus manager handed to the value-change handler
    val focusManager = LocalFocusManager.current

    // The caller's modifier comes first, so full width, the fixed height, the rounded border and
    // the "ibanNumber" test tag are always added after it. Content padding is zero on both axes
    // and both icon slots are empty, so the text position comes only from the height and the
    // alignment parameters.
    mobileBankTextField(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.textFieldHeight)
            .border(Dimens.borderWidth, Colors2.borderColor, shape = RoundedCornerShape(PaddingDp.padding8))
            .testTag("ibanNumber"),
        value = ibanNumber,
        leadingIcon = { },
        trailingIcon = { },
        placeholderText = label,
        textColor = textColor,
        textAlign = textAlign,
        fontWeight = fontWeight,
        imeAction = imeAction,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        contentAlignment = contentAlignment,
        placeHolderAlignment = textAlignVertical,
        singleLine = singleLine,
        contentPadding = PaddingValues(
            horizontal = 0.dp,
            vertical = 0.dp
        ),
        onValueChange = remember(onIbanChanged, ibanNumber, enabled, focusManager) {
            // Keyed on all four inputs, so a new handler is built whenever any of them changes;
            // ibanNumber changes on every edit, so this happens per keystroke. imeAction is also
            // read by the default keyboardOptions, so a caller passing its own keyboardOptions
            // loses the Number keyboard unless it sets it again.
            xc(onIbanChanged, ibanNumber, enabled, focusManager)
        },
    )
}

/**
 * JCIbanNumber in the compiled shape OutlinedTextFieldLambda (its restart lambda) calls under the
 * name IbanNumberField: the text colour packed, the IME action and align as their ints, the
 * caller's composer, its changed flags and defaults mask (bit 0 modifier, 3 label ... 13 vertical
 * alignment keep JCIbanNumber's defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun IbanNumberField(
    modifier: Modifier?, ibanNumber: TextFieldValue, onIbanChanged: (TextFieldValue) -> Unit, label: String?,
    singleLine: Boolean, textColor: Long, fontWeight: FontWeight?, imeAction: Int, keyboardActions: KeyboardActions?,
    keyboardOptions: KeyboardOptions?, enabled: Boolean, contentAlignment: Alignment?, textAlign: Int,
    textAlignVertical: Alignment?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    val action = if (isDefault(7)) ImeAction.Next else listOf(
        ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
        ImeAction.Next, ImeAction.Done,
    ).getOrNull(imeAction) ?: ImeAction.Next
    val body: @Composable () -> Unit = {
        JCIbanNumber(
            modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
            ibanNumber = ibanNumber,
            onIbanChanged = onIbanChanged,
            label = if (isDefault(3) || label == null) "" else label,
            singleLine = if (isDefault(4)) true else singleLine,
            textColor = if (isDefault(5)) TextStyles.textColor else Color(textColor.toULong()),
            fontWeight = if (isDefault(6) || fontWeight == null) FontWeight.Medium else fontWeight,
            imeAction = action,
            keyboardActions = if (isDefault(8) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            keyboardOptions = if (isDefault(9) || keyboardOptions == null)
                KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = action) else keyboardOptions,
            enabled = if (isDefault(10)) true else enabled,
            contentAlignment = if (isDefault(11) || contentAlignment == null) Alignment.CenterStart else contentAlignment,
            textAlign = if (isDefault(12)) TextAlign.Left else TextAlign.values().getOrNull(textAlign - 1) ?: TextAlign.Left,
            textAlignVertical = if (isDefault(13) || textAlignVertical == null) Alignment.Center else textAlignVertical,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
