/*
 * Assigns the given measurer as the designInfoProvider semantics property of a ConstraintLayout
 * node, with the file-level suppression allowing access to that library-internal property; each
 * call assigns the same instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package deposit.login.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/* Lambda #2 for ConstraintLayout - set "designInfoProvider" on the semantics receiver. */
internal class DesignInfoLambda(val measurer: Measurer2, val type: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
