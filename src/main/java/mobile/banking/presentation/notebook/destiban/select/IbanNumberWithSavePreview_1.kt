package mobile.banking.presentation.notebook.destiban.select

import androidx.compose.ui.text.input.TextFieldValue

import kotlin.jvm.internal.Lambda

/**
 * Drops typed text, so this preview field never changes.
 */
internal object IbanNumberWithSavePreview_1 : Lambda<Unit>(1), Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
    }
}
