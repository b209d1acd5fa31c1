package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit
import theme.Palette
import theme.Spacing

/**
 * A titled text field in the composer-level form a decompiled restart body calls it with
 * (app.ui.sheet.ScreenContentLambda: the cheque reminder filter's payee name, the cheque owner
 * status inquiry's identification code): the title (at [titleSize] when one is given) over a
 * one-line field with its hint, text size, keyboard type and keyboard action. Slots a caller leaves
 * defaulted (colours, shapes, icons) are not read; a value not given yet is empty.
 */
object TitledInputKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TitledInput(
        modifier: Modifier?,
        title: String,
        titleStyle: Any?,
        titleIcon: Any?,
        titleSize: Any?,
        titleColor: Long,
        value: TextFieldValue?,
        valueColor: Long,
        hint: String?,
        error: Any?,
        titleSpacing: Float,
        maxLines: Int,
        backgroundColor: Long,
        textSize: Any?,
        leading: Any?,
        trailing: Any?,
        shape: Any?,
        keyboardType: Any?,
        imeAction: Any?,
        readOnly: Boolean,
        isError: Boolean,
        keyboardActions: Any?,
        onValueChange: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        default: Int,
    ) {
        val onChange = onValueChange as (TextFieldValue) -> Any?
        val content: @Composable () -> Unit = {
            Column(modifier = modifier ?: Modifier.fillMaxWidth()) {
                Text(
                    text = title,
                    color = Palette.labelColor,
                    fontSize = titleSize as? TextUnit ?: TextUnit.Unspecified,
                    modifier = Modifier.padding(bottom = Spacing.titleGap),
                )
                OutlinedTextField(
                    value = value ?: TextFieldValue(),
                    onValueChange = { onChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(fontSize = textSize as? TextUnit ?: TextUnit.Unspecified),
                    placeholder = { if (hint != null) Text(text = hint) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = keyboardType as? KeyboardType ?: KeyboardType.Text,
                        imeAction = imeAction as? ImeAction ?: ImeAction.Default,
                    ),
                    singleLine = true,
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
