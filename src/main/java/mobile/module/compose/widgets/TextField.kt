/*
 * Single-line and multi-line Compose text fields that wrap BasicTextField in a shared layout:
 * theme selection colors, an accent cursor and a surface background, plus a decoration row with
 * optional icons around a weighted center box. In each center box a placeholder label is drawn
 * when the current text is empty, and the editable inner field is drawn above it. Edits are not
 * stored here: every field forwards changes to the caller through a remembered lambda, and the
 * caller must pass the new value back for it to appear. CustomTextFieldWithLoading also keeps a
 * local copy of the value so it can select all text on focus, and it can show a spinner. Previews
 * at the end render sample states.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSelectionColors
import mobile.module.compose.theme.MobileBankTextSizes

/**
 * Single-line field for a plain String. Its decoration nests a second, disabled BasicTextField
 * whose decoration lambda ignores its own parameter and places the outer field's innerTextField
 * instead, so the only text drawn and edited is the outer one. The caller's modifier is applied to
 * the outer field and again to the decoration Row. The default textStyle is built from textColor,
 * so passing textStyle leaves textColor unused; likewise, an explicit keyboardOptions leaves
 * imeAction unused. fontSize only sizes the placeholder.
 */
@Composable
fun JCMobileBankTextField(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = MobileBankColors.mediumDarkShadeGray,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholderText: String,
    textStyle: TextStyle = MaterialTheme.typography.body1.copy(
        color = textColor,
        fontSize = MobileBankTextSizes.large,
        textAlign = TextAlign.Center,
        textDirection = TextDirection.Content
    ),
    fontSize: TextUnit = MobileBankTextSizes.large,
    imeAction: ImeAction = ImeAction.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text,
        imeAction = imeAction
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit
) {
    // Selection handles and highlight inside this provider take the theme's accept selection
    // colors instead of the ambient ones.
    CompositionLocalProvider(
        LocalTextSelectionColors provides MobileBankTextSelectionColors.acceptTextSelectionColors
    ) {
        val backgroundColor = MaterialTheme.colors.surface
        // The outer field owns editing. Remembering the wrapper keyed on onValueChange keeps one
        // lambda across recompositions until the caller supplies a different callback. Every
        // keystroke goes only to onValueChange, so if the caller does not pass the new text back,
        // the old text stays on screen.
        BasicTextField(
            value = text,
            onValueChange = remember(onValueChange) { { onValueChange.invoke(it) } },
            modifier = modifier
                .background(backgroundColor, shape = MaterialTheme.shapes.small)
                .fillMaxWidth(),
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            cursorBrush = SolidColor(MobileBankColors.acceptColor),
            decorationBox = { innerTextField ->
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icons sit outside the weighted center, so they keep their own width and
                    // the center takes what is left.
                    if (leadingIcon != null) {
                        leadingIcon()
                    }

                    // Disabled and given a no-op onValueChange, this field never takes focus or
                    // input. weight(1f) makes it fill the row between the icons, so it serves only
                    // as the layout host for the placeholder and the outer text.
                    BasicTextField(
                        modifier = Modifier
                            .weight(1f),
                        decorationBox = {
                            Box(contentAlignment = Alignment.Center) {
                                // Example: text "" draws the placeholder, while text "a" draws
                                // only the field. The check reads the parameter, so it follows
                                // whatever the caller last passed.
                                if (text.isEmpty()) {
                                    JCLabelText(
                                        didMaxText = placeholderText,
                                        fontSize = fontSize,
                                        textAlign = TextAlign.Center,
                                        fontWeight = FontWeight.Normal
                                    )
                                }
                                // This is the outer field's innerTextField, captured from the
                                // enclosing lambda. It is drawn after the placeholder, so the
                                // editable text and cursor are layered above it in the Box.
                                innerTextField()
                            }
                        },
                        value = text,
                        onValueChange = {},
                        enabled = false
                    )

                    if (trailingIcon != null) {
                        trailingIcon()
                    }
                }
            }
        )
    }
}

/**
 * Variant taking a TextFieldValue. It selects all text when it gains focus, clears the selection
 * when it loses focus, and can show a progress spinner after the trailing icon. innerModifier and
 * contentPadding style the decoration row, while modifier styles the field itself. As above, the
 * textStyle and keyboardOptions defaults are derived from textColor and imeAction, and fontSize
 * only affects the placeholder.
 */
