/*
 * Immutable state of the loan list screen: load state, settlement filter and loans.
 */
package app.loan.list2

import app.ui.components.ContentState
import loan.model.SettlementFilter
import mobile.core.model.loan.LoanResponseDomainItem

data class LoanListUiModel(
    val contentState: ContentState,
    val fetchType: SettlementFilter,
    val loans: List<LoanResponseDomainItem>
)
