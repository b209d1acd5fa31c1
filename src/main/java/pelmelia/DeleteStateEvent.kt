/*
 * StateEvent keyed by a nullable id; getMessage, getDetail and isRecoverable return constants, so
 * recovery is always reported as false.
 */
package pelmelia

import loan.event.StateEvent

data class DeleteStateEvent(
    val id: Long?
) : StateEvent {
    override fun getMessage(): String =
        "خطا در حذف یادآور چک"

    override fun getDetail(): String =
        "PelmeLiaListStateEvent:DeleteStateEvent"

    override fun isRecoverable(): Boolean =
        false
}
