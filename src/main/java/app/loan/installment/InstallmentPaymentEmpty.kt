package app.loan.installment

import app.lorvilix.ScopedEvents

/**
 * The pay-installment screen's payment (from a deposit or a satchel) gave no answer
 * (zaltano ResponseMapper kinds 4 and 5); its success state is app.lorvilix.PayInstallmentSuccess.
 */
object InstallmentPaymentEmpty : ScopedEvents
