/*
 * Wraps the card activation response entity as an UpdateChequeData subtype.
 */
package cardactivation

import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity

data class ActivateCardSuccess(val issueCardActivateResponseDomainEntity: IssueCardActivationResponseDomainEntity) : UpdateChequeData()
