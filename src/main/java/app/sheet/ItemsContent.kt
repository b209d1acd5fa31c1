/*
 * Fills a lazy list with one row per element of a list, choosing by kind which row content and
 * which content-type function are used. invoke serves as a lazy list's content builder: it
 * registers items.size entries without keys. Each entry's content creates a tracked composable
 * lambda around ItemContentLambda, which receives the list, the selection callback, the coroutine
 * scope and the sheet state. That lambda is then called with the item scope, the index, the
 * current composer and zero changed flags.
 */
package app.sheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.destination.IndexedItemAction
import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything a row needs to report a selection and hide the sheet. Each field is set once in
 * a constructor.
 */
class ListItemsContent : (LazyListScope) -> Unit {
    private val kind: Int
    private val items: List<*>?
    private val onSelect: (Any?) -> Unit
    private val scope: CoroutineScope
    private val sheetState: ModalBottomSheetState

    /**
     * Takes the kind explicitly. Kinds 0 to 5 have their own branches, and any other value goes to
     * the else branch.
     */
    constructor(items: List<*>?, onSelect: (Any?) -> Unit, scope: CoroutineScope, sheetState: ModalBottomSheetState, kind: Int) {
        this.kind = kind
        this.items = items
        this.onSelect = onSelect
        this.scope = scope
        this.sheetState = sheetState
    }

    /**
     * Shortcut for kind 6, which lands in the else branch. Its parameter order differs from the
     * other constructor, with onSelect last.
     */
    constructor(
        items: List<*>?,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        onSelect: (Any?) -> Unit,
    ) {
        this.kind = 6
        this.items = items
        this.scope = scope
        this.sheetState = sheetState
        this.onSelect = onSelect
    }

    override fun invoke(lazyListScope: LazyListScope) {
        when (kind) {
            0 -> {
                val items2 = this.items
                // A null list adds no rows. With null keys, rows are identified by position. The
                // IndexedItemAction built from the list serves as the content-type function, with
                // a different number for each kind.
                if (items2 != null) {
                    lazyListScope.items(items2.size, null, IndexedItemAction(items2, 1), { index -> composableLambdaInstance(-632812321, true, ItemContentLambda(items2, onSelect, scope, sheetState, 0))(this, index, currentComposer, 0) })
                }
            }
            1 -> {
                val originalItms = this.items
                if (originalItms != null) {
                    lazyListScope.items(originalItms.size, null, IndexedItemAction(originalItms, 2), { index -> composableLambdaInstance(-632812321, true, ItemContentLambda(originalItms, onSelect, scope, sheetState, 1))(this, index, currentComposer, 0) })
                }
            }
            2 -> {
                // Kind 2 requires a non-null list: the assertion throws instead of adding no rows.
                val originalTyped = this.items!!
                lazyListScope.items(originalTyped.size, null, IndexedItemAction(originalTyped, 10), { index -> composableLambdaInstance(-632812321, true, ItemContentLambda(originalTyped, onSelect, scope, sheetState, 2))(this, index, currentComposer, 0) })
            }
            3 -> {
                val items2 = this.items
                if (items2 != null) {
                    lazyListScope.items(items2.size, null, IndexedItemAction(items2, 13), { index -> composableLambdaInstance(-632812321, true, ItemContentLambda(items2, onSelect, scope, sheetState, 3))(this, index, currentComposer, 0) })
                }
            }
            4 -> {
                val items2 = this.items
                if (items2 != null) {
                    lazyListScope.items(items2.size, null, IndexedItemAction(items2, 14), { index -> composableLambdaInstance(-632812321, true, ItemContentLambda(items2, onSelect, scope, sheetState, 4))(this, index, currentComposer, 0) })
                }
            }
            5 -> {
                val items2 = this.items
                if (items2 != null) {
                    lazyListScope.items(items2.size, null, IndexedItemAction(items2, 15), { index -> composableLambdaInstance(-632812321, true, ItemContentLambda(items2, onSelect, scope, sheetState, 5))(this, index, currentComposer, 0) })
                }
            }
            else -> {
                val items2 = this.items
                if (items2 != null) {
                    // The else branch uses the four-argument ItemContentLambda constructor, which
                    // takes no kind.
                    lazyListScope.items(items2.size, null, IndexedItemAction(items2, 17), { index -> composableLambdaInstance(-632812321, true, ItemContentLambda(items2, scope, sheetState, onSelect))(this, index, currentComposer, 0) })
                }
            }
        }
    }
}
