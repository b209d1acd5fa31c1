/*
 * State carrying the nullable list of times returned with a reminder's details.
 */
package cheque.reminder.event

import cheque.PelmeLiaTimeResponseDomainItem

data class GetDetailsSuccessState(
    val times: List<PelmeLiaTimeResponseDomainItem>?
): PelmeLiaState
