package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

/**
 * Forwards a cancel click unchanged to [onCancelClicked].
 */
internal class BelneLixSelectScreen_1_1_1(
    private val onCancelClicked: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onCancelClicked.invoke()
    }
}
