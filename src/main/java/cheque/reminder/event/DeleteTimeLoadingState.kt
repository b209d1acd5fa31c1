/*
 * State holding the nullable ids whose deletion is in progress.
 */
package cheque.reminder.event

data class DeleteTimeLoadingState(val ids: List<Any>?): PelmeLiaState
