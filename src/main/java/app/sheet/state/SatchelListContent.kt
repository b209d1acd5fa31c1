package app.sheet.state

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.satchel.details.SatchelDetailsUiModel
import app.theme.DimenDp
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity
import satchel.list.composable.JCSatchelItem

/**
 * The paged satchel list: one card per item; a tap opens the item, its operation button hands the
 * item on as the operation sheet's model.
 */
@Composable
fun SatchelListContent(
    itemList: LazyPagingItems<SatchelResultItemResponseDomainEntity>,
    onSatchelClick: (Any) -> Unit,
    onOperationClicked: (SatchelDetailsUiModel) -> Unit,
) {
    LazyColumn(contentPadding = PaddingValues(horizontal = DimenDp.dimen16, vertical = DimenDp.dimen8)) {
        items(itemList.itemCount) { index ->
            itemList[index]?.let { item ->
                JCSatchelItem(
                    item = item,
                    onSatchelClick = onSatchelClick,
                    onOperationClick = { onOperationClicked(SatchelDetailsUiModel(satchelItem = it, showFileAttach = false)) },
                )
            }
        }
    }
}
