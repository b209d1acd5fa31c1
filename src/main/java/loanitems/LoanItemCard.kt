package loanitems

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.loan.list.LoanItem
import loanmodels.LoanItemUiModel

/**
 * Written from its caller (app.ui.screens.ScreenContentLambda's loan row, screen 5): the loan card,
 * drawn by app.loan.list.LoanItem with the six actions in LoanItem's order (click, QR, contract
 * download, installments, settlement, pay installment). A null modifier is the plain one.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LoanItemCard(
    modifier: Modifier?,
    model: LoanItemUiModel,
    onClick: Function1<*, *>,
    onQRClick: Function1<*, *>,
    onDownloadContractClick: Function1<*, *>,
    onInstallmentsClick: Function1<*, *>,
    onSettlementClick: Function1<*, *>,
    onPayInstallmentClick: Function1<*, *>,
) {
    Box(modifier ?: Modifier) {
        LoanItem(
            model.item,
            model.notPaid,
            model.qrAvailable,
            onClick as (Any?) -> Unit,
            onQRClick as (Any?) -> Unit,
            onDownloadContractClick as (Any?) -> Unit,
            onInstallmentsClick as (Any?) -> Unit,
            onSettlementClick as (Any?) -> Unit,
            onPayInstallmentClick as (Any?) -> Unit,
        )
    }
}
