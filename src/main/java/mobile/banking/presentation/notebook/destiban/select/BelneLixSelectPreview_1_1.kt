/*
 * Provides a single shared callback with no arguments that does nothing when invoked.
 */
package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

internal object BelneLixSelectPreview_1_1 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
