package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

/**
 * No-op action, so this preview button does nothing.
 */
internal object BelneLixSelectPreview_1_5 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
