/*
 * State reporting that deletion of the nullable ids has succeeded.
 */
package cheque.reminder.event

data class DeleteTimeSuccessState(
    val ids: List<Any>?
): PelmeLiaState
