package app.recipient

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (app.callbacks.ComposeLambdaWrapper's default kind, the restart of the
 * recipient field): a text field for the recipient with the given suggestions under it; typing
 * runs onValueChange, a tapped suggestion is handed to onSuggestionClick. The composer-level form
 * is the one a decompiled restart body calls.
 */
object RecipientTextFieldKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun RecipientTextField(
        modifier: Modifier?,
        suggestions: List<Any?>?,
        onSuggestionClick: (Any?) -> Unit,
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(modifier = modifier ?: Modifier) {
                OutlinedTextField(value = value, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth())
                suggestions.orEmpty().forEach { item ->
                    Text(
                        text = item.toString(),
                        modifier = Modifier.fillMaxWidth().clickable { onSuggestionClick(item) }.padding(8.dp),
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
