package app.composables2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

/**
 * Written from its caller (app.flow.mapping.ScreenLambda, the satchel list body): a vertical list
 * of the loaded pages; each loaded item is drawn by [onDataCallback] (item, composer, changed
 * flags) and keyed by [additionalEffects].
 */
@Composable
fun verticalPagingList(
    pagingItems: LazyPagingItems<Any>,
    onDataCallback: (Any?, Any?, Any?) -> Any?,
    additionalEffects: (Any?) -> Any?,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(count = pagingItems.itemCount, key = pagingItems.itemKey { additionalEffects(it) ?: it.hashCode() }) { index ->
            pagingItems[index]?.let { item -> onDataCallback(item, currentComposer, 0) }
        }
    }
}
