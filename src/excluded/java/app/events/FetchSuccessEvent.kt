package app.events

/**
 * Holds the installment report list from a successful fetch; the list is never null.
 */
data class FetchSuccessEvent(val list : List<LoanPayInstallmentReport>) : EventSource {
    override fun toString(): String {
        return "FetchSuccess(list=$list)"
    }
}
