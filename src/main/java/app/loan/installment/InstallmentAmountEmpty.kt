package app.loan.installment

import app.lorvilix.ScopedEvents

/**
 * The pay-installment screen's installment fetch gave no answer: the amount is left as it was
 * (its success state is payevent.AmountChanged).
 */
object InstallmentAmountEmpty : ScopedEvents
