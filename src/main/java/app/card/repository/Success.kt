package app.card.repository

import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

/**
 * Holds the loan's installment list.
 */
data class Success(val installments: List<LoanInstallmentResponseDomainEntity>) : CardRepositoryRequest
