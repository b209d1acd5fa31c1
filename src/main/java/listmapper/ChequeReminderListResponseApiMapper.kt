package listmapper

import app.cheque.mapper.toDomainItem
import cheque.reminder.api.PelmeLiaListResultApiEntity
import ig0.PelmeLiaListResultDomainEntity

/**
 * Maps one page of the cheque reminder list reply into the domain page; each reminder goes through
 * toDomainItem, and a missing reply gives a page with every field null.
 */
class ChequeReminderListResponseApiMapper {
    fun map(entity: PelmeLiaListResultApiEntity?) = PelmeLiaListResultDomainEntity(
        results = entity?.results?.map { toDomainItem(it) },
        pageSize = entity?.pageSize,
        pageNumber = entity?.pageNumber,
        total = entity?.total
    )
}
