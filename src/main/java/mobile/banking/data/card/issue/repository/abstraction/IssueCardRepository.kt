package mobile.banking.data.card.issue.repository.abstraction

import app.card.serializers.IssueCardDeliveryRequestDomainEntity
import kotlinx.coroutines.flow.Flow
import mobile.banking.data.card.issue.model.IssueCardPhysicallyCardListResponseDomainEntity
import mobile.banking.data.common.api.Result
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity

/**
 * The card-issue repository, as IssueCardRepositoryImpl implements it: issuing a new card, asking
 * for its delivery, the physically issued cards and activation.
 */
interface IssueCardRepository {

    suspend fun issueNewCard(depositNumber: String?): Result<IssueNewCardResponseDomainEntity>

    fun requestCardDelivery(
        issueCardDeliveryRequestDomainEntity: IssueCardDeliveryRequestDomainEntity
    ): Flow<Result<Unit>>

    fun getPhysicallyIssuedCardList(): Flow<Result<IssueCardPhysicallyCardListResponseDomainEntity>>

    fun activateCard(
        cardNumber: String?, confirmationCode: String?
    ): Flow<Result<IssueCardActivationResponseDomainEntity>>
}
