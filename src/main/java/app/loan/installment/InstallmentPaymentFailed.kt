package app.loan.installment

import app.lorvilix.ScopedEvents

/**
 * The pay-installment screen's payment (from a deposit or a satchel) failed (error reply or
 * network failure; zaltano ResponseMapper kinds 4 and 5).
 */
object InstallmentPaymentFailed : ScopedEvents
