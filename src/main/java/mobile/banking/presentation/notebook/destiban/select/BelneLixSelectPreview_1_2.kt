package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument action with no body, so the preview ignores this event.
 */
internal object BelneLixSelectPreview_1_2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
