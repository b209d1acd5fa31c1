/*
 * Carries the fetched installment responses, and its toString prints the whole list.
 */
package app.events

import loan.model.LoanPayInstallmentResponse

data class FetchSuccessEvent(val list : List<LoanPayInstallmentResponse>) : EventSource {
    override fun toString(): String {
        return "FetchSuccess(list=$list)"
    }
}
