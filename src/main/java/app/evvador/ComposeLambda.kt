package app.evvador

import androidx.compose.runtime.Composable
import app.compose.wrapper.LoanRequestItem
import loan.serializer.LoanRequestState

/**
 * The loan request list's row (pelmelia.details.ui.ScreenContentLambda's loan request list, as
 * app.compose.storage.LoanRequestList draws it): one LoanRequestItem whose card click and contract,
 * reject and signature actions hand the request on to [onLoanClick], [onContractDownload],
 * [onRejectRequest] and [onSignatureClick].
 */
fun ComposeLambda(
    onLoanClick: (Any?) -> Unit,
    onContractDownload: (Any?) -> Unit,
    onRejectRequest: (Any?) -> Unit,
    onSignatureClick: (Any?) -> Unit,
): @Composable (Any?) -> Unit = { item ->
    val request = item as LoanRequestState
    LoanRequestItem(
        item = request,
        onLoanClick = { onLoanClick(it) },
        onDownloadContract = { onContractDownload(request) },
        onRejectRequest = { onRejectRequest(request) },
        onSignature = { onSignatureClick(request) },
    )
}
