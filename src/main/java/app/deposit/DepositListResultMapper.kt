package app.deposit

import alsavio.RefreshDeposits
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import depositevents.OrderIdLookup
import loan.event.DataState
import loan.event.StateEvent
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import solderex.CydeRexEmptyState
import solderex.CydeRexListSuccess
import solderex.CydeRexRemovedState
import solderex.DepositListResult
import solderex.DepositListSuccessResult
import solderex.InsertDepositError
import solderex.InsertDepositSuccess

/**
 * Maps the destination-deposit requests' results to the screens' view states. The list screen
 * (AlsaVioListViewModel): the loaded list or the empty state for the fetch, the removed state for a
 * delete, the error state when the fetch fails. The select screen (AlsaVioSelectViewModel): the
 * loaded list or the empty state, the removed state, the saved deposit. Failures keep the base
 * mapper's error message.
 */
class DepositListResultMapper(
    result: SealedMarker,
    private val event: StateEvent,
) : SuspendResultMapper<DataState>(result, event) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun mapData(data: Any?): DataState {
        val deposits = (data as? List<CydeRexDomainEntity?>)?.filterNotNull()
        val state = when (event) {
            is OrderIdLookup ->
                if (deposits.isNullOrEmpty()) DepositListResult.Empty else DepositListSuccessResult(deposits)

            is RefreshDeposits ->
                if (deposits.isNullOrEmpty()) CydeRexEmptyState else CydeRexListSuccess(deposits)

            is InsertDepositError -> deposits?.firstOrNull()?.let { InsertDepositSuccess(it) }

            is solderex.DepositOutcome -> DepositListResult.Removed

            else -> CydeRexRemovedState
        }
        return DataState(null, state, event)
    }

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        super.mapError(errorResponse)?.also { if (event is OrderIdLookup) it.viewState = DepositListResult.Error }
}
