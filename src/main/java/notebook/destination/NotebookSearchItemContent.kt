/*
 * Draws the body of one notebook search section inside a lazy-list item. NotebookSearchLazyColumn
 * wraps an instance in a composable lambda and calls it with the item scope, the current Composer
 * and a changed value. invoke then either skips the group or, inside an optional trace span,
 * passes the section's list, the navigation handler and the three selection callbacks to
 * DestinationListContent together with a section selector. All four branches share this shape.
 */
package notebook.destination

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.navigation.NavigationHandler

/** Renders one search section; [index] selects cards, deposits, IBANs or loans. */
class NotebookSearchItemContent(
    val items: List<*>,
    val state: NavigationHandler,
    val onCardSelected: (Any?) -> Unit,
    val onCardDepositSelected: (Any?) -> Unit,
    val onDepositSelected: (Any?) -> Unit,
    val index: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The branch comes from the index set at construction and not from any argument; the branches
     * differ only in trace key, trace label and the selector 0 to 3 passed on.
     */
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // An index other than 0, 1 or 2 takes the else branch and draws with selector 3, so an
        // out-of-range index is shown as the last section.
        when (index) {
            0 -> {
                // shouldExecute decides whether the body runs: with the changed value 0 that
                // NotebookSearchLazyColumn passes, 0 and 0x11 is 0, which differs from 16, so the
                // first argument is true; a changed of 16 gives 16 and a false first argument,
                // which lets the Composer skip.
                if (composer.shouldExecute(
                        (changed and 0x11) != 16,
                        changed and 1
                    )
                ) {
                    // The span opens only while a trace is recording, and the matching
                    // traceEventEnd is guarded by the same check, so start and end stay paired.
                    if (isTraceInProgress()) {
                        // This key equals the one NotebookSearchLazyColumn gives
                        // composableLambdaInstance for the cards item.
                        traceEventStart(
                            -95689343,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.search.composable.NotebookSearchContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotebookSearchContent.kt:126)"
                        )
                    }
                    // The section's composable, reached through its restart lambda (same selector and
                    // callback order), since this invoke is not itself composable.
                    DestinationListContent(
                        Modifier.fillMaxWidth(),
                        items,
                        state,
                        onCardSelected,
                        onCardDepositSelected,
                        onDepositSelected,
                        6,
                        0
                    ).invoke(composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the output of this group's previous composition in place
                    // instead of drawing it again.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(
                        (changed and 0x11) != 16,
                        changed and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        // Same key as the deposits item's lambda in NotebookSearchLazyColumn.
                        traceEventStart(
                            -1841474326,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.search.composable.NotebookSearchContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotebookSearchContent.kt:141)"
                        )
                    }
                    // The section's composable, reached through its restart lambda (same selector and
                    // callback order), since this invoke is not itself composable.
                    DestinationListContent(
                        Modifier.fillMaxWidth(),
                        items,
                        state,
                        onCardSelected,
                        onCardDepositSelected,
                        onDepositSelected,
                        6,
                        1
                    ).invoke(composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Same skip path as the cards branch.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute(
                        (changed and 0x11) != 16,
                        changed and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        // Same key as the IBAN item's lambda in NotebookSearchLazyColumn.
                        traceEventStart(
                            1623843977,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.search.composable.NotebookSearchContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotebookSearchContent.kt:156)"
                        )
                    }
                    // The section's composable, reached through its restart lambda (same selector and
                    // callback order), since this invoke is not itself composable.
                    DestinationListContent(
                        Modifier.fillMaxWidth(),
                        items,
                        state,
                        onCardSelected,
                        onCardDepositSelected,
                        onDepositSelected,
                        6,
                        2
                    ).invoke(composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Same skip test as the other branches; this branch also serves index 3 and any
                // larger or negative index.
                if (composer.shouldExecute(
                        (changed and 0x11) != 16,
                        changed and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        // Same key as the loans item's lambda in NotebookSearchLazyColumn.
                        traceEventStart(
                            794194984,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.search.composable.NotebookSearchContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotebookSearchContent.kt:171)"
                        )
                    }
                    // The section's composable, reached through its restart lambda (same selector and
                    // callback order), since this invoke is not itself composable.
                    DestinationListContent(
                        Modifier.fillMaxWidth(),
                        items,
                        state,
                        onCardSelected,
                        onCardDepositSelected,
                        onDepositSelected,
                        6,
                        3
                    ).invoke(composer, 6)
                    // Closes the trace span opened for this branch, only when tracing is active.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
