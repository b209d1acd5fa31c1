package app.loan.installment

import app.lorvilix.ScopedEvents

/**
 * The pay-installment screen's installment fetch failed (error reply or network failure): the
 * amount is left as it was.
 */
object InstallmentAmountFailed : ScopedEvents
