@file:JvmName("LoanRequestListKt")
@file:JvmMultifileClass
package app.compose.storage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.composables2.VerticalPagingList
import app.compose.wrapper.LoanRequestItem
import app.theme.PaddingDp
import loan.serializer.LoanRequestState

/**
 * Written from its caller (LoanRequestListScreen): the paged loan requests, one LoanRequestItem each,
 * whose card click and contract, reject and signature actions hand that request on.
 */
@Composable
fun LoanRequestList(
    items: LazyPagingItems<LoanRequestState>,
    onLoanClick: (LoanRequestState) -> Unit,
    onContractDownload: (LoanRequestState) -> Unit,
    onRejectRequest: (LoanRequestState) -> Unit,
    onSgnatureClick: (LoanRequestState) -> Unit,
) {
    val padding = PaddingDp.screenEdge
    Column(modifier = Modifier.fillMaxSize().padding(start = padding, top = padding, end = padding)) {
        VerticalPagingList(
            pagingItems = items,
            itemContent = { item ->
                LoanRequestItem(
                    item = item,
                    onLoanClick = onLoanClick,
                    onDownloadContract = { onContractDownload(item) },
                    onRejectRequest = { onRejectRequest(item) },
                    onSignature = { onSgnatureClick(item) },
                )
            },
            onItemClicked = null,
        )
    }
}
