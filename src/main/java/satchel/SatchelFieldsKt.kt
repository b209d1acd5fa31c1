package satchel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.widgets.SelectField
import mob.banking.android.R
import theme.Palette
import theme.Sizes
import theme.Spacing

/**
 * A satchel deposit's extra payment fields in the composer-level form a decompiled restart body
 * calls them with (app.ui.sheet.ScreenContentLambda kind 3, the loan installment of a deposit whose
 * satchel is active): the satchel request's title for the signers (its code, which the payment
 * needs), its description for them (the note) and its expiry date (the label; a click opens the
 * date sheet), as LoanPayInstallmentViewModel sends them in its satchel request.
 */
object SatchelFieldsKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SatchelFields(
        code: TextFieldValue?,
        modifier: Modifier?,
        label: String?,
        note: TextFieldValue?,
        onNoteChange: Function1<*, *>,
        onCodeChange: Function1<*, *>,
        onShowSheet: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        val noteChange = onNoteChange as (TextFieldValue) -> Any?
        val codeChange = onCodeChange as (TextFieldValue) -> Any?
        val content: @Composable () -> Unit = {
            Column(modifier = modifier ?: Modifier) {
                Text(text = stringResource(R.string.transfer_Title_Satchel), color = Palette.labelColor, modifier = Modifier.padding(bottom = Spacing.titleGap))
                OutlinedTextField(value = code ?: TextFieldValue(), onValueChange = { codeChange(it) }, modifier = Modifier.fillMaxWidth(), singleLine = true)
                Spacer(Modifier.height(Spacing.sectionGap))
                Text(text = stringResource(R.string.transfer_Description_Satchel), color = Palette.labelColor, modifier = Modifier.padding(bottom = Spacing.titleGap))
                OutlinedTextField(value = note ?: TextFieldValue(), onValueChange = { noteChange(it) }, modifier = Modifier.fillMaxWidth(), singleLine = true)
                Spacer(Modifier.height(Spacing.sectionGap))
                SelectField(
                    modifier = Modifier.defaultMinSize(minHeight = Sizes.fieldHeight),
                    title = stringResource(R.string.satchel_ExpDate),
                    value = label ?: stringResource(R.string.choose),
                    onClick = { onShowSheet() },
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
