/*
 * Acts as a LazyListScope content lambda that adds one lazy item per element of items, choosing
 * the content type and the renderer by variant. Each branch pairs a content-type object built from
 * items with a renderer that also receives onItemClick and items, so taps reach the caller's
 * handler. Keys are null, so the list identifies items by their position.
 */
package app.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.destination.IndexedItemAction
import app.transfer.ceiling2.ListItemAccessor
import dorrato.LazyListItemContent as ItemContentLambda
import app.statemapping.listItemContent

class ChargeListItems(
    private val variant: Int,
    private val onItemClick: (Any?) -> Unit,
    private val items: List<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Variants 0 to 2 take their content type from IndexedItemAction, and the rest from
        // ListItemAccessor. Any value outside 0..4, negatives included, takes the else branch with
        // renderer 10.
        when (variant) {
            0 -> {
                // count is items.size, so an empty list adds no rows and no renderer ever runs.
                listScope.items(
                    count = items.size,
                    key = null,
                    contentType = IndexedItemAction(items, 5),
                    itemContent = listItemContent(2, onItemClick, items)
                )
            }

            1 -> {
                listScope.items(
                    count = items.size,
                    key = null,
                    contentType = IndexedItemAction(items, 16),
                    itemContent = listItemContent(3, onItemClick, items)
                )
            }

            // Unlike the other branches, this one builds an ItemContentLambda on every item call.
            // It invokes that lambda with the item scope, the index, the current composer and a
            // flag of 0.
            2 -> {
                listScope.items(
                    count = items.size,
                    key = null,
                    contentType = IndexedItemAction(items, 25),
                    itemContent = { index -> ItemContentLambda(items, onItemClick, items, 2)(this, index, currentComposer, 0) }
                )
            }

            // used as LazyRow content
            3 -> {
                listScope.items(
                    count = items.size,
                    key = null,
                    contentType = ListItemAccessor(items, 1),
                    itemContent = listItemContent(8, onItemClick, items)
                )
            }

            4 -> {
                listScope.items(
                    count = items.size,
                    key = null,
                    contentType = ListItemAccessor(items, 3),
                    itemContent = listItemContent(9, onItemClick, items)
                )
            }

            else -> {
                listScope.items(
                    count = items.size,
                    key = null,
                    contentType = ListItemAccessor(items, 5),
                    itemContent = listItemContent(10, onItemClick, items)
                )
            }
        }
    }
}
