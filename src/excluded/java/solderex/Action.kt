package solderex

/**
 * A failed operation on the destination-deposit list: the message shown, the name the failure is
 * keyed by, and whether it may be retried.
 */
interface Action {
    fun getErrorMessage(): String
    fun getTypeName(): String
    fun isRecoverable(): Boolean
}
