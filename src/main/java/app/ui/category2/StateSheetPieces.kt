package app.ui.category2

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.common.category.common.CategoryWithSearchBottomSheetContent
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

/*
 * Written from their caller (JCSelectStateBottomSheet of this package): the item the sheet hands on, the row a
 * tap gives, and the list with its search field.
 */

/** The category item the sheet hands to its caller (the view model's list items). */
typealias ViewModelNode = GeneralCategoryItemResponseDomainEntity

/** One tapped row of the list, holding its item. */
class CategoryChild(val node: ViewModelNode)

/**
 * The search field over the category list, as the state sheet's own content (CategoryWithSearchBottomSheetContent);
 * a tap on an item gives its row to [onCategoryClick]. [isOutOfCustomizeFlow] and [onItemLongClick] are kept as
 * given (the list has no customise mode and no long press).
 */
@Composable
fun CategoryListBottomSheet(
    items: SnapshotStateList<GeneralCategoryItemResponseDomainEntity>,
    searchText: TextFieldValue,
    onTextChanged: (TextFieldValue) -> Unit,
    onCategoryClick: (CategoryChild) -> Unit,
    isOutOfCustomizeFlow: Boolean,
    onItemLongClick: (Any?) -> Unit,
) {
    CategoryWithSearchBottomSheetContent(
        modifier = Modifier.fillMaxHeight(0.9f),
        items = items,
        onItemClicked = { onCategoryClick(CategoryChild(it)) },
        searchValue = searchText,
        onSearchValueChanged = onTextChanged,
    )
}
