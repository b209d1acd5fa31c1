package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import mob.banking.android.R
import theme.Palette
import theme.Spacing
import theme.TextSizes

/**
 * An amount field in the composer-level form a decompiled restart body calls it with
 * (app.ui.sheet.ScreenContentLambda: the loan installment amount, the cheque reminder filter's from
 * and to amounts): the title over a numeric text field, and under it the amount in words when
 * [showLetters] is on. A title left to its default (bit 3 of [default], as the loan installment's
 * call leaves it) is the field's own, "Amount". A [maxLength] above 0 caps the typed text; the keyboard's action and its
 * handler are the given ones. The slots of defaulted colours and styles are not read.
 */
object AmountFieldKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AmountField(
        modifier: Modifier?,
        backgroundColor: Long,
        value: TextFieldValue,
        title: String?,
        titleSpacing: Float,
        titleColor: Long,
        valueColor: Long,
        isError: Boolean,
        readOnly: Boolean,
        hint: Any?,
        error: Any?,
        hintColor: Long,
        borderColor: Long,
        maxLength: Int,
        trailing: Any?,
        hasCurrency: Boolean,
        imeAction: Any?,
        keyboardActions: KeyboardActions?,
        showLetters: Boolean,
        letters: String?,
        onValueChange: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        default: Int,
    ) {
        val onChange = onValueChange as (TextFieldValue) -> Any?
        val content: @Composable () -> Unit = {
            val shownTitle = title ?: if (default and 8 != 0) stringResource(R.string.amount) else null
            Column(modifier = modifier ?: Modifier) {
                if (shownTitle != null) {
                    Text(text = shownTitle, color = Palette.labelColor, fontSize = TextSizes.input, modifier = Modifier.padding(bottom = Spacing.titleGap))
                }
                OutlinedTextField(
                    value = value,
                    onValueChange = { changedValue -> if (maxLength <= 0 || changedValue.text.length <= maxLength) onChange(changedValue) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    readOnly = readOnly,
                    isError = isError,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction as? ImeAction ?: ImeAction.Default),
                    keyboardActions = keyboardActions ?: KeyboardActions.Default,
                )
                if (showLetters && !letters.isNullOrEmpty()) {
                    Text(text = letters, color = Palette.hint, fontSize = TextSizes.caption)
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
