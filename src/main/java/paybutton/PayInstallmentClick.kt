package paybutton

import app.lorvilix.ScopedEvents
import loan.payment.ui.LoanPayInstallmentUiModel

/**
 * The pay button's click (app.ui.sheet.ScreenContentLambda kind 3, the loan installment payment): the
 * screen's action gets the form's model, unless a payment is already running ([loading]).
 */
class PayInstallmentClick(
    private val loading: Boolean,
    private val events: ScopedEvents?,
    private val onAction: Function1<*, *>,
    private val uiModel: LoanPayInstallmentUiModel,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (!loading) {
            (onAction as (Any?) -> Any?).invoke(uiModel)
        }
    }
}
