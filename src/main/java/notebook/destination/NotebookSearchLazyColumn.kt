/*
 * Builds the lazy-list content for notebook search results from up to four optional lists plus the
 * shared navigation handler and selection callbacks. Invoking it on a LazyListScope adds one item
 * per non-empty list in a fixed order. Each item's content wraps a NotebookSearchItemContent with
 * the matching section index in a composable lambda whose key equals the trace key that section
 * uses, then calls it with the current Composer.
 */
package notebook.destination

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation.NavigationHandler

/** Adds each non-empty search section as its own lazy-column item. */
class NotebookSearchLazyColumn(
    val cards: List<*>?,
    val deposits: List<*>?,
    val iban: List<*>?,
    val loans: List<*>?,
    val state: NavigationHandler,
    val onCardSelected: (Any?) -> Unit,
    val onCardDepositSelected: (Any?) -> Unit,
    val onDepositSelected: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Items are added in call order, so the column shows cards, then deposits, then IBAN entries,
     * then loans, and leaves out any section whose list is missing.
     */
    override fun invoke(scope: LazyListScope) {
        // A null or empty list adds no item, and a list of three cards still adds only one item,
        // which passes all three to the section's content.
        cards?.takeIf { it.isNotEmpty() }?.let { items ->
            scope.item(
                content = { composableLambdaInstance(
                    -95689343,
                    true,
                    NotebookSearchItemContent(
                        items,
                        state,
                        onCardSelected,
                        onCardDepositSelected,
                        onDepositSelected,
                        0
                    )
                ).invoke(this, currentComposer, 0) }
            )
        }
        // Section index 1 and its key must stay matched with the deposits branch of
        // NotebookSearchItemContent.
        deposits?.takeIf { it.isNotEmpty() }?.let { items ->
            scope.item(
                content = { composableLambdaInstance(
                    -1841474326,
                    true,
                    NotebookSearchItemContent(
                        items,
                        state,
                        onCardSelected,
                        onCardDepositSelected,
                        onDepositSelected,
                        1
                    )
                ).invoke(this, currentComposer, 0) }
            )
        }
        // Index 2 sends this list to the IBAN branch.
        iban?.takeIf { it.isNotEmpty() }?.let { items ->
            scope.item(
                content = { composableLambdaInstance(
                    1623843977,
                    true,
                    NotebookSearchItemContent(
                        items,
                        state,
                        onCardSelected,
                        onCardDepositSelected,
                        onDepositSelected,
                        2
                    )
                ).invoke(this, currentComposer, 0) }
            )
        }
        // Index 3 reaches the else branch of NotebookSearchItemContent, and because each item
        // calls its lambda with changed 0, that branch's skip test gets true as its first
        // argument.
        loans?.takeIf { it.isNotEmpty() }?.let { items ->
            scope.item(
                content = { composableLambdaInstance(
                    794194984,
                    true,
                    NotebookSearchItemContent(
                        items,
                        state,
                        onCardSelected,
                        onCardDepositSelected,
                        onDepositSelected,
                        3
                    )
                ).invoke(this, currentComposer, 0) }
            )
        }
    }
}
