package app.cardissue

import app.card.serializers.IssueNewCardRequestDomainEntity

import loan.event.StateEvent

data class IssueCard(
    val issueNewCardRequestDomainEntity: IssueNewCardRequestDomainEntity,
) : StateEvent {

    /**
     * Always reports true for this event.
     */
    override fun getIsDeletion(): Boolean = true

    override fun getEventName(): String = "RequestVirtualCardStateEvent"

    /**
     * Persian user-facing message shown when issuing the card fails.
     */
    override fun getErrorMessage(): String = "خطا در صدور کارت"
}
