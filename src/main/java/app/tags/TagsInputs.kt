package app.tags

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.tags.model.TagsInputState
import mob.banking.android.R

/**
 * Written from its caller (app.callbacks.ComposeLambdaWrapper kind 10, the restart of the tags
 * input): the state's tags in a row, then a field for the next one. Typing runs onValueChange,
 * the keyboard's done runs onAdd, a tap on a tag runs onRemove and the trailing button onClear.
 * The composer-level form is the one a decompiled restart body calls (as app.alert.PopupAlert).
 */
object TagsInputKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TagsInput(
        state: TagsInputState,
        onValueChange: (String) -> Unit,
        onAdd: () -> Unit,
        onRemove: () -> Unit,
        onClear: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column {
                Row {
                    state.tags.forEach { tag ->
                        TextButton(onClick = onRemove, modifier = Modifier.padding(2.dp)) { Text(text = tag) }
                    }
                }
                OutlinedTextField(
                    value = state.text,
                    onValueChange = onValueChange,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { onAdd() }),
                    trailingIcon = { TextButton(onClick = onClear) { Text(text = stringResource(R.string.cmd_delete)) } },
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
