package app.loan2

import androidx.compose.runtime.Composable
import app.compose2.LoanInstallmentListContent
import app.loan.installment2.LoanInstallmentListUiModel
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

/**
 * The installment list as InstallmentListContent's success view: the list of [state]'s
 * installments, a tap opening one ([onInstallmentClick]) and a selection change marking it for
 * payment ([onPayClick]).
 */
internal fun loanInstallmentListContent(
    state: LoanInstallmentListUiModel,
    onPayClick: (LoanInstallmentResponseDomainEntity) -> Unit,
    onInstallmentClick: (LoanInstallmentResponseDomainEntity) -> Unit,
): @Composable () -> Unit = {
    LoanInstallmentListContent(
        uiModel = state,
        onItemClick = onInstallmentClick,
        onSelectedChanged = onPayClick,
    )
}
