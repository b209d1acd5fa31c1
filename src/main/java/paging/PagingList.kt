package paging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.ui.components.ContentState
import mob.banking.android.R
import mobile.module.compose.components.JCContentState

/**
 * Written from its caller (the cheque reminder list body): a paged list. While the first page
 * loads or fails with nothing shown it draws the loading or error state (retry reloads); a loaded
 * empty list draws [emptyContent]; otherwise each loaded item goes to [itemContent] (keyed by
 * [key]), with a progress row while the next page loads.
 */
@Composable
fun PagingList(
    items: LazyPagingItems<*>,
    itemContent: ComposableLambda,
    key: ((Any) -> Any)? = null,
    emptyContent: ComposableLambda,
    spacing: Dp,
    contentPadding: PaddingValues,
) {
    @Suppress("UNCHECKED_CAST")
    val pagingItems = items as LazyPagingItems<Any>
    val refresh = pagingItems.loadState.refresh
    when {
        pagingItems.itemCount == 0 && refresh is LoadState.Loading ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }

        pagingItems.itemCount == 0 && refresh is LoadState.Error ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                JCContentState(ContentState.Error, painterResource(R.drawable.ic_empty), retryAction = { pagingItems.retry() }) {}
            }

        pagingItems.itemCount == 0 -> emptyContent.invoke(currentComposer, 0)

        else -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            items(count = pagingItems.itemCount, key = key?.let { pagingItems.itemKey(it) }) { index ->
                pagingItems[index]?.let { item -> itemContent.invoke(item, currentComposer, 0) }
            }
            if (pagingItems.loadState.append is LoadState.Loading) {
                item {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
            }
        }
    }
}
