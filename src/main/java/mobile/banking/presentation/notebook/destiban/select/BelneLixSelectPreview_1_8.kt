package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

/**
 * Ignores the move indices, so preview drags leave the order unchanged.
 */
internal object BelneLixSelectPreview_1_8 : Lambda<Unit>(2), Function2<Int, Int, Unit> {
    override fun invoke(from: Int, to: Int) {
    }
}
