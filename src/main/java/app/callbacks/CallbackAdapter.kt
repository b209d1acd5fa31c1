package app.callbacks

import app.ui.components.NoSelection
import app.ui.components.RemainedTimeState

/**
 * The second-pin button's state callback of the bill payment sheet (ComposeLambdaContent kind 0).
 * Kind 0 follows the charge sheet's handler (ComposeLambdaDispatch kind 16): a NoSelection state
 * asks for a new code through [action]; any other remaining-time state goes to [onState].
 */
class CallbackAdapter(
    private val kind: Int,
    private val action: () -> Unit,
    private val onState: (Any?) -> Unit
) : (RemainedTimeState) -> Unit {
    override fun invoke(state: RemainedTimeState) {
        when (kind) {
            else -> if (state == NoSelection) action() else onState(state)
        }
    }
}
