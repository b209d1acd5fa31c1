/*
 * Shows a bottom-sheet list built by LazyItemsBuilder from a snapshot list and a click callback,
 * plus a variant that stacks a search field above the same list. The search variant holds no
 * state: the caller owns the field value, updates it through onSearchValueChanged, and must pass
 * whatever filtered items it wants shown.
 */
@file:JvmName("CategoryBottomSheetContentKt")
package app.ui.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity
import app.statemapping.LazyItemsBuilder
import app.theme.DimenDp
import mobile.banking.presentation.account.register.composable.JCSearchTextField

@Composable
fun CategoryBottomSheetContent(items: SnapshotStateList<*>, onItemClicked: (item: Any) -> Unit) {
    LazyColumn(
        contentPadding = PaddingValues(bottom = DimenDp.dimen16),
        reverseLayout = false,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = remember(items, onItemClicked) {
            // The builder is remembered against the list instance and the callback, so it is
            // rebuilt only when one of them changes identity; a caller passing a new lambda on
            // each recomposition rebuilds it every time.
            LazyItemsBuilder(
                items = items as SnapshotStateList<SatchelDefinitionsItemResponseDomainEntity>,
                onItemClicked = onItemClicked
            )
        }
    )
}

@Composable
fun CategoryWithSearchBottomSheetContent(
    modifier: Modifier,
    searchModifier: Modifier,
    items: SnapshotStateList<*>,
    onItemClicked: (item: Any) -> Unit,
    searchValue: TextFieldValue,
    onSearchValueChanged: (value: TextFieldValue) -> Unit
) {
    Column(modifier, Arrangement.Top, Alignment.Start) {
        JCSearchTextField(
            modifier = searchModifier,
            value = searchValue,
            onValueChange = onSearchValueChanged
        )
        CategoryBottomSheetContent(items, onItemClicked)
    }
}
