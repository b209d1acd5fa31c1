/*
 * Renders a white card with rounded corners that holds a search field above a draggable list, and
 * picks one of two layouts from contentType. A value of 0 adds outer margins and draws loan rows;
 * any other value has no margins, adds a trailing 8dp spacer and draws deposit rows. No state is
 * kept here. searchValue comes in, and text changes, focus, clicks and per-row actions go back out
 * through the callbacks. Each click and focus callback is wrapped in an adapter inside remember,
 * so a recomposition reuses that adapter until the caller passes a different lambda. Rows are
 * drawn by ListItemLambda, which gets the same item list and row callbacks.
 */
package app.compose.loan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import app.callbacks3.CallbackAdapter1
import app.callbacks3.LambdaAdapter
import mobile.module.compose.widgets.JCDraggableList
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import app.theme.DimenDp
import app.theme.PaddingDp

/**
 * Every input is a plain val, so a change reaches the screen only when the caller builds a new
 * instance and invokes it again.
 */
class ListContentLambda(
    val items: List<Any>,
    val onItemClick: (Int, Int) -> Unit,
    val onItemLongClick: (Int, Int) -> Unit,
    val enabled: Boolean,
    val onSearchFocus: () -> Unit,
    val searchValue: TextFieldValue,
    val onSearchValueChange: (TextFieldValue) -> Unit,
    val editMode: Boolean,
    val onSelectItem: (Any) -> Unit,
    val onOpenItem: (Any) -> Unit,
    val onEditItem: (Any) -> Unit,
    val onDeleteItem: (Any) -> Unit,
    val onDetailsItem: (Any) -> Unit,
    val contentType: Int,
) {
    @Composable
    operator fun invoke() {
        // Only 0 has its own layout. Values such as 1, 2 or -5 all take the else branch, which
        // passes 1 to ListItemLambda so the rows are drawn as deposits.
        when (contentType) {
            0 -> {
                // Padding comes before background, so the 8dp side and 10dp top margins stay
                // outside the white rounded fill, and there is no bottom margin.
                Column(
                    modifier = Modifier
                        .padding(
                            start = DimenDp.dimen8,
                            top = DimenDp.dimen10,
                            end = DimenDp.dimen8
                        )
                        .background(Color.White, RoundedCornerShape(PaddingDp.padding8)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier.padding(DimenDp.dimen16),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Keyed on onSearchFocus, so the adapter is rebuilt only when the lambda's
                        // identity changes. A caller that creates a fresh lambda on every
                        // recomposition therefore rebuilds it each time.
                        val focusCallback = remember(onSearchFocus) {
                            CallbackAdapter1(onSearchFocus, 2)
                        }
                        // Every FocusState change goes to the adapter, while onSearchFocus itself
                        // takes no arguments.
                        JCSearchTextField(
                            modifier = Modifier.onFocusChanged { focusCallback(it) },
                            value = searchValue,
                            onValueChange = onSearchValueChange
                        )
                    }
                    // The wrapped lambda casts both arguments to Int before forwarding, so a
                    // non-Int argument from the list throws ClassCastException when the item is
                    // clicked.
                    val itemClickCallback = remember(onItemClick) {
                        LambdaAdapter({ a, b -> onItemClick(a as Int, b as Int) }, 4)
                    }
                    val itemLongClickCallback = remember(onItemLongClick) {
                        LambdaAdapter({ a, b -> onItemLongClick(a as Int, b as Int) }, 5)
                    }
                    // Dragging follows enabled. For each item the row content builds a new
                    // ListItemLambda that holds the unwrapped row callbacks, and passes it the
                    // list's modifier and the item.
                    JCDraggableList<Any>(
                        items,
                        { a, b -> itemClickCallback(a, b) },
                        { a, b -> itemLongClickCallback(a, b) },
                        true,
                        isDraggable = enabled
                    ) { modifier, item ->
                        ListItemLambda(
                            items,
                            editMode,
                            onSelectItem,
                            onOpenItem,
                            onEditItem,
                            onDeleteItem,
                            onDetailsItem,
                            0
                        )(modifier, item)
                    }
                }
            }

            else -> {
                // This layout has no outer margin, so the white rounded background starts right at
                // the bounds the caller gives it.
                Column(
                    modifier = Modifier.background(Color.White, RoundedCornerShape(PaddingDp.padding8)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier.padding(DimenDp.dimen16),
                        contentAlignment = Alignment.TopStart
                    ) {
                        val focusCallback = remember(onSearchFocus) { CallbackAdapter1(onSearchFocus, 10) }
                        JCSearchTextField(
                            modifier = Modifier.onFocusChanged { focusCallback(it) },
                            value = searchValue,
                            onValueChange = onSearchValueChange
                        )
                    }
                    // This uses the same cast-and-forward wrapping as the type-0 branch, keyed on
                    // each click lambda so the adapter survives recomposition.
                    val itemClickCallback = remember(onItemClick) { LambdaAdapter({ a, b -> onItemClick(a as Int, b as Int) }, 13) }
                    val itemLongClickCallback = remember(onItemLongClick) { LambdaAdapter({ a, b -> onItemLongClick(a as Int, b as Int) }, 14) }
                    JCDraggableList<Any>(
                        items,
                        { a, b -> itemClickCallback(a, b) },
                        { a, b -> itemLongClickCallback(a, b) },
                        true,
                        isDraggable = enabled
                    ) { modifier, item ->
                        ListItemLambda(
                            items,
                            editMode,
                            onSelectItem,
                            onOpenItem,
                            onEditItem,
                            onDeleteItem,
                            onDetailsItem,
                            1
                        )(modifier, item)
                    }
                    // Only this layout leaves 8dp of white below the list, inside the rounded
                    // background.
                    Spacer(modifier = Modifier.height(DimenDp.dimen8))
                }
            }
        }
    }
}
