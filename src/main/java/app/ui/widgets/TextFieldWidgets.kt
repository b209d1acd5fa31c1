package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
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
 * placeholder shows while the field is empty, and an error draws the text in the error colour; the text
 * is drawn in [textColor] and the placeholder in [placeholderColor], black and gray where the defaults
 * mask's bit (3, 7) is set.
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
            val color = if (isError) Color.Red else if (defaults and (1 shl 3) != 0) Color.Black else Color(textColor.toULong())
            Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
                if (value.text.isEmpty()) {
                    Text(text = placeholder, modifier = innerModifier,
                        color = if (defaults and (1 shl 7) != 0) Color.Gray else Color(placeholderColor.toULong()))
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

    /**
     * The app's text field in the compiled shape its restart lambda (TextFieldLambda2) calls: the
     * value on its packed background colour, the leading and trailing icons (compiled composable
     * lambdas) around the text, the placeholder in its colour while the field is empty, the visual
     * transformation, cursor brush, line counts, weight, interaction source, text style, the row's
     * vertical alignment and the text's alignment in its box, keyboard options and actions,
     * enabled, read-only and single-line flags, the inner padding and the change callback; the
     * caller's composer, its changed flags and defaults mask. The icon colour, icon type, indicator
     * colour and cursor alignment come in unused: nothing in the tree tells what they change.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun mobileBankTextField(
        modifier: Modifier, value: TextFieldValue, backgroundColor: Long, leadIcon: Function2<*, *, *>?,
        trailIcon: Function2<*, *, *>?, placeHolder: String?, placeHolderColor: Long,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        brush: androidx.compose.ui.graphics.Brush?, minLines: Int, maxLine: Int, weight: FontWeight?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, textStyle: TextStyle?,
        topBottomAlign: Alignment.Vertical?, topBottomIconColor: Long, iconType: Int, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, enabled: Boolean, indicatorColor: Long, cursorInfo: Alignment?,
        textFieldDirection: Alignment?, isReadOnly: Boolean, singleLine: Boolean, paddingValues: PaddingValues?,
        contents: (Any?) -> Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val lead = leadIcon as (@Composable () -> Unit)?
            val trail = trailIcon as (@Composable () -> Unit)?
            val lines = if (maxLine > 0) maxLine else Int.MAX_VALUE
            BasicTextField(
                value = value,
                onValueChange = { contents(it) },
                modifier = modifier.background(Color(backgroundColor.toULong())),
                enabled = enabled,
                readOnly = isReadOnly,
                textStyle = (textStyle ?: TextStyle()).copy(fontWeight = weight ?: FontWeight.Normal),
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else lines,
                minLines = if (minLines > 0 && minLines <= lines) minLines else 1,
                visualTransformation = visualTransformation ?: androidx.compose.ui.text.input.VisualTransformation.None,
                interactionSource = interactionSource ?: androidx.compose.runtime.remember {
                    androidx.compose.foundation.interaction.MutableInteractionSource()
                },
                cursorBrush = brush ?: androidx.compose.ui.graphics.SolidColor(Color.Black),
                decorationBox = { innerTextField ->
                    androidx.compose.foundation.layout.Row(
                        modifier = Modifier.padding(paddingValues ?: PaddingValues()),
                        verticalAlignment = topBottomAlign ?: Alignment.CenterVertically,
                    ) {
                        lead?.invoke()
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = textFieldDirection ?: Alignment.CenterStart,
                        ) {
                            if (value.text.isEmpty() && placeHolder != null) {
                                Text(text = placeHolder, color = Color(placeHolderColor.toULong()))
                            }
                            innerTextField()
                        }
                        trail?.invoke()
                    }
                },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
