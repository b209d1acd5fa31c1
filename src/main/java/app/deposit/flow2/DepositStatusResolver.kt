/*
 * Turns the outcomes of a notebook operation into DataState values whose view state depends on
 * branchIndex. For errors, empty results and network failures, the base SuspendResultMapper builds
 * the DataState and these overrides only replace its viewState. On success, mapData builds a new
 * DataState holding a fixed message, the branch's view state and the source event.
 */
package app.deposit.flow2

import app.deposit.model2.FacilityEmptyState
import app.deposit.model2.FacilityErrorState
import app.deposit.model2.FacilityRemovedState
import app.deposit.model2.OperationEmptyState
import app.deposit.model2.OperationErrorState
import app.deposit.model2.OperationSuccessState
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import solderex.CydeRexEmptyState
import solderex.CydeRexErrorState
import solderex.CydeRexRemovedState
import loan.event.DataState
import loan.event.MessageComponent
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import mobile.core.model.common.ErrorResponseDomainEntity

// One mapper serves several notebook operations; branchIndex picks the view states and message.
class DepositStatusResolver(errorMarker: SealedMarker, private val source: StateEvent, private val branchIndex: Int) :
    SuspendResultMapper<DataState>(errorMarker, source) {
    /**
     * Only viewState of the base result is overwritten, and the safe call lets a null result pass
     * through as null. Any branchIndex outside 0 to 2 falls back to the Operation states, so 5
     * gives OperationErrorState.
     */
    override suspend fun mapError(error: ErrorResponseDomainEntity?): DataState? {
        return super.mapError(error).apply {
            this?.viewState = when (branchIndex) {
                0 -> CydeRexErrorState
                1 -> OperationErrorState
                2 -> FacilityErrorState
                else -> OperationErrorState
            }
        }
    }

    /**
     * Empty results come from the base handleMessage(null), not super.mapEmpty, before the
     * branch's empty state is set.
     */
    override suspend fun mapEmpty(): DataState? {
        return super.handleMessage(null).apply {
            this?.viewState = when (branchIndex) {
                0 -> CydeRexEmptyState
                1 -> OperationEmptyState
                2 -> FacilityEmptyState
                else -> OperationEmptyState
            }
        }
    }

    /**
     * Network failures use the same view states as mapError, so branch 2 shows FacilityErrorState
     * in both cases.
     */
    override suspend fun networkError(): DataState? {
        return super.networkError().apply {
            this?.viewState = when (branchIndex) {
                0 -> CydeRexErrorState
                1 -> OperationErrorState
                2 -> FacilityErrorState
                else -> OperationErrorState
            }
        }
    }

    /**
     * data is ignored, and this method never returns null. Every message pairs MessageComponent
     * with DepositInquirySubmitAction.INSTANCE and is tied to the source event.
     */
    override suspend fun mapData(data: Any?): DataState? {
        return when (branchIndex) {
            0 -> {
                DataState(
                    ResponseStateMessage(Response2("سپرده مقصد از دفترچه حذف شد.", MessageComponent, DepositInquirySubmitAction.INSTANCE)),
                    CydeRexRemovedState,
                    source
                )
            }

            1 -> {
                DataState(
                    ResponseStateMessage(Response2("عملیات با موفقیت انجام شد.", MessageComponent, DepositInquirySubmitAction.INSTANCE)),
                    OperationSuccessState,
                    source
                )
            }

            2 -> {
                DataState(
                    ResponseStateMessage(Response2("تسهیلات دیگران از دفترچه حذف شد.", MessageComponent, DepositInquirySubmitAction.INSTANCE)),
                    FacilityRemovedState,
                    source
                )
            }

            else -> {
                // Unknown branches reuse branch 2's message but pair it with
                // OperationSuccessState.
                DataState(
                    ResponseStateMessage(Response2("تسهیلات دیگران از دفترچه حذف شد.", MessageComponent, DepositInquirySubmitAction.INSTANCE)),
                    OperationSuccessState,
                    source
                )
            }
        }
    }
}
