/*
 * Renders a tappable list of category items for a bottom sheet, with an optional search field
 * above it. The search variant stacks the field over the plain list in a Column but keeps no
 * search state itself: the caller owns the TextFieldValue, does any filtering by changing the
 * items list, and receives taps through onItemClicked. Two preview functions build four-item
 * sample lists to show each variant.
 */
package mobile.banking.presentation.common.category.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.banking.presentation.account.register.composable.JCChooseCategoryItem
import mobile.banking.presentation.account.register.composable.JCSearchTextField

/**
 * Reads the SnapshotStateList during composition, so adding or removing items recomposes the list;
 * an empty list shows no rows.
 */
@Composable
fun CategoryBottomSheetContent(
    items: SnapshotStateList<GeneralCategoryItemResponseDomainEntity>,
    onItemClicked: (GeneralCategoryItemResponseDomainEntity) -> Unit
) {
    LazyColumn(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Rows are produced by position over items.size with no keys, so a row is identified by
        // its index when the list changes.
        items(items.size) {
            val item = items[it]
            // Each row gets the same onItemClicked callback as its onClick handler.
            JCChooseCategoryItem(
                modifier = Modifier,
                categoryItem = item,
                onClick = onItemClicked
            )
        }
    }
}

@Composable
fun CategoryWithSearchBottomSheetContent(
    modifier: Modifier = Modifier,
    searchModifier: Modifier = Modifier,
    items: SnapshotStateList<GeneralCategoryItemResponseDomainEntity>,
    onItemClicked: (GeneralCategoryItemResponseDomainEntity) -> Unit,
    searchValue: TextFieldValue,
    onSearchValueChanged: (TextFieldValue) -> Unit
) {
    // modifier applies to the whole column, while searchModifier reaches only the search field.
    Column(modifier = modifier) {
        JCSearchTextField(
            modifier = searchModifier,
            value = searchValue,
            onValueChange = onSearchValueChanged
        )

        // The list shows whatever items holds; typing in the field changes it only if the caller
        // updates items in onSearchValueChanged.
        CategoryBottomSheetContent(
            items = items,
            onItemClicked = onItemClicked
        )
    }
}

/**
 * Starts with an empty TextFieldValue and no-op callbacks, so typing and taps do nothing here.
 */
@Preview("category with search")
@Composable
fun PreviewCategoryWithSearchContent() {
    val list = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>()
    list.add(GeneralCategoryItemResponseDomainEntity("0", "تهران"))
    list.add(GeneralCategoryItemResponseDomainEntity("1", "همدان"))
    list.add(GeneralCategoryItemResponseDomainEntity("2", "اراک"))
    list.add(GeneralCategoryItemResponseDomainEntity("3", "سمنان"))
    CategoryWithSearchBottomSheetContent(
        modifier = Modifier,
        searchModifier = Modifier,
        items = list,
        onItemClicked = { },
        onSearchValueChanged = { },
        searchValue = TextFieldValue()
    )
}

/**
 * Uses the same four sample items as the preview above, showing the list without the search field.
 */
@Composable
private fun CategoryBottomSheetContentPreview() {
    val list = SnapshotStateList<GeneralCategoryItemResponseDomainEntity>()
    list.add(GeneralCategoryItemResponseDomainEntity("0", "تهران"))
    list.add(GeneralCategoryItemResponseDomainEntity("1", "همدان"))
    list.add(GeneralCategoryItemResponseDomainEntity("2", "اراک"))
    list.add(GeneralCategoryItemResponseDomainEntity("3", "سمنان"))
    CategoryBottomSheetContent(items = list, onItemClicked = { })
}
