/*
 * Declares the suspending remote calls behind card issuing. Each call takes a request or plain
 * parameters and returns an API response entity, except the delivery request, which returns
 * nothing.
 */
package mobile.banking.domain.card.issue.api.abstraction

import app.card.IssueCardActivationRequestApiEntity
import app.card.IssueCardActivationResponseApiEntity
import app.card.IssueCardDeliveryRequestApiEntity
import app.card.IssueCardPhysicallyCardListResponseApiEntity
import app.card.IssueNewCardResponseApiEntity

interface IssueCardApiDataSource {
    /**
     * The deposit number may be null, but the public key must always be given.
     */
    suspend fun issueNewCard(
        depositNumber: String?,
        publicKey: String
    ): IssueNewCardResponseApiEntity

    suspend fun requestCardDelivery(issueCardDeliveryRequestApiEntity: IssueCardDeliveryRequestApiEntity)

    suspend fun physicallyIssuedCardList(): IssueCardPhysicallyCardListResponseApiEntity

    suspend fun activateCard(issueCardActivationRequestApiEntity: IssueCardActivationRequestApiEntity): IssueCardActivationResponseApiEntity

}
