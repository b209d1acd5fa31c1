package app.loan.installment2

import loan.model.LoanFilter
import app.ui.components.ContentState
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

/**
 * fetchType records which loan filter produced this list of installments.
 */
data class LoanInstallmentListUiModel(
    val installments: List<LoanInstallmentResponseDomainEntity>,
    val contentState: ContentState,
    val fetchType: LoanFilter,
    /** The load failure's message the error row shows (empty: the generic receive error). */
    val str: String = "",
    /** Whether the multi-pay bar shows under the list. */
    val isPayVisible: Boolean = false,
    /** Whether the screen re-sends the current tab's fetch (an error over rows still shown). */
    val needToStatePass: Boolean = false,
    /** The installment a retry opens again (InstallmentListContent's retry action); null: none. */
    val entity: LoanInstallmentResponseDomainEntity? = null,
)
