package account.register.identifyinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * A labelled field whose value is picked from a list: the trailing icon opens the list through
 * onClickIcon. With enableText false the text can only be set by that choice. The supporting text
 * (e.g. RequiredSign) is drawn under the field; onError draws the field in the error style.
 * Written from its callers (the identify-information screen).
 */
@Composable
fun CategoryDropDownWithTextField(
    text: String,
    textChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    heightModifier: Modifier = Modifier,
    enableText: Boolean = true,
    labelText: String,
    isRequired: Boolean = false,
    clickableIcon: Painter,
    supportingText: @Composable () -> Unit = {},
    onClickIcon: () -> Unit = {},
    onError: Boolean = false,
) {
    Column(modifier = modifier) {
        OutlinedTextField(
            value = text,
            onValueChange = textChanged,
            modifier = Modifier
                .fillMaxWidth()
                .then(heightModifier),
            readOnly = !enableText,
            singleLine = true,
            isError = onError,
            label = { Text(text = if (isRequired) "$labelText *" else labelText) },
            trailingIcon = {
                Icon(
                    painter = clickableIcon,
                    contentDescription = labelText,
                    modifier = Modifier.clickable(onClick = onClickIcon)
                )
            }
        )
        supportingText()
    }
}

/**
 * The mark shown under a required field while it has no value.
 */
@Composable
fun RequiredSign() {
    Text(text = "*", color = MaterialTheme.colors.error)
}
