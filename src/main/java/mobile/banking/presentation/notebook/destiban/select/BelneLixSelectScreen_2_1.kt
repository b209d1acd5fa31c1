package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

/**
 * Empty action, so this screen event has no effect.
 */
internal object BelneLixSelectScreen_2_1 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
