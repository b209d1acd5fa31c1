/*
 * A description field that can be filled by typing or by speech recognition.
 * JCDescriptionWithSpeechRecognize can show a centered title and registers an activity-result
 * launcher built on SpeechRecognizerContract. Typed edits and recognized phrases both go to the
 * same callback, so the caller holds the TextFieldValue and must pass it back through text for the
 * field to change. DescriptionTextField draws the field: a BasicTextField inside a bordered
 * decoration row, with an optional microphone image that starts the launcher and a placeholder
 * shown while the text is empty. Two previews render the field alone and the whole widget.
 */
package mobile.module.compose.widgets

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSelectionColors
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.resultcontract.SpeechRecognizerContract

/**
 * The caller's modifier is applied to the inner text field, not to the Column, so padding or size
 * passed here shapes only the field. Both typing and speech results go through callback, and the
 * shown text changes only when the caller updates text.
 */
@Composable
fun JCDescriptionWithSpeechRecognize(
    modifier: Modifier = Modifier,
    title: String = "",
    titlePadding: Dp = MobileBankPaddings.internalWidgetsPadding,
    text: TextFieldValue,
    backgroundColor: Color = Color.White,
    hasTitle: Boolean = false,
    titleColor: Color = MobileBankColors.dimGray,
    titleSize: TextUnit = 15.sp,
    hasMicrophone: Boolean = false,
    hasMultiLine: Boolean = false,
    placeholderText: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    enabled: Boolean = true,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    callback: (TextFieldValue) -> Unit = {}
) {
    // The launcher below is started with Unit as input, which is how the microphone click uses
    // this contract.
    val contract = SpeechRecognizerContract()
    // Each recognized phrase is delivered with the cursor placed at its end
    val launcher = rememberLauncherForActivityResult(contract) { result ->
        result?.forEach { phrase ->
            callback(TextFieldValue(text = phrase, selection = TextRange(phrase.length)))
        }
    }

    // Stacks the optional title above the field, centered horizontally.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is shown when either condition holds, so hasTitle set to true with an empty
        // title still adds an empty line with its bottom padding.
        if (hasTitle || title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(bottom = titlePadding)
                    .fillMaxWidth(),
                color = titleColor,
                fontSize = titleSize,
                textAlign = TextAlign.Center
            )
        }
        // The height is fixed to the widget size even in multi-line mode, so longer text scrolls
        // inside that height instead of growing the field.
        DescriptionTextField(
            modifier = modifier
                .height(MobileBankWidgetSizes.editTextDefaultHeight)
                .fillMaxWidth(),
            backgroundColor = backgroundColor,
            placeholderText = placeholderText,
            enabled = enabled,
            onValueChange = callback,
            onMicClickListener = { launcher.launch(Unit) },
            speechText = text,
            keyboardType = keyboardType,
            imeAction = imeAction,
            keyboardActions = keyboardActions,
            hasMicrophone = hasMicrophone,
            hasMultiLine = hasMultiLine
        )
    }

}

/**
 * Keeps no state of its own. The shown value is always speechText, and every edit is only passed
 * on through onValueChange.
 */
@Composable
private fun DescriptionTextField(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    placeholderText: String = "",
    enabled: Boolean,
    onValueChange: (TextFieldValue) -> Unit = {},
    onMicClickListener: () -> Unit = {},
    speechText: TextFieldValue,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    hasMicrophone: Boolean,
    hasMultiLine: Boolean,
) {

    // Sets the colors of the selection handles and highlight for this field only.
    CompositionLocalProvider(
        LocalTextSelectionColors provides MobileBankTextSelectionColors.acceptTextSelectionColors,
    ) {
        // singleLine is the inverse of hasMultiLine, so the default is a single-line field.
        BasicTextField(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundColor),
            value = speechText,
            onValueChange = onValueChange,
            enabled = enabled,
            singleLine = !hasMultiLine,
            cursorBrush = SolidColor(MobileBankColors.acceptColor),
            textStyle = LocalTextStyle.current.copy(
                color = if (enabled) {
                    // Enabled text uses the theme's onSurface color.
                    MaterialTheme.colors.onSurface
                } else {
                    // Disabled text is greyed with dimGray.
                    MobileBankColors.dimGray
                },
                fontSize = 14.sp,
                textAlign = if (hasMultiLine) TextAlign.Right else TextAlign.Center,
                textDirection = TextDirection.Content,
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            keyboardActions = keyboardActions,

            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .border(1.dp, MobileBankColors.strokeColor, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = if (hasMultiLine) {
                        // Multi-line content is pinned to the top so the first lines stay level
                        // with the microphone.
                        Alignment.Top
                    } else {
                        // Single-line content and the microphone are centered on one vertical
                        // line.
                        Alignment.CenterVertically
                    }
                ) {
                    // When hasMicrophone is false, nothing can start the launcher, so only typing
                    // fills the field.
                    if (hasMicrophone) {
                        Box(
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            // The image has no content description, and the click has no
                            // indication, so a tap gives no ripple feedback.
                            Image(
                                painter = painterResource(R.drawable.microphone),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(5.dp)
                                    .clickable(
                                        interactionSource = MutableInteractionSource(),
                                        indication = null,
                                        onClick = onMicClickListener

                                    )
                            )
                        }
                    }
                    // Picks padding from the two flags. For example, single-line with a microphone
                    // gives a 35 dp box with 30 dp end padding and no start padding, because the
                    // icon already sits at the start. Without a microphone, 16 dp is added on both
                    // sides.
                    Box(
                        modifier = if (hasMultiLine && hasMicrophone) {
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 5.dp, end = 16.dp)
                        } else if (!hasMultiLine && hasMicrophone) {
                            Modifier
                                .height(35.dp)
                                .fillMaxWidth()
                                .padding(end = 30.dp)
                        } else if (hasMultiLine && !hasMicrophone) {
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 5.dp, end = 16.dp)
                        } else {
                            Modifier
                                .height(35.dp)
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp)
                        },
                        contentAlignment = if (hasMultiLine) {
                            // Multi-line text is anchored top-right, matching the right text
                            // alignment. Single-line text is centered, matching its center
                            // alignment.
                            Alignment.TopEnd
                        } else {
                            Alignment.Center
                        }
                    ) {
                        // The placeholder is shown only while the text is empty and is drawn
                        // beneath the inner field in the same box.
                        if (speechText.text.isEmpty()) {
                            Text(
                                text = placeholderText,
                                color = MobileBankColors.placeHolderTextColor,
                                textAlign = TextAlign.Center
                            )
                        }
                        // BasicTextField's decorationBox must call innerTextField, or no editable
                        // text is drawn.
                        innerTextField()
                    }
                }
            }
        )
    }
}

/**
 * Previews the disabled, multi-line field with a microphone, so the grey text and top alignment
 * are visible.
 */
@Preview
@Composable
private fun DescriptionTextFieldPreview() {
    // The callbacks keep their empty defaults here, so edits in the preview change nothing.
    DescriptionTextField(
        backgroundColor = Color.White,
        enabled = false,
        speechText = TextFieldValue("speechText"),
        hasMicrophone = true,
        hasMultiLine = true
    )
}

/**
 * Previews the whole widget with its defaults.
 */
@Preview
@Composable
private fun JCDescriptionWithSpeechRecognizePreview() {
    // With the defaults there is no title and no microphone, and the field is single-line and
    // centered.
    JCDescriptionWithSpeechRecognize(
        text = TextFieldValue("description text")
    )
}