@Composable
fun CustomTextFieldWithLoading(
    modifier: Modifier = Modifier,
    innerModifier: Modifier = Modifier,
    value: TextFieldValue,
    textColor: Color = MobileBankColors.mediumDarkShadeGray,
    isLoadingEnabled: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholderText: String,
    textStyle: TextStyle = MaterialTheme.typography.body1.copy(
        color = textColor,
        fontSize = MobileBankTextSizes.large,
        textAlign = TextAlign.Center,
        textDirection = TextDirection.Content
    ),
    fontSize: TextUnit = MobileBankTextSizes.large,
    imeAction: ImeAction = ImeAction.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text,
        imeAction = imeAction
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    onValueChange: (TextFieldValue) -> Unit
) {
    CompositionLocalProvider(
        LocalTextSelectionColors provides MobileBankTextSelectionColors.acceptTextSelectionColors
    ) {
        // Local copy keyed on value: whenever the caller passes a different value, the copy is
        // reset to it, discarding any selection the focus handler set. Edits never write this
        // copy; they only reach onValueChange, so typed text appears once the caller returns the
        // new value.
        var inputText by remember(value) { mutableStateOf(value) }
        val backgroundColor = MaterialTheme.colors.surface
        // The field shows inputText rather than value, which is how the focus-driven selection can
        // differ from the selection the caller holds.
        BasicTextField(
            value = inputText,
            onValueChange = remember(onValueChange) { { onValueChange.invoke(it) } },
            modifier = modifier
                .onFocusChanged {
                    // Select the whole text on focus, drop the selection otherwise
                    inputText =
                        if (it.isFocused) {
                            // Example: the text "1234" gives TextRange(0, 4), selecting all four
                            // characters, so typing replaces the whole text.
                            inputText.copy(selection = TextRange(0, inputText.text.length))
                        } else {
                            // TextRange.Zero collapses the selection to a cursor at offset 0.
                            inputText.copy(selection = TextRange.Zero)
                        }
                }
                .background(backgroundColor, shape = MaterialTheme.shapes.small)
                .fillMaxWidth(),
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            cursorBrush = SolidColor(MobileBankColors.acceptColor),
            decorationBox = @Composable { innerTextField: @Composable () -> Unit ->
                Row(
                    modifier = innerModifier.padding(contentPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weighted Box takes the width left after the trailing icon and the
                    // spinner, and it centers the placeholder and the text within it.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // The local copy is tested here; its text equals value.text because it is
                        // reset whenever value changes.
                        if (inputText.text.isEmpty()) {
                            JCLabelText(
                                didMaxText = placeholderText,
                                fontSize = fontSize,
                                textAlign = TextAlign.Center,
                                fontWeight = FontWeight.Normal
                            )
                        }
                        innerTextField()
                    }

                    if (trailingIcon != null) {
                        trailingIcon()
                    }
                    // The spinner is added after the trailing icon only while isLoadingEnabled is
                    // true. While shown, it narrows the text area by its size plus its end
                    // padding.
                    if (isLoadingEnabled) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(end = MobileBankPaddings.shortPadding)
                                .size(MobileBankPaddings.standardICPadding),
                            color = MobileBankColors.acceptColor,
                            strokeWidth = 3.dp
                        )
                    }
                }
            }
        )
    }
}

/**
 * TextFieldValue overload of JCMobileBankTextField with most styling exposed. Default arguments
 * may read earlier parameters, so the default textStyle combines textColor, fontWeight, textAlign
 * and textDirection; a caller passing textStyle leaves those four unused. The placeholder is
 * always laid out with TextAlign.Start, positioned by placeHolderAlignment inside a Box aligned by
 * contentAlignment, and colored by placeHolderColor. As in the String overload, a disabled inner
 * BasicTextField hosts the outer editable field for layout.
 */
