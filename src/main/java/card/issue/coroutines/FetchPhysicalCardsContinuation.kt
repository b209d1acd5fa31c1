/*
 * Requests the physically issued card list using the data source's headers and keeps only each
 * item's card number.
 */
package card.issue.coroutines

import mobile.banking.data.card.issue.model.IssueCardPhysicallyCardListResponseDomainEntity
import mobile.banking.data.card.issue.api.abstraction.IssueCardWebService

class FetchPhysicalCardsContinuation(
    private val repository: IssueCardUseCase
) {

    suspend fun fetch(): IssueCardPhysicallyCardListResponseDomainEntity {
        val remoteDataSource = repository.issueCardApiDataSource.value
        val response = (remoteDataSource.webService as IssueCardWebService).physicallyIssuedCardList(remoteDataSource.buildHeaders())
        return IssueCardPhysicallyCardListResponseDomainEntity(
            response.resultData?.map { it?.cardNumber }
        )
    }

}
