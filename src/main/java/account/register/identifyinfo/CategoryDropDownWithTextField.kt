package account.register.identifyinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mob.banking.android.R

/**
 * A labelled field whose value is picked from a list: the trailing icon opens the list through
 * onClickIcon. With enableText false the text can only be set by that choice. The supporting text
 * (e.g. RequiredSign) is drawn under the field. onError is what the callers pass while the value is
 * still missing: the field keeps its plain style (nothing has been refused yet), the supporting
 * text marks it. Written from its callers (the identify-information screen).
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
 * The mark shown under a required field while it has no value: a small grey "Required".
 */
@Composable
fun RequiredSign() {
    Text(
        modifier = Modifier.padding(start = 16.dp),
        text = stringResource(R.string.transfer_Necessary),
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.caption,
    )
}
