/*
 * Gives a coroutine block that, when run, animates the lazy list's scroll to item itemIndex.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

fun ScrollToItemEffectB(
    listState: LazyListState,
    itemIndex: Int
): suspend CoroutineScope.() -> Unit = {
    listState.animateScrollToItem(itemIndex)
}
