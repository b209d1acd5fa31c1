package bank.state

/**
 * A null list is allowed and is distinct from an empty one.
 */
data class Success(val list: List<BankData>?) : ChequeRequestMarker
