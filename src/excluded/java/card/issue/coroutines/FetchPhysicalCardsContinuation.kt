package card.issue.coroutines

import mobile.banking.data.card.issue.model.IssueCardPhysicallyCardListResponseDomainEntity

class FetchPhysicalCardsContinuation(
    private val repository: IssueCardUseCase
) {

    /**
     * Returns only card numbers; a null card list stays null and null list entries become null
     * numbers.
     */
    suspend fun fetch(): IssueCardPhysicallyCardListResponseDomainEntity {
        val remoteDataSource = repository.issueCardApiDataSource.remoteDataSource
        val response = remoteDataSource.service.physicallyIssuedCardList(remoteDataSource.headers())
        return IssueCardPhysicallyCardListResponseDomainEntity(
            response.cards?.map { it?.cardNumber }
        )
    }

}
