package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

/**
 * Ignores the Long value, so this callback causes no change.
 */
internal object BelneLixSelectScreen_2_2 : Lambda<Unit>(1), Function1<Long, Unit> {
    override fun invoke(it: Long) {
    }
}
