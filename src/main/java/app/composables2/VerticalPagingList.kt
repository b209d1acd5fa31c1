/*
 * Shows paged data as a vertical list with loading, error and empty states. The VerticalPagingList
 * class is a LazyListScope builder that adds one row per item slot. After the items it adds a
 * single footer row chosen by the append load state. The composable of the same name instead picks
 * the whole screen from the refresh state. Once items exist, it builds a LazyColumn with a header
 * row, then the items, each optionally clickable and followed by a separator. Its default error
 * and empty layouts come from defaultErrorContent and defaultEmptyListContent.
 */
package app.composables2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mob.banking.android.R as AppR
import mobile.module.compose.R
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.widgets.TryAgainLayoutWithCaption
import mobile.module.compose.widgets.EmptyLayoutWithCaption

/**
 * Judged by use, headerContent is drawn while an append is loading. footerContent is drawn, with
 * loadingErrorContent, when an append fails.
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

        // The count is read once, so the rows and their keys agree for this build.
        val itemCount = pagingItems.itemCount

        // A null slot draws nothing but still takes its index. Reading pagingItems[index] also
        // tells the paging library which index was reached, which can start the next page load.
        // Without a key provider, rows are keyed by position.
        this.items(
            count = itemCount,
            key = itemKeyProvider?.let { pagingItems.itemKey(it) },
            contentType = pagingItems.itemContentType(),
        ) { index ->
            pagingItems[index]?.let { itemContentProvider(it) }
        }

        // Footer section when data fetching is loading or error occurs.
        when (pagingItems.loadState.append) {
            is LoadState.Loading -> {
                // Show loading item if data is fetching
                item {
                    // Variant 0 calls headerContent directly, with no Box, and the passed scope is
                    // not read.
                    PagingItemContent(headerContent, 0)(this)
                }
            }
            is LoadState.Error -> {
                // Show error item if there is an error during fetching
                item {
                    // footerContent gets the paging items and loadingErrorContent to use as it
                    // chooses.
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

@Composable
fun DefaultAppendLoadingContent() {
    // Uses the app's append-loading size, stroke width and colour.
    CircularProgressIndicator(
        modifier = Modifier.size(Dimens.appendLoadingWidth, Dimens.appendLoadingHeight),
        color = Colors2.progressIndicator,
        strokeWidth = Dimens.appendLoadingStrokeWidth
    )
}

/**
 * Defaults are evaluated in order, so onRetryButtonClick and errorMessage exist before
 * errorContent's default uses them. remember(pagingItems) keeps one retry lambda until pagingItems
 * changes.
 */
@Composable
fun <T : Any> VerticalPagingList(
    pagingItems: LazyPagingItems<T>,
    loadingContent: @Composable () -> Unit = { CircularProgressIndicator() },

    emptyListIcon: Painter = painterResource(id = R.drawable.empty_paper),
    emptyListMessage: String? = stringResource(id = R.string.empty_list),
    errorMessage: String? = stringResource(id = AppR.string.retry),
    itemContent: @Composable (T) -> Unit,
    itemSeparatorContent: @Composable () -> Unit = {},
    headerContent: @Composable (LoadState, () -> Unit) -> Unit = { _, _ -> },
    onRetryButtonClick: () -> Unit = remember(pagingItems) { { pagingItems.retry() } },
    onItemClicked: ((T) -> Unit)?,
    errorContent: @Composable () -> Unit = { defaultErrorContent(onRetryButtonClick, errorMessage) },
    emptyListContent: @Composable () -> Unit = { defaultEmptyListContent(emptyListIcon, emptyListMessage) },
    itemsSpacing: Dp = DimenDp.dimen10,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    itemKey: ((T) -> Any)? = null
) {
    // Order matters: a refresh that is loading or failed hides any items already held. The empty
    // layout shows only once refresh is NotLoading. Example: refresh NotLoading with itemCount 0
    // gives emptyListContent even while an append is loading.
    when {
        /* Start loading - none data */
        pagingItems.loadState.refresh is LoadState.Loading -> {
            loadingContent()
        }

        /* Throw and Error while fetching initial data */
        pagingItems.loadState.refresh is LoadState.Error -> {
            (pagingItems.loadState.refresh as LoadState.Error).error.message
            // The error is not passed on; errorContent shows its own message, which by default is
            // the retry text.
            errorContent()
        }

        /* No Data available */
        pagingItems.itemCount == 0 -> {
            emptyListContent()
        }

        /* Default Scenario: When u have something to show :) */
        else -> LazyColumn(
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(itemsSpacing)
        ) {
            item {
                // The header is always the first row and gets the append state, so it can show
                // append progress or an error with a retry.
                headerContent(pagingItems.loadState.append, onRetryButtonClick)
            }
            // No contentType is given here, and with itemKey null the rows are keyed by index.
            items(count = pagingItems.itemCount, key = itemKey?.let { pagingItems.itemKey(it) }) { index ->
                val item = pagingItems[index]
                // The click is attached only to loaded items; a null placeholder gets a plain Box.
                Box(
                    modifier = if (onItemClicked != null && item != null) {
                        /* Make # Item Item Clickable if onItemClicked defined */
                        Modifier.clickable { onItemClicked(item) }
                    } else {
                        Modifier
                    }
                ) {
                    item?.let { itemContent(it) }
                }
                // The separator sits inside each item row, so it also follows the last item.
                itemSeparatorContent()
            }
        }
    }
}

/** Written from its caller (VerticalPagingList's default error content): the retry layout. */
@Composable
fun defaultErrorContent(onRetryButtonClick: () -> Unit, errorMessage: String?) =
    TryAgainLayoutWithCaption(tryAgainText = errorMessage ?: "", retryAction = onRetryButtonClick)

/** Written from its caller (VerticalPagingList's default empty content): the empty-list layout. */
@Composable
fun defaultEmptyListContent(emptyListIcon: Painter, emptyListMessage: String?) =
    EmptyLayoutWithCaption(emptyImage = emptyListIcon, emptyText = emptyListMessage ?: "")
