/*
 * Describes changing the selection of one installment within a list of installments, with a tag,
 * error text and a non-recoverable flag.
 */
package app.card.repository

import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

data class ChangeSelectionStateEvent(
    val item: LoanInstallmentResponseDomainEntity,
    val installments: List<LoanInstallmentResponseDomainEntity>
) : CardRepositoryHost {
    override fun getDetail() = "LoanInstallmentListStateEvent:ChangeSelection"

    override fun getMessage() = "خطا در انتخاب قسط"

    override fun isRecoverable() = false
}
