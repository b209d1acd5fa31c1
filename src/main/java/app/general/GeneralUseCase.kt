package app.general

import app.card.owner.CardResponseMapper
import app.error.model.SealedMarker
import educationevent.FetchEducationCategoriesEvent
import loan.event.DataState
import app.general.repository.BranchListFlow
import app.general.repository.EducationFetcher
import app.general.repository.GeneralRepositoryContext as GeneralRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.safeApiCall
import reportflow.ReportsFetchCollector

/**
 * kind is only a constructor parameter and is never stored.
 */
class GeneralUseCase(
    val generalRepository: GeneralRepository,
    kind: Int
) {
    /** The branch list from the server: a loading marker, then the mapped list or the failure. */
    fun fetchBranchList(): Flow<Any> = flow { BranchListFlow(generalRepository).emitTo(this) }

    /**
     * The education categories from the server as the screen's state (FetchEducationCategoryViewModel
     * emits it under its running event): the list, empty or failure, as FlowMapper's education mode
     * maps it (CardResponseMapper kind 8).
     */
    suspend fun getEducationCategories(): DataState? = CardResponseMapper(
        safeApiCall(generalRepository.dispatcher) { EducationFetcher(generalRepository).invoke() },
        FetchEducationCategoriesEvent,
        8,
    ).map() as DataState?

    /**
     * Loads the branch list once, the cached one when held (ReportsFetchCollector); MappingCollector
     * kind 13 keeps a fetched list in WalletState.fifthList.
     */
    suspend operator fun invoke() = ReportsFetchCollector(this).invoke(FlowCollector<Any?> { })
}
