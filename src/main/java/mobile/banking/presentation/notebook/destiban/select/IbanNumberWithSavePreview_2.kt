package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

/**
 * No-op action, so this preview click changes nothing.
 */
internal object IbanNumberWithSavePreview_2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
