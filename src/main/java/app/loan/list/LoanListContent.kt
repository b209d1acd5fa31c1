/*
 * Shows the loans from a LoanListUiModel as a full-width vertical lazy list. Rows are spaced
 * dimen10 apart, with dimen10 of padding after the last one. The six callbacks go straight through
 * loanItems to each card, so this function only supplies layout and the data source.
 */
package app.loan.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.DimenDp
import app.loan.list2.LoanListUiModel
import kotlin.Function1 as ValueCallback

@Composable
fun LoanListContent(
    modifier: Modifier= Modifier,
    uiModel: LoanListUiModel,
    onItemClick: ValueCallback<Any?, Unit>,
    onQRClick: ValueCallback<Any?, Unit>,
    onDownloadContractClick: ValueCallback<Any?, Unit>,
    onPayInstallmentClick: ValueCallback<Any?, Unit>,
    onSettlementClick: ValueCallback<Any?, Unit>,
    onInstallmentsClick:ValueCallback<Any?, Unit>
) {
    // The spacedBy arrangement places the gap only between rows. The bottom content padding adds
    // the same gap after the final row, with nothing added before the first.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(bottom = DimenDp.dimen10),
        verticalArrangement = Arrangement.spacedBy(DimenDp.dimen10),
        content = {
            loanItems(
                uiModel.loans,
                onItemClick,
                onQRClick,
                onDownloadContractClick,
                onInstallmentsClick,
                onSettlementClick,
                onPayInstallmentClick
            )
        },
    )
}
