/*
 * Success state for a source card; this one extends CardEnrollmentState.
 */
package app.card.state

import card.domain.SourceCardResponseDomainEntity as SourceCardResponseEntity

data class SourceCardSuccess(val sourceCard: SourceCardResponseEntity?) : CardEnrollmentState()
