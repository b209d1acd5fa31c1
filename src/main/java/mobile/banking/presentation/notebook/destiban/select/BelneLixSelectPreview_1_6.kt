package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

/**
 * Ignores the flag, so toggling it in the preview has no effect.
 */
internal object BelneLixSelectPreview_1_6 : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
    }
}
