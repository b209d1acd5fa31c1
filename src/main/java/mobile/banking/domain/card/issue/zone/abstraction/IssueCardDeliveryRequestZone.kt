/*
 * Declares a suspending validation of a card delivery request that reports its outcome as a
 * ZonePolicyResult.
 */
package mobile.banking.domain.card.issue.zone.abstraction

import app.card.serializers.IssueCardDeliveryRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface IssueCardDeliveryRequestZone {
    suspend fun validate(issueCardDeliveryRequestDomainEntity: IssueCardDeliveryRequestDomainEntity): ZonePolicyResult
}
