package app.card.repository

/**
 * Loan installment list: the fetch answered with no installments.
 */
object LoanInstallmentEmpty : CardRepositoryRequest