@Composable
fun JCMobileBankTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    textColor: Color = MobileBankColors.mediumDarkShadeGray,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholderText: String,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Brush = SolidColor(MobileBankColors.acceptColor),
    textDirection: TextDirection = TextDirection.Content,
    textAlign: TextAlign = TextAlign.Center,
    fontWeight: FontWeight = FontWeight.Normal,
    interactionSource: MutableInteractionSource = remember {
        // When not supplied, the source is remembered per call site, so the same instance survives
        // recompositions. Pass one in to observe focus or press state from outside.
        MutableInteractionSource()
    },
    textStyle: TextStyle = MaterialTheme
        .typography
        .body1
        .copy(
            color = textColor,
            fontSize = MobileBankTextSizes.large,
            fontWeight = fontWeight,
            textAlign = textAlign,
            textDirection = textDirection
        ),
    decorationBoxAlignment: Alignment.Vertical = Alignment.CenterVertically,
    fontSize: TextUnit = MobileBankTextSizes.large,
    imeAction: ImeAction = ImeAction.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text,
        imeAction = imeAction
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    placeHolderColor: Color = MobileBankColors.placeHolderTextColor,
    contentAlignment: Alignment = Alignment.Center,
    placeHolderAlignment: Alignment = Alignment.Center,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    backgroundColor: Color = MaterialTheme.colors.surface,
    onValueChange: (TextFieldValue) -> Unit
) {
    CompositionLocalProvider(
        LocalTextSelectionColors provides MobileBankTextSelectionColors.acceptTextSelectionColors
    ) {
        // enabled, singleLine, visualTransformation and interactionSource reach only this outer
        // field, whose innerTextField is the one rendered below.
        BasicTextField(
            value = value,
            onValueChange = remember(onValueChange) { { onValueChange.invoke(it) } },
            modifier = modifier
                .background(backgroundColor, shape = MaterialTheme.shapes.small)
                .fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = cursorBrush,
            decorationBox = { innerTextField ->
                Row(
                    modifier = modifier
                        .padding(contentPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = decorationBoxAlignment
                ) {
                    if (leadingIcon != null) {
                        leadingIcon()
                    }

                    BasicTextField(
                        modifier = Modifier.weight(1f),
                        decorationBox = {
                            Box(contentAlignment = contentAlignment) {
                                // The placeholder shows only for empty text. Its weight follows
                                // textStyle and falls back to Normal when the style sets none.
                                if (value.text.isEmpty()) {
                                    JCLabelText(
                                        modifier = Modifier.align(placeHolderAlignment),
                                        didMaxText = placeholderText,
                                        color = placeHolderColor,
                                        fontSize = fontSize,
                                        textAlign = TextAlign.Start,
                                        fontWeight = textStyle.fontWeight ?: FontWeight.Normal
                                    )
                                }
                                // Drawn after the placeholder, so the outer field's text and
                                // cursor appear above it.
                                innerTextField()
                            }
                        },
                        value = value,
                        onValueChange = {},
                        enabled = false
                    )

                    if (trailingIcon != null) {
                        trailingIcon()
                    }
                }
            }
        )
    }
}

/**
 * Field shaped like the Material TextField but built directly on BasicTextField: no label or
 * indicator is drawn, and the caller sets the padding through the required contentPadding. colors
 * is consulted only for the text color, and the cursor always uses the theme's accept color.
 * Unlike the fields above, singleLine defaults to false and maxLines is passed through.
 */
@Composable
fun JCTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    contentPadding: PaddingValues
) {
    // takeOrElse keeps an explicitly set style color. Only an unspecified one is replaced by the
    // enabled or disabled color from colors; for example, enabled = false with an unspecified
    // color yields colors.textColor(false).
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    // Merging replaces only the color and keeps every other attribute of textStyle.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    val cursorColor: Color = MobileBankColors.acceptColor
    val cursorBrush = SolidColor(cursorColor)

    // The remember keyed on onValueChange keeps one wrapper lambda across recompositions until the
    // caller passes a different callback. The trailing lambda below is the decoration box.
    BasicTextField(
        value = value,
        onValueChange = remember(onValueChange) { { onValueChange(it) } },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush
    ) { innerTextField ->
        Row(
            modifier = modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Optional slots are invoked only when non-null, and the weighted Box between them
            // takes the remaining width.
            leadingIcon?.invoke()
            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                // The placeholder needs both empty text and a non-null slot. Being drawn first, it
                // sits beneath the editable field.
                if (value.text.isEmpty() && placeholder != null) placeholder()
                innerTextField()
            }
            trailingIcon?.invoke()
        }
    }
}

/**
 * Preview of the TextFieldValue overload: default color, valueColor, then Medium and Bold weights,
 * and finally an empty value.
 */
@Preview
@Composable
private fun JCMobileBankTextFieldPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        JCMobileBankTextField(
            value = TextFieldValue("TextFieldValue"),
            placeholderText = "",
            onValueChange = {}
        )
        // Spacers separate the samples by the standard padding.
        Spacer(Modifier.height(MobileBankPaddings.standardPadding))
        JCMobileBankTextField(
            value = TextFieldValue("TextFieldValue value color"),
            textColor = MobileBankColors.valueColor,
            placeholderText = "",
            onValueChange = {}
        )
        Spacer(Modifier.height(MobileBankPaddings.standardPadding))
        JCMobileBankTextField(
            value = TextFieldValue("TextFieldValue Medium"),
            textColor = MobileBankColors.valueColor,
            placeholderText = "",
            fontWeight = FontWeight.Medium,
            onValueChange = {}
        )
        Spacer(Modifier.height(MobileBankPaddings.standardPadding))
        JCMobileBankTextField(
            value = TextFieldValue("TextFieldValue Bold"),
            textColor = MobileBankColors.valueColor,
            placeholderText = "",
            fontWeight = FontWeight.Bold,
            onValueChange = {}
        )
        Spacer(Modifier.height(MobileBankPaddings.standardPadding))
        // Only this sample has empty text, so it is the one that renders placeholderText.
        JCMobileBankTextField(
            value = TextFieldValue(),
            placeholderText = "placeholderText",
            onValueChange = {}
        )
    }
}

/**
 * Preview with isLoadingEnabled set, so the spinner appears beside the text.
 */
@Preview
@Composable
private fun CustomTextFieldWithLoadingPreview() {
    CustomTextFieldWithLoading(
        value = TextFieldValue("CustomTextFieldWithLoading"),
        isLoadingEnabled = true,
        placeholderText = "",
        onValueChange = {}
    )
}

/**
 * Preview of JCTextField. contentPadding has no default, so the preview must supply one.
 */
@Preview
@Composable
private fun JCTextFieldPreview() {
    JCTextField(
        value = TextFieldValue("JCTextField"),
        onValueChange = {},
        contentPadding = PaddingValues(MobileBankPaddings.shortPadding)
    )
}
