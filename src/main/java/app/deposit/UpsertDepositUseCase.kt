package app.deposit

import app.cyderex.CydeRexInsertStateEvent
import app.cyderex.CydeRexUpdateStateEvent
import app.cyderex.ScreenContentLambda
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import deposit.repository.DepositRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.domain.notebook.destinationdeposit.interactors.upsert.state.DestinationDepositUpsertViewState
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * The add/edit saved-deposit screen's requests (UpsertAlsaVioViewModel.handleEvent), over the
 * repository of the current user kind (as DepositUseCases picks it): a new deposit through
 * getMelriLor (fresh ids, the server's notebook add, then the local store), an edited one through
 * updateDeposit. Loading, then the saved deposit; a failure keeps the base mapper's error message.
 */
class UpsertDepositUseCase(
    val bankUserRepository: DepositRepository,
    val paymentUserRepository: DepositRepository,
) {

    private val repository: DepositRepository
        get() = if (AppUtils.isLoggedIn()) paymentUserRepository else bankUserRepository

    operator fun invoke(event: CydeRexInsertStateEvent): Flow<Any?> = flow {
        val deposit = CydeRexDomainEntity(
            mbsId = null,
            order = null,
            depositNumber = event.depositNumber,
            depositName = event.depositName,
            isSource = null,
        )
        repository.getMelriLor(deposit).collect { emit(UpsertDepositResultMapper(it as SealedMarker, event, deposit).map()) }
    }

    operator fun invoke(event: CydeRexUpdateStateEvent): Flow<Any?> = flow {
        repository.updateDeposit(event.deposit)
            .collect { emit(UpsertDepositResultMapper(it as SealedMarker, event, event.deposit).map()) }
    }
}

/** Loading and success states of an insert or an update (the saved deposit, else the one sent). */
class UpsertDepositResultMapper(
    result: SealedMarker,
    private val event: ScreenContentLambda,
    private val sent: CydeRexDomainEntity,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState {
        val deposit = data as? CydeRexDomainEntity ?: sent
        val state = when (event) {
            is CydeRexInsertStateEvent -> DestinationDepositUpsertViewState.InsertSuccess(deposit)
            is CydeRexUpdateStateEvent -> DestinationDepositUpsertViewState.UpdateSuccess(deposit)
        }
        return DataState(null, state, event)
    }

    override suspend fun mapEmpty(): DataState = DataState(
        null,
        when (event) {
            is CydeRexInsertStateEvent -> DestinationDepositUpsertViewState.InsertLoading
            is CydeRexUpdateStateEvent -> DestinationDepositUpsertViewState.UpdateLoading
        },
        null,
    )
}
