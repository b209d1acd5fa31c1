package deliverylist

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import issuecard.DeliveryRequestState
import mob.banking.android.R

/**
 * The issue-card print request list's items (InvoiceScreenLambda kind 2): the [title], a check
 * ([checked], [onCheckedChange]) with the [description], the three fields of [state] (each edit goes
 * to its callback) and the submit button ([onSubmit], while [enabled]).
 */
fun PrintRequestListContent(
    state: DeliveryRequestState,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onFirstChange: (String) -> Unit,
    title: AnnotatedString,
    description: AnnotatedString,
    onSecondChange: (String) -> Unit,
    onThirdChange: (String) -> Unit,
    onSubmit: () -> Unit,
    enabled: Boolean,
): LazyListScope.() -> Unit = {
    item { Text(text = title) }
    item {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = checked, onCheckedChange = onCheckedChange)
            Text(text = description)
        }
    }
    item { OutlinedTextField(value = state.firstValue, onValueChange = onFirstChange, modifier = Modifier.fillMaxWidth()) }
    item { OutlinedTextField(value = state.secondValue, onValueChange = onSecondChange, modifier = Modifier.fillMaxWidth()) }
    item { OutlinedTextField(value = state.thirdValue, onValueChange = onThirdChange, modifier = Modifier.fillMaxWidth()) }
    item {
        Button(onClick = onSubmit, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.cmd_Ok))
        }
    }
}
