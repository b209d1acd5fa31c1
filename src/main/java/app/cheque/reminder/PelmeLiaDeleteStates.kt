package app.cheque.reminder

import chequelist.PelmeLiaListState
import loan.event.StateEvent

/*
 * Written from their caller (app.zaltano.provisioning.ResponseMapper, kind 19): the cheque
 * reminder list's states when a delete answers with the remaining list.
 */

/** The reminders left after the delete. */
data class PelmeLiaList(val list: List<*>?) : PelmeLiaListState

/** No reminder is left and no filter is set. */
object PelmeLiaListEmpty : PelmeLiaListState

/** The delete answered with nothing. */
object PelmeLiaDeleteEmpty : PelmeLiaListState

/** The delete failed (network or server error). */
object PelmeLiaDeleteFailed : PelmeLiaListState

/** Deletes a reminder from the list shown under [filter] (the search text, if any). */
data class DeletePelmeLiaStateEvent(val filter: String?) : StateEvent {
    override fun getMessage(): String = "خطا در حذف یادآور چک"

    override fun getDetail(): String = "PelmeLiaListStateEvent:DeletePelmeLiaStateEvent"

    override fun isRecoverable(): Boolean = false
}
