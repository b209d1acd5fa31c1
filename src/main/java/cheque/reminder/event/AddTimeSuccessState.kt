package cheque.reminder.event

import cheque.PelmeLiaTimeResponseDomainItem

/**
 * A time was added to the reminder (AddTimeConfirmStateEvent's success): the reminder's times as
 * they stand with the new one, which the confirm screen shows in place of its list.
 */
data class AddTimeSuccessState(
    val currentTimes: List<PelmeLiaTimeResponseDomainItem>
): PelmeLiaState
