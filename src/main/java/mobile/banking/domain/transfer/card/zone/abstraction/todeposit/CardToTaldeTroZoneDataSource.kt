/*
 * Declares two suspendable policy checks over the same card-to-deposit request, an inquiry check
 * and cardToDraroNorPolicy, each yielding a ZonePolicyResult that callers inspect for errors.
 */
package mobile.banking.domain.transfer.card.zone.abstraction.todeposit

import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface CardToTaldeTroZoneDataSource {
    suspend fun cardToDepositInquiryPolicy(cardToDepositRequestDomainEntity: CardToDepositRequestDomainEntity): ZonePolicyResult
    suspend fun cardToDraroNorPolicy(cardToDepositRequestDomainEntity: CardToDepositRequestDomainEntity): ZonePolicyResult
}
