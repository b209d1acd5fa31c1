package app.deposit

import app.error.model.SealedMarker
import deposit.repository.DepositRepository
import depositevents.OrderIdLookup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.util.AppUtils
import alsavio.RefreshDeposits
import mobile.core.model.notebook.CydeRexDomainEntity
import solderex.CydeRexEvent
import solderex.DeleteDepositError
import solderex.DeleteDepositFailure
import solderex.InsertDepositError

/**
 * The destination-deposit list's fetch and deletes, over the repository of the current user kind
 * (as DepositUseCases picks it): the stored list, one deposit removed, several removed; the select
 * screen's fetch, delete and save of a typed deposit number.
 */
class DepositListUseCases(
    val bankUserRepository: DepositRepository,
    val paymentUserRepository: DepositRepository,
) {

    private val repository: DepositRepository
        get() = if (AppUtils.isLoggedIn()) paymentUserRepository else bankUserRepository

    operator fun invoke(event: OrderIdLookup): Flow<Any?> = flow {
        repository.observeAll().collect { emit(DepositListResultMapper(it as SealedMarker, event).map()) }
    }

    /** One saved deposit deleted: the server's delete, then the local row (the repository's observeDeposit). */
    operator fun invoke(event: DeleteDepositError): Flow<Any?> = flow {
        repository.observeDeposit(event.deposit).collect { emit(DepositListResultMapper(it as SealedMarker, event).map()) }
    }

    operator fun invoke(event: CydeRexEvent): Flow<Any?> = flow {
        repository.observeDepositList(ArrayList(event.deposits))
            .collect { emit(DepositListResultMapper(it as SealedMarker, event).map()) }
    }

    operator fun invoke(event: RefreshDeposits): Flow<Any?> = flow {
        repository.observeAll().collect { emit(DepositListResultMapper(it as SealedMarker, event).map()) }
    }

    operator fun invoke(event: DeleteDepositFailure): Flow<Any?> = flow {
        val result = repository.removeDeposit(event.deposit) as SealedMarker
        emit(DepositListResultMapper(result, event).map())
    }

    /** Saves the typed deposit with the name given (no owner and no order yet: the repository places it last). */
    operator fun invoke(event: InsertDepositError): Flow<Any?> = flow {
        val deposit = CydeRexDomainEntity(
            mbsId = null,
            order = null,
            depositNumber = event.depositNumber,
            depositName = event.depositName,
            isSource = null,
        )
        val result = repository.saveDeposits(listOf(deposit)) as SealedMarker
        emit(DepositListResultMapper(result, event).map())
    }
}
