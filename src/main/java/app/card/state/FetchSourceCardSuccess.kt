/*
 * Result for a successful source-card fetch; the card may be null.
 */
package app.card.state

import card.domain.SourceCardResponseDomainEntity as SourceCardResponseEntity

data class FetchSourceCardSuccess(val sourceCard: SourceCardResponseEntity?) : CardEnrollmentResult()
