package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

/**
 * Accepts a nullable tag, including null, and ignores it.
 */
internal object BelneLixSelectRoute_1 : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(tag: String?) {
    }
}
