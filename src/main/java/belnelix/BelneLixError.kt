package belnelix

import loan.event.StateEvent

/**
 * Requests handled by one screen (BelneLixInsert, BelneLixSingleDelete, BelneLixUpdateOrder); each names itself
 * and its error text.
 */
sealed interface BelneLixError : StateEvent {
    fun getDescription(): String

    fun getErrorText(): String

    fun isRetryable(): Boolean

    // As a StateEvent (BaseViewModel2 ends a running request on a DataState carrying its event).
    override fun getMessage(): String = getErrorText()

    override fun getDetail(): String = getDescription()

    override fun isRecoverable(): Boolean = isRetryable()
}
