package payevent

import app.lorvilix.ScopedEvents

/*
 * View states of the pay-installment screen that LoanPayInstallmentViewModel sets itself (its
 * states are app.lorvilix.ScopedEvents, the type LoanPayInstallmentRoute hands the screen).
 */

/** Before any amount or payment result: the view model's initial state. */
object PayInstallmentIdle : ScopedEvents

/** The amount to pay changed (null when it is not a number); it also becomes the maximum amount. */
data class AmountChanged(val amount: Long?) : ScopedEvents
