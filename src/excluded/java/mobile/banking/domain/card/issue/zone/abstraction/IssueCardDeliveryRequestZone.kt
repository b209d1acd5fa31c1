package mobile.banking.domain.card.issue.zone.abstraction

import mobile.banking.data.card.issue.model.IssueCardDeliveryRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface IssueCardDeliveryRequestZone {
    /**
     * Returns the first failing check's result, or a Success result when every check passes.
     */
    suspend fun validate(issueCardDeliveryRequestDomainEntity: IssueCardDeliveryRequestDomainEntity): ZonePolicyResult
}
