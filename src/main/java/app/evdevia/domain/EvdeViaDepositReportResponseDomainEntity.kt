package app.evdevia.domain

/**
 * The card subsidiary-deposit report: one entry per request; the list is null when the server
 * sent none.
 */
data class EvdeViaDepositReportResponseDomainEntity(
    val requests: List<EvdeViaDepositReportItemResponseDomainEntity>?,
)
