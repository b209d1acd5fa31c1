package card.issue.coroutines

import app.card.serializers.PhysicallyIssuedCardListDomainEntity

class FetchPhysicalCardsContinuation(
    private val repository: IssueCardUseCase
) {

    /**
     * Returns only card numbers; a null card list stays null and null list entries become null
     * numbers.
     */
    suspend fun fetch(): PhysicallyIssuedCardListDomainEntity {
        val remoteDataSource = repository.issueCardApiDataSource.remoteDataSource
        val response = remoteDataSource.service.physicallyIssuedCardList(remoteDataSource.headers())
        return PhysicallyIssuedCardListDomainEntity(
            response.cards?.map { it?.cardNumber }
        )
    }

}
