/*
 * Builds a LazyColumn whose rows come from ChargeListItems, choosing padding, spacing and the item
 * variant from the given variant. Both branches remember the ChargeListItems instance keyed on
 * items and onItemClick, so a new content lambda is made only when either of them changes.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.DimenDp

// variant 0: SIM card charge amount list; any other value: subsidiary deposit report list
class ChargeListContent(
    private val variant: Int,
    private val onItemClick: (Any?) -> Unit,
    private val items: List<Any?>
) {
    @Composable
    operator fun invoke() {
        // Variant 0 passes item variant 0, adds the larger dimen25 top padding and centres the
        // rows horizontally. Any other value passes item variant 1, fills the width, uses even
        // dimen16 padding and uses the tighter dimen2 spacing.
        if (variant == 0) {
            LazyColumn(
                contentPadding = PaddingValues(
                    DimenDp.dimen16,
                    DimenDp.dimen25,
                    DimenDp.dimen16,
                    DimenDp.dimen16
                ),
                verticalArrangement = Arrangement.spacedBy(DimenDp.dimen16),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = remember(items, onItemClick) { ChargeListItems(0, onItemClick, items) }
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(DimenDp.dimen16),
                verticalArrangement = Arrangement.Absolute.spacedBy(DimenDp.dimen2),
                content = remember(items, onItemClick) { ChargeListItems(1, onItemClick, items) }
            )
        }
    }
}
