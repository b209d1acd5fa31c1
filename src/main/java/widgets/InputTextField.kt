package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.Dimens
import app.theme.DimenDp
import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.module.compose.widgets.TitleText

/**
 * A titled text input (the transfer confirm sheet's name and description fields): the label above
 * the kit's text field, every edit handed to [onValueChange].
 */
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: TextFieldValue,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (TextFieldValue) -> Any?,
) {
    Column(modifier = modifier.fillMaxWidth().padding(bottom = DimenDp.dimen16)) {
        TitleText(modifier = Modifier.fillMaxWidth().padding(bottom = DimenDp.dimen8), text = label)
        JCMobileBankTextField(
            modifier = Modifier.fillMaxWidth().height(Dimens.textFieldHeight),
            value = value,
            placeholderText = "",
            imeAction = imeAction,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            enabled = enabled,
            onValueChange = { onValueChange(it) },
        )
    }
}
