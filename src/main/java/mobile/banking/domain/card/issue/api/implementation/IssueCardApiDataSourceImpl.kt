/*
 * Implements the card-issuing data source as a thin pass-through. Each of the four calls hands its
 * arguments unchanged to the injected API service and returns that service's result as is. It adds
 * no mapping, caching or error handling, so any exception from the service reaches the caller.
 */
package mobile.banking.domain.card.issue.api.implementation

import javax.inject.Inject

import mobile.banking.data.card.issue.api.abstraction.IssueCardApiService
import app.card.IssueCardActivationRequestApiEntity
import app.card.IssueCardActivationResponseApiEntity
import app.card.IssueCardDeliveryRequestApiEntity
import app.card.IssueCardPhysicallyCardListResponseApiEntity
import app.card.IssueNewCardResponseApiEntity
import mobile.banking.domain.card.issue.api.abstraction.IssueCardApiDataSource

/**
 * The API service is supplied through dependency injection, and this reference is the only state
 * the class holds.
 */
class IssueCardApiDataSourceImpl @Inject constructor(
    private val issueCardApiService: IssueCardApiService,
) : IssueCardApiDataSource {
    override suspend fun issueNewCard(
        depositNumber: String?,
        publicKey: String,
    ): IssueNewCardResponseApiEntity {
        return (issueCardApiService.issueNewCard(depositNumber, publicKey))
    }

    override suspend fun requestCardDelivery(issueCardDeliveryRequestApiEntity: IssueCardDeliveryRequestApiEntity) {
        issueCardApiService.requestCardDelivery(issueCardDeliveryRequestApiEntity)
    }

    override suspend fun physicallyIssuedCardList(): IssueCardPhysicallyCardListResponseApiEntity {
        return issueCardApiService.physicallyIssuedCardList()
    }

    override suspend fun activateCard(issueCardActivationRequestApiEntity: IssueCardActivationRequestApiEntity): IssueCardActivationResponseApiEntity {
        return issueCardApiService.activateCard(issueCardActivationRequestApiEntity)
    }
}
