@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package deposit.login.screen

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/* Lambda #1 for ConstraintLayout - toggles the state and marks the ConstraintSet dirty. */
internal class ToggleStateLambda(
    val state: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl,
    val type: Int,
) : () -> Unit {
    override fun invoke() {
        // The state is flipped and not set, so calling this twice restores the original value.
        state.value = !state.value
        // Marking the set dirty makes the next measurement re-apply constraints after the state
        // change.
        constraintSet.apply { knownDirty = true }
    }
}
