package app.compose.lambdas2

import mobile.core.model.loan.LoanResponseDomainItem

/**
 * The loan list's pay-installment (kind 1) and settlement (kind 0) actions once the installment
 * payment check answers: the loan goes on to [callback] only when it allows.
 */
class LoanCallbackWrapper(
    private val callback: (Any?) -> Any?,
    private val item: LoanResponseDomainItem,
    private val kind: Int
) : (Boolean) -> Unit {

    override fun invoke(allowed: Boolean) {
        if (allowed) {
            callback.invoke(item)
        }
    }
}
