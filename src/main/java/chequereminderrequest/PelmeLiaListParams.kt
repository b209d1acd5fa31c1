package chequereminderrequest

import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity

/** The parameters of a cheque reminder list load: the request it is loaded by. */
data class PelmeLiaListParams(
    val request: PelmeLiaListRequestDomainEntity,
)
