/*
 * Recoverable state event carrying a new-card request, reporting a fixed detail tag and a fixed
 * user-facing error message.
 */
package app.cardissue

import app.card.serializers.IssueNewCardRequestDomainEntity

import loan.event.StateEvent

data class IssueCard(
    val issueNewCardRequestDomainEntity: IssueNewCardRequestDomainEntity,
) : StateEvent {

    override fun isRecoverable(): Boolean = true

    override fun getDetail(): String = "RequestVirtualCardStateEvent"

    override fun getMessage(): String = "خطا در صدور کارت"
}
