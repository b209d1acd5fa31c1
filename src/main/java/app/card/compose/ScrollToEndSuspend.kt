/*
 * Suspends while animating the scroll to the end; Int.MAX_VALUE is clamped to the scrollable
 * maximum.
 */
package app.card.compose

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToEndSuspend(scrollState: ScrollState): Unit {
    return scrollState.animateScrollTo(Int.MAX_VALUE)
}
