package mobile.banking.reactivation.repository

/**
 * The payment-user reactivation's repository, held by PaymentUserReactivationViewModel. Nothing
 * calls a member of it, and no reactivation endpoint for a payment user stands in the tree, so it
 * is the no-argument holder (as app.cheque2.ReportAccessUseCase).
 */
class ReactivationRepository
