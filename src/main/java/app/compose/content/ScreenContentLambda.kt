package app.compose.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.wrapper.BottomActionBar
import app.compose.wrapper.HeaderSection
import loan.serializer.LoanRequestState

/**
 * Written from its caller (app.compose.wrapper.LoanRequestItem): a loan request card's content, the
 * header (the request's amount, its date and its deposit) over the action bar, whose download, cancel
 * and signature actions follow the row state's flags.
 */
@Composable
fun ScreenContentLambda(
    item: LoanRequestState,
    onDownloadContract: () -> Unit,
    onRejectRequest: () -> Unit,
    onSignature: () -> Unit,
) {
    val request = item.loanRequest
    Column(modifier = Modifier.fillMaxWidth()) {
        HeaderSection(
            title = request.amount.orEmpty(),
            date = request.createTime.orEmpty(),
            trailing = request.depositNumber.orEmpty(),
        )
        BottomActionBar(
            showDownload = item.downloadContractVisible,
            onDownloadContract = onDownloadContract,
            cancelEnabled = item.rejectEnabled,
            onRejectRequest = onRejectRequest,
            confirmEnabled = item.signEnabled,
            onSignature = onSignature,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
