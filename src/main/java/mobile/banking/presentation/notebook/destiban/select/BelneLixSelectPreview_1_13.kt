package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

/**
 * Empty action, so this preview event produces no visible change.
 */
internal object BelneLixSelectPreview_1_13 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
