/*
 * Builds a titled text field with themed selection colors and a speech-recognition launcher.
 * JCDescriptionWithSpeechRecognize decides whether to draw the centered title, then hands the
 * input itself to DescriptionTextField, which wraps a Material TextField inside a provider of
 * SelectionTheme.selectionColors. Edits from typing and from recognized speech both leave through
 * the same onValueChange callback, so the caller owns the value and must feed it back through
 * text.
 */
package app.ui.widgets

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import mobile.module.compose.util.resultcontract.SpeechRecognizerContract
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.SelectionTheme

/**
 * Holds no state of its own: value is shown as given and every edit goes unchanged to
 * onValueChange. The label slot carries the hint text, and the keyboard type and IME action are
 * bundled into KeyboardOptions.
 */
@Composable
fun DescriptionTextField(
    modifier: Modifier,
    backgroundColor: Color,
    label: String,
    enabled: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    onDone: () -> Unit,
    value: TextFieldValue,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    isError: Boolean = false,
) {
    // The selection handles and highlight inside the field take SelectionTheme colors instead of
    // the surrounding ones, and the override reaches only this field.
    CompositionLocalProvider(
        LocalTextSelectionColors provides SelectionTheme.selectionColors
    ) {

        TextField(

            value = value,
            onValueChange = {

                onValueChange(

                    it

                )
            },
            modifier = modifier
                .background(backgroundColor),
            enabled = enabled,
            label = {
                Text(

                    text = label,

                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction,
            ),

            keyboardActions = keyboardActions,
            singleLine = singleLine,
            isError = isError,
        )
    }
}

/**
 * The enabled flag only decides whether the title is drawn, while fieldEnabled is what turns input
 * on or off. The modifier argument is applied to the field, not to the surrounding Column. A null
 * speech result changes nothing; otherwise each recognized string is sent in order, so a caller
 * that stores the value ends with the last one.
 */
@Composable
fun JCDescriptionWithSpeechRecognize(

    modifier: Modifier = Modifier,
    title: String,
    bottomPadding: Dp = DimenDp.titleBottomPadding,
    text: TextFieldValue,
    backgroundColor: Color = Color.White,
    enabled: Boolean = false,
    titleColor: Color = Colors2.descriptionTitle,
    fontSize: TextUnit = 15.sp,
    singleLine: Boolean = false,
    hint: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    fieldEnabled: Boolean = true,
    keyboardActions: KeyboardActions,
    onValueChange: (TextFieldValue) -> Unit,
    /** Draws the field in its error state (CardTransferExtraInput's description fields). */
    showError: Boolean = false,
) {

    // Recognized speech is handed back as the new field value
    val launcher = rememberLauncherForActivityResult(contract = SpeechRecognizerContract(

    )) { result ->
        result?.forEach { onValueChange(TextFieldValue(it)) }
    }
    Column(

        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The title is drawn whenever the widget is enabled, even with an empty title, and an
        // empty Text then still reserves bottomPadding. It is skipped only when the widget is
        // disabled and the title is empty.
        if (enabled || title.isNotEmpty()) {

            Text(
                modifier = Modifier
                    .padding(

                        bottom = bottomPadding,

                        )
                    .fillMaxWidth(),
                text = title,
                color = titleColor,
                fontSize = fontSize,
                textAlign = TextAlign.Center,
            )
        }
        // The field has a fixed height from Dimens.descriptionFieldHeight whatever singleLine is,
        // and showError is passed through as the field's error state.
        DescriptionTextField(

            modifier = modifier
                .height(Dimens.descriptionFieldHeight)
                .fillMaxWidth(),
            backgroundColor = backgroundColor,
            label = hint,
            enabled = fieldEnabled,
            onValueChange = {

                onValueChange(

                    it

                )
            },
            onDone = {

                launcher.launch(

                    Unit

                )
            },
            value = text,
            keyboardType = keyboardType,
            imeAction = imeAction,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            isError = showError,

        )
    }
}
