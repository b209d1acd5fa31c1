/*
 * Data class wrapping the physical card list response entity as an UpdateChequeData subtype.
 */
package cardactivation

import mobile.banking.data.card.issue.model.IssueCardPhysicallyCardListResponseDomainEntity

data class GetPhysicalCardListSuccess(val issueCardPhysicallyCardListResponseDomainEntity: IssueCardPhysicallyCardListResponseDomainEntity) :
    UpdateChequeData()
