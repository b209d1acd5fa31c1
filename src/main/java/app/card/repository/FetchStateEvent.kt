/*
 * Describes fetching installments for a loan, which may be null, by a filter type and a refresh
 * flag, and is marked recoverable.
 */
package app.card.repository

import loan.model.LoanFilter
import mobile.core.model.loan.LoanResponseDomainItem

data class FetchStateEvent(
    val loan: LoanResponseDomainItem?,
    val fetchType: LoanFilter,
    val refresh: Boolean
) : CardRepositoryHost {
    override fun getDetail() = "LoanInstallmentListStateEvent:Fetch"

    override fun getMessage() = "خطا در دریافت لیست اقساط"

    override fun isRecoverable() = true
}
