/*
 * Renders a list of items as a LazyColumn in one of two layouts, chosen by kind. Each branch asks
 * ChargeListItems for the list content, passing its own mode number, the click callback and the
 * items. The builder is remembered, keyed on items and onItemClicked, so it is rebuilt only when
 * either one changes. The caller creates the object and invokes it inside composition.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composables.ChargeListItems
import app.theme.DimenDp

// kind 0 renders the plain header list; any other kind renders the padded, spaced list
class WidgetListLambda(
    val modifier: Modifier,
    val items: List<*>,
    val onItemClicked: Function1<*, Unit>,
    val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Only kind 0 takes the first branch. Every other value, such as 3, falls through to the
        // padded layout.
        when(kind){
            0 -> {
                LazyColumn(
                    modifier = modifier,
                    content = remember(items, onItemClicked) { ChargeListItems(2, onItemClicked as (Any?) -> Unit, items) }
                )
            }
            else -> {
                // The outer modifier adds a dimen16 horizontal inset. Inside it, contentPadding
                // adds dimen16 at the start, end and bottom and dimen32 at the top, and items are
                // spaced dimen16 apart.
                LazyColumn(
                    modifier.fillMaxWidth().padding(
                        horizontal = DimenDp.dimen16,
                        vertical = 0.dp
                    ),
                    contentPadding = PaddingValues(
                        start = DimenDp.dimen16,
                        top = DimenDp.dimen32,
                        end = DimenDp.dimen16,
                        bottom = DimenDp.dimen16
                    ),
                    verticalArrangement = Arrangement.spacedBy(DimenDp.dimen16),
                    content = remember(items, onItemClicked) { ChargeListItems(4, onItemClicked as (Any?) -> Unit, items) }
                )
            }

        }
    }
}
