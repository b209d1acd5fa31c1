package app.common.state

import androidx.compose.runtime.MutableState

/**
 * A click on a shown/hidden flag ([kind]): 18 turns it over, 19 shows, 20 hides (the mobile
 * number's suggestion list of the internet-package form).
 */
class StateToggle(
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            19 -> true
            20 -> false
            else -> !state.value
        }
    }
}
