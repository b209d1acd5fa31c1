/*
 * Returns a suspend block that animates listState to itemIndex when launched in a coroutine.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

fun ScrollToItemEffect(
    listState: LazyListState,
    itemIndex: Int
): suspend CoroutineScope.() -> Unit = {
    listState.animateScrollToItem(itemIndex)
}
