package bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import mobile.banking.presentation.common.category.common.CategoryBottomSheetContent
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

/**
 * The category rows of a selection sheet in the form app.rentaro's religion sheet calls it: the tree's
 * category sheet content (CategoryBottomSheetContent, as the religion sheet of
 * mobile.banking.presentation.common.category draws it) over [selectedItems], a picked row going to
 * [selector]. The caller hides [sheetState] itself after the pick.
 */
@Composable
fun HamyariBottomSheetContent(
    sheetState: ModalBottomSheetState,
    selector: (GeneralCategoryItemResponseDomainEntity) -> Unit,
    selectedItems: SnapshotStateList<GeneralCategoryItemResponseDomainEntity>,
) {
    CategoryBottomSheetContent(items = selectedItems, onItemClicked = selector)
}
