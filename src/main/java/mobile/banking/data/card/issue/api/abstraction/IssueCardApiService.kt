/*
 * Declares the suspend network calls for issuing cards: activating a card, requesting its
 * delivery, issuing a new card for a deposit with a public key, and listing the cards that were
 * issued physically.
 */
package mobile.banking.data.card.issue.api.abstraction

import app.card.IssueCardActivationRequestApiEntity
import app.card.IssueCardActivationResponseApiEntity
import app.card.IssueCardDeliveryRequestApiEntity
import app.card.IssueCardPhysicallyCardListResponseApiEntity
import app.card.IssueNewCardResponseApiEntity

interface IssueCardApiService {
    suspend fun activateCard(issueCardActivationRequestApiEntity: IssueCardActivationRequestApiEntity): IssueCardActivationResponseApiEntity
    suspend fun requestCardDelivery(issueCardDeliveryRequestApiEntity: IssueCardDeliveryRequestApiEntity): Any
    suspend fun issueNewCard(depositNumber: String?, publicKey: String): IssueNewCardResponseApiEntity
    suspend fun physicallyIssuedCardList(): IssueCardPhysicallyCardListResponseApiEntity
}
