/*
 * One result page: nullable items, page size, page number and total, all nullable.
 */
package ig0

import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem as PelmeLiaDomainEntity

public data class PelmeLiaListResultDomainEntity(
    public val results: List<PelmeLiaDomainEntity?>?,
    public val pageSize: Int?,
    public val pageNumber: Int?,
    public val total: Int?,
)
