package issuecard.secondpin

import card.issue.pin.IssueCardSecondPinResponseDomainEntity

/**
 * Task result carrying the second-PIN response entity.
 */
data class Success(val issueCardSecondPinResponseDomainEntity: IssueCardSecondPinResponseDomainEntity) : CardTransactionTask()
