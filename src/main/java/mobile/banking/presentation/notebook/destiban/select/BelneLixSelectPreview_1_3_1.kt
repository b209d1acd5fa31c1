package mobile.banking.presentation.notebook.destiban.select

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import kotlin.jvm.internal.Lambda

/**
 * Writes each edited search text back into [searchValue].
 */
internal class BelneLixSelectPreview_1_3_1(
    private val searchValue: MutableState<TextFieldValue>
) : Lambda<Unit>(1), Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        // Keeps the whole TextFieldValue, so cursor and selection are kept along with the text.
        searchValue.value = it
    }
}
