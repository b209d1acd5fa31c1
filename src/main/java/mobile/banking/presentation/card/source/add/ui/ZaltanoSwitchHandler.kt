package mobile.banking.presentation.card.source.add.ui

import androidx.compose.foundation.ScrollState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ZaltanoSwitchHandler(
    private val coroutineScope: CoroutineScope,
    private val onZaltanoSwitchChange: (Boolean) -> Unit,
    private val scrollState: ScrollState,
) : (Boolean) -> Unit {
    /**
     * Only turning the switch on scrolls; turning it off leaves the position alone.
     */
    override fun invoke(checked: Boolean) {
        if (checked) {
            // Scroll to the end of the form when the switch is turned on
            coroutineScope.launch {
                // Int.MAX_VALUE is clamped to the scroll maximum, so this reaches the bottom.
                scrollState.animateScrollTo(Int.MAX_VALUE)
            }
        }
        // Runs right away, without waiting for the launched scroll animation.
        onZaltanoSwitchChange(checked)
    }
}
