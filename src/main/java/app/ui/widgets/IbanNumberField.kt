package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Written from its caller (the IBAN field previews in ComposableLambdaHolder): the IBAN number field
 * on a given background, its placeholder shown as the field's label.
 */
@Composable
fun IbanNumberField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String = "",
    backgroundColor: Color = Color.Transparent
) {
    JCIbanNumber(
        modifier = Modifier.background(backgroundColor),
        ibanNumber = value,
        onIbanChanged = onValueChange,
        label = placeholder
    )
}
