package app.compose.lambdas2

import androidx.compose.runtime.Composable
import app.loan.list2.LoanListUiModel

/**
 * The loan list content in the form the list preview calls it (ComposableLambdaHolder 1): the
 * model and nine callbacks. The list content (app.loan.list.LoanListContent) takes six, the first
 * six here in the same order (item, QR, contract download, installment payment, settlement,
 * installments); the last three have no slot there.
 */
@Composable
fun LoanListContent(
    uiModel: LoanListUiModel,
    onItemClick: (Any?) -> Unit,
    onQRClick: (Any?) -> Unit,
    onDownloadContractClick: (Any?) -> Unit,
    onPayInstallmentClick: (Any?) -> Unit,
    onSettlementClick: (Any?) -> Unit,
    onInstallmentsClick: (Any?) -> Unit,
    onSeventh: (Any?) -> Unit,
    onEighth: (Any?) -> Unit,
    onNinth: (Any?) -> Unit,
) {
    app.loan.list.LoanListContent(
        uiModel = uiModel,
        onItemClick = onItemClick,
        onQRClick = onQRClick,
        onDownloadContractClick = onDownloadContractClick,
        onPayInstallmentClick = onPayInstallmentClick,
        onSettlementClick = onSettlementClick,
        onInstallmentsClick = onInstallmentsClick,
    )
}
