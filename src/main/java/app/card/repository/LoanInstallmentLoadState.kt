package app.card.repository

/**
 * First state of the installment list: nothing is loaded yet, so the list shows its loading
 * content (see FlowDelegate's installment content-state mapping).
 */
object LoanInstallmentLoadState : CardRepositoryRequest
