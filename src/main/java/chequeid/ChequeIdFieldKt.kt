package chequeid

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import mob.banking.android.R
import theme.Palette
import theme.Spacing

/**
 * The cheque id field in the composer-level form a decompiled restart body calls it with
 * (app.ui.sheet.ScreenContentLambda: the cheque reminder filter and the cheque owner status
 * inquiry): the title (the cheque id title where none is given) over a numeric one-line field.
 * The colour, keyboard-action and icon slots are defaulted there.
 */
object ChequeIdFieldKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ChequeIdField(
        modifier: Modifier?,
        title: String?,
        titleColor: Long,
        valueColor: Long,
        value: TextFieldValue,
        imeAction: Int,
        trailing: Any?,
        onValueChange: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val onChange = onValueChange as (TextFieldValue) -> Any?
        val content: @Composable () -> Unit = {
            Column(modifier = modifier ?: Modifier.fillMaxWidth()) {
                Text(text = title ?: stringResource(R.string.cheque_Number), color = Palette.labelColor, modifier = Modifier.padding(bottom = Spacing.titleGap))
                OutlinedTextField(
                    value = value,
                    onValueChange = { onChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(text = stringResource(R.string.belnotix_cheque_id_place_holder)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
