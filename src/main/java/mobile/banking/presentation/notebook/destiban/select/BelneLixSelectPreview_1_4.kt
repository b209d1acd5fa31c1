package mobile.banking.presentation.notebook.destiban.select

import androidx.compose.ui.text.input.TextFieldValue

import kotlin.jvm.internal.Lambda

/**
 * Discards typed text, so this preview field does not change as the user types.
 */
internal object BelneLixSelectPreview_1_4 : Lambda<Unit>(1), Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
    }
}
