package common

import loan.event.ErrorTypes
import loan.event.ResponseStateMessage

/**
 * Whether a checked input lets the register screen go on: mapping.CoroutineDispatchers gives a passed
 * check no message and a failed one an error message, so only an error message stops it.
 */
object Preconditions {
    fun isAllowedToContinue(message: ResponseStateMessage?): Boolean =
        message?.response?.messageType != ErrorTypes.INSTANCE
}
