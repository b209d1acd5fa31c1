package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

/**
 * Empty callback, so this preview action has no visible effect.
 */
internal object IbanNumberWithSavePreview_3 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
