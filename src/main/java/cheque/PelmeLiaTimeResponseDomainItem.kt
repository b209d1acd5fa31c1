/*
 * Holds one time entry: its id, the schedule id, a time string and a status.
 */
package cheque

import mobile.core.model.cheque.reminder.PelmeLiaTimeType

data class PelmeLiaTimeResponseDomainItem(
    val id: Long?,
    val scheduleId: Long?,
    val time: String?,
    val status: PelmeLiaTimeType?
)
