/*
 * Action that carries the response entity from a successful second-PIN issue request.
 */
package issuecard.secondpin

import card.issue.pin.IssueCardSecondPinResponseDomainEntity
import secondpin.IssueCardSecondPinAction

data class Success(val issueCardSecondPinResponseDomainEntity: IssueCardSecondPinResponseDomainEntity) : IssueCardSecondPinAction()
