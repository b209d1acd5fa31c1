package app.flow

import app.dalnodex.ResponseStateMapper
import app.deposit.model2.InquiryLoanInfoEvent
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import app.loans.LannoRaRepository
import app.loans.LoanSyncCollector
import app.mapper.NotebookSearchResult
import app.network.result.SuspendResultMapper
import app.notebook.fetch.NotebookFetchType
import app.notebook.search2.EmptySearchState
import app.notebook.search2.FetchSuccessState
import app.notebook.search2.NotebookFetchEvent
import deposit.repository.DepositRepository
import iban.IbanService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity
import notebook.NotebookSearchError

/**
 * The notebook search's data source (NotebookSearchCollector and SearchResultCollector): the stored
 * destination cards [a], deposits [b], IBANs [c] and other loans [d], each from the store of the
 * current user kind (as DepositListUseCases picks it), and [g], which maps one section's result to the
 * search screen's state. The loan-select screen's inquiry failures (catchFromInquiry) map through [g]
 * as its inquiry results do (ResultCollector kind 0).
 */
class PelmeLiaSource(
    private val cardBankUserRepository: DestinationCardRepository,
    private val cardPaymentUserRepository: DestinationCardRepository,
    private val depositBankUserRepository: DepositRepository,
    private val depositPaymentUserRepository: DepositRepository,
    private val ibanBankUserRepository: IbanService,
    private val ibanPaymentUserRepository: IbanService,
    private val loanRepository: LannoRaRepository,
) {

    /** The stored destination cards. */
    suspend fun a(): SealedMarker =
        settled(if (AppUtils.isLoggedIn()) cardPaymentUserRepository.fetchAllCards() else cardBankUserRepository.fetchAllCards())

    /** The stored destination deposits. */
    @Suppress("UNCHECKED_CAST")
    suspend fun b(): SealedMarker =
        settled((if (AppUtils.isLoggedIn()) depositPaymentUserRepository.observeAll() else depositBankUserRepository.observeAll()) as Flow<SealedMarker>)

    /** The stored destination IBANs. */
    suspend fun c(): SealedMarker =
        settled(if (AppUtils.isLoggedIn()) ibanPaymentUserRepository.observeAllIbans() else ibanBankUserRepository.observeAllIbans())

    /** The other loans (the list the loan screens load, LoanSyncCollector). */
    suspend fun d(): SealedMarker =
        settled(flow(LoanSyncCollector(loanRepository)))

    /** The first result of [results] that is not the loading marker. */
    private suspend fun settled(results: Flow<SealedMarker>): SealedMarker =
        results.first { it !is LoadingMarker }

    /**
     * One section's result as the search screen's state: a loaded list fills the section it came
     * from (the one asked for, or with [NotebookFetchType.All] the one its items belong to), an empty
     * list of an all-sections search is the empty state; loading and failures map as every result
     * mapper does.
     */
    suspend fun g(event: NotebookFetchEvent, result: SealedMarker): NotebookSearchResult? =
        NotebookSearchResultMapper(result, event).map() as NotebookSearchResult?

    /** A loan-select inquiry result, mapped as the select screen's inquiry (ResponseStateMapper tag 3). */
    suspend fun g(event: InquiryLoanInfoEvent, result: SealedMarker): DataState? =
        ResponseStateMapper(result, event, 3).map() as DataState?

    private class NotebookSearchResultMapper(
        result: SealedMarker,
        private val event: NotebookFetchEvent,
    ) : SuspendResultMapper<DataState>(result, event) {

        override suspend fun mapData(data: Any?): DataState {
            val items = (data as? List<*>).orEmpty()
            val section = when {
                event.fetchType != NotebookFetchType.All -> event.fetchType
                else -> when (items.firstOrNull()) {
                    is DestinationCardDomainEntity -> NotebookFetchType.DestinationCard
                    is CydeRexDomainEntity -> NotebookFetchType.CydeRex
                    is BelneLixDomainEntity -> NotebookFetchType.BelneLix
                    is LannoRaDomainEntity -> NotebookFetchType.DestinationLoan
                    else -> NotebookFetchType.All
                }
            }
            @Suppress("UNCHECKED_CAST")
            val state = if (section == NotebookFetchType.All) EmptySearchState else FetchSuccessState(
                destinationCards = items.takeIf { section == NotebookFetchType.DestinationCard },
                destinationDeposits = items.takeIf { section == NotebookFetchType.CydeRex },
                destinationIbans = items.takeIf { section == NotebookFetchType.BelneLix },
                destinationLoans = (items as List<LannoRaDomainEntity>).takeIf { section == NotebookFetchType.DestinationLoan },
            )
            return DataState(null, state, event)
        }

        // A failed search shows the search screen's error state (StateMappingCollector kind 24).
        override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
            super.mapError(errorResponse)?.also { it.viewState = NotebookSearchError }

        override suspend fun networkError(): DataState? =
            super.networkError()?.also { it.viewState = NotebookSearchError }
    }
}
