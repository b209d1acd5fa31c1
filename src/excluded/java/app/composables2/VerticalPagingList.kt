package app.composables2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

/**
 * Adds paged items plus an optional loading or error footer to a lazy list.
 */
class VerticalPagingList<T : Any>(
    private val pagingItems: LazyPagingItems<T>,
    private val itemKeyProvider: ((T) -> Any)?,
    private val itemContentProvider: @Composable (T) -> Unit,
    private val headerContent: @Composable () -> Unit,
    private val footerContent: @Composable (LazyPagingItems<T>, () -> Unit) -> Unit,
    private val loadingErrorContent: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {

        val itemCount = pagingItems.itemCount

        this.items(
            count = itemCount,
            key = pagingItems.itemKey(itemKeyProvider ?: { it.hashCode() }),
            contentType = pagingItems.itemContentType(),
        ) { index ->
            pagingItems[index]?.let { itemContentProvider(it) }
        }

        // Footer section when data fetching is loading or error occurs.
        when (pagingItems.loadState.append) {
            is LoadState.Loading -> {
                // Show loading item if data is fetching
                item {
                    // The loading footer renders headerContent directly, as variant 0 adds no
                    // wrapper.
                    PagingItemContent(headerContent, 0)(this)
                }
            }
            is LoadState.Error -> {
                // Show error item if there is an error during fetching
                item {
                    // The error footer receives the retry callback to let the user reload the
                    // failed page.
                    footerContent(pagingItems, loadingErrorContent)
                }
            }
            is LoadState.NotLoading -> {
                // No footer for other cases
            }
        }
        }
    }
}
