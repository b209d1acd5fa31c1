package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.font.FontWeight
import mobile.module.compose.widgets.JCMobileBankTextField

/**
 * The bordered text field of the compose forms, called in its compiled form (ChargeScreenLambda's
 * card name field): the border comes with [modifier], [innerModifier] pads the text inside it, the
 * placeholder shows while the field is empty, and an error draws the text in the error colour.
 */
object TextFieldWidgets {

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BorderedTextField(
        modifier: Modifier, innerModifier: Modifier, value: TextFieldValue, textColor: Long,
        isError: Boolean, placeholder: String, trailingIcon: Any?, placeholderColor: Long, maxLines: Int,
        keyboardOptions: Any?, keyboardActions: Any?, visualTransformation: Any?,
        onValueChange: (Any?) -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val color = if (isError) Color.Red else Color.Black
            Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
                if (value.text.isEmpty()) {
                    Text(text = placeholder, modifier = innerModifier, color = Color.Gray)
                }
                BasicTextField(
                    value = value,
                    onValueChange = { onValueChange(it) },
                    modifier = innerModifier,
                    textStyle = TextStyle(color = color),
                    singleLine = true,
                )
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The app's text field in the form LoanNumberRowContent's loan number fields call it: the value
     * on [backgroundColor], its placeholder, weight, keyboard options and actions, inner padding;
     * the border comes with [modifier] where [isEnableTextFieldBorder] says the row draws one.
     */
    @Composable
    fun mobileBankTextField(
        modifier: Modifier = Modifier,
        value: TextFieldValue,
        backgroundColor: Color = Color.White,
        placeholder: String,
        fontWeight: FontWeight = FontWeight.Normal,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        onValueChange: (TextFieldValue) -> Unit,
        padding: PaddingValues = PaddingValues(),
        isEnableTextFieldBorder: Boolean = false,
    ) {
        JCMobileBankTextField(
            modifier = modifier,
            value = value,
            placeholderText = placeholder,
            fontWeight = fontWeight,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            contentPadding = padding,
            backgroundColor = backgroundColor,
            onValueChange = onValueChange,
        )
    }

    /**
     * The plain text field KeyboardTextFieldLambda (its restart lambda) calls, in its compiled
     * shape: the text on no background in [textColor] and [textStyle], the placeholder in
     * [placeholderColor] while the text is empty, input cut to [maxLength] characters (0 or less:
     * no limit), the keyboard options and actions, [enabled]; the caller's composer, its changed
     * flags and defaults mask (a set bit keeps that argument's plain default).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PlainTextField(
        modifier: Modifier?, value: String, textColor: Long, placeholder: String?, textStyle: TextStyle?,
        placeholderColor: Long, maxLength: Int, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        enabled: Boolean, onValueChange: (String) -> Unit, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val style = (textStyle ?: TextStyle()).copy(color = Color(textColor.toULong()))
            Box(modifier = modifier ?: Modifier, contentAlignment = Alignment.CenterStart) {
                if (value.isEmpty() && !placeholder.isNullOrEmpty()) {
                    Text(text = placeholder, color = Color(placeholderColor.toULong()), style = style)
                }
                BasicTextField(
                    value = value,
                    onValueChange = { onValueChange(if (maxLength > 0) it.take(maxLength) else it) },
                    textStyle = style,
                    enabled = enabled,
                    keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                    keyboardActions = keyboardActions ?: KeyboardActions.Default,
                    singleLine = true,
                )
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The value text field TextFieldWithOptionsLambda (its restart lambda) calls, in its compiled
     * shape: [modifier] for the outer box, [fieldModifier] for the field, padded by [contentPadding];
     * otherwise as [PlainTextField], on a TextFieldValue.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ValueTextField(
        modifier: Modifier?, fieldModifier: Modifier?, value: TextFieldValue, textColor: Long, enabled: Boolean,
        placeholder: String?, textStyle: TextStyle?, placeholderColor: Long, maxLength: Int,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, contentPadding: PaddingValues?,
        onValueChange: (TextFieldValue) -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val style = (textStyle ?: TextStyle()).copy(color = Color(textColor.toULong()))
            val padding = contentPadding ?: PaddingValues()
            Box(modifier = modifier ?: Modifier, contentAlignment = Alignment.CenterStart) {
                if (value.text.isEmpty() && !placeholder.isNullOrEmpty()) {
                    Text(
                        text = placeholder, modifier = Modifier.padding(padding),
                        color = Color(placeholderColor.toULong()), style = style,
                    )
                }
                BasicTextField(
                    value = value,
                    onValueChange = {
                        onValueChange(if (maxLength > 0 && it.text.length > maxLength) it.copy(text = it.text.take(maxLength)) else it)
                    },
                    modifier = (fieldModifier ?: Modifier).padding(padding),
                    textStyle = style,
                    enabled = enabled,
                    keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                    keyboardActions = keyboardActions ?: KeyboardActions.Default,
                    singleLine = true,
                )
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
