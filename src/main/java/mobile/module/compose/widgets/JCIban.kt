/*
 * Renders a bordered, full-width IBAN input by wrapping JCMobileBankTextField and passing every
 * edit to the caller through onIbanChanged. The caller owns the text state and must pass the
 * updated value back as ibanNumber. The auto-advance check compares each new value with that
 * previous ibanNumber, and focus moves to the next field only when the text grows to exactly
 * ibanLengthConfig characters.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * With ibanLengthConfig 22, going from 21 to 22 characters, or pasting 22 into an empty field,
 * moves focus. Deleting from 23 down to 22 does not, because the text got shorter. Supplying
 * keyboardOptions replaces the default built from imeAction, while imeAction is still passed to
 * the field on its own.
 */
@Composable
fun JCIbanNumber(
    modifier: Modifier = Modifier,
    ibanNumber: TextFieldValue,
    onIbanChanged: (TextFieldValue) -> Unit,
    placeHolderText: String = "",
    enabled: Boolean = true,
    ibanLengthConfig: Int,
    fontSize: TextUnit = MobileBankTextSizes.large,
    fontWeight: FontWeight = FontWeight.Medium,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Number, imeAction = imeAction
    ),
    shouldMoveFocusDown: Boolean = true,
    alignment: Alignment = Alignment.CenterStart,
    textAlign: TextAlign = TextAlign.Left,
    placeHolderAlignment: Alignment = Alignment.Center
) {
    // Read here in composable scope because the onValueChange callback runs outside composition
    // and cannot read a CompositionLocal.
    val focusManager: FocusManager = LocalFocusManager.current
    // The caller's modifier comes first, then full width, a fixed height and the rounded border.
    // Content padding is zero, and the "ibanNumber" test tag lets UI tests find the field.
    JCMobileBankTextField(
        modifier.fillMaxWidth().height(MobileBankWidgetSizes.editTextDefaultHeight).border(
            MobileBankWidgetSizes.borderWidth, MobileBankColors.strokeColor,
            RoundedCornerShape(MobileBankRadius.defaultRadius)
        ).testTag("ibanNumber"),
        ibanNumber,
        MobileBankColors.valueColor, {},
        { 
        }, placeHolderText, contentAlignment = alignment, textAlign = textAlign,
        fontWeight = fontWeight, fontSize = fontSize, imeAction = imeAction,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        placeHolderAlignment = placeHolderAlignment, enabled = enabled,
        contentPadding = PaddingValues(),
        onValueChange = {
            onIbanChanged.invoke(it)
            val enteredIbanLength = it.text.length
            // Jump to the next field once the full IBAN has just been typed in
            if (enteredIbanLength == ibanLengthConfig && enteredIbanLength > ibanNumber.text.length) {
                // When false, the change is still forwarded but the field keeps focus.
                if (shouldMoveFocusDown) {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            }
        })
}

/**
 * Private preview for the IDE design pane, kept out of the module's public API.
 */
@Preview
@Composable
private fun JCIbanNumberPreview() {
    MobileBankTheme { }
}
