package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

/**
 * Ignores the Boolean, so this preview toggle does nothing.
 */
internal object IbanNumberWithSavePreview_4 : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
    }
}
