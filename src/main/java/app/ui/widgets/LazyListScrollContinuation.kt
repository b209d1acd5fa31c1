package app.ui.widgets

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

// Scrolls the list by every amount received from the channel, without end.
suspend fun LazyListScrollContinuation(
    owner: LazyListSlot<*>,
    state: LazyListState
) {
    // Never returns normally; it ends only when the calling coroutine is cancelled or receive
    // throws.
    while (true) {
        val moveValue = owner.moveChannel.receive()
        state.scrollBy(moveValue)
    }
}
