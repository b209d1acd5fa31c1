/*
 * Turns a ResultBase outcome into a DataState for one of three cases chosen by kind: a deleted
 * source card (0), a single transfer report (1), or a list of transfer reports (any other value).
 * On success, mapBaseData casts payload to the type that kind expects and puts the card number or
 * report ids in the view state, so a payload that doesn't match kind makes the cast throw. Errors
 * for kinds 1 and 2 go through mapMessageWithState, which keeps the base error state but swaps in
 * a report-specific error view state.
 */
package app.sourcecard

import app.card.state.DeleteRenveLorStateEvent as CardListEvent
import app.card.state.DeleteSourceCardSuccess
import loan.event.DataState
import loan.event.CardListCategory as NoMessage
import loan.event.ResponseStateMessage
import loan.event.EmptyMessage as ShowMessage
import loan.event.StateEvent
import loan.event.Response2 as StateMessage
import loan.event.DepositInquirySubmitAction as SuccessResult
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import transferstate.ReportListLoadError
import transferstate.ReportLoadError
import transferstate.TransferReportId
import transferstate.TransferReportIds
import app.telvivio.ResultWrapper as ResultBase
import app.network.result.ResultMapper

// kind: 0 = deleted source card, 1 = single transfer report, 2 = transfer report list
class CardTransferReportHandler(
    result: ResultBase,
    private val channel: StateEvent,
    private val payload: Any?,
    private val kind: Int,
) : ResultMapper<ResultBase>(result, channel) {

    /**
     * Kinds 1 and 2 get report-specific error view states; kind 0 and any other value keep the
     * base error mapping unchanged.
     */
    override suspend fun mapBaseError(message: String?): DataState? {
        return when (kind) {
            1, 2 -> mapMessageWithState(message)
            else -> super.mapBaseError(message) as DataState?
        }
    }

    /**
     * The result is always a ResultBase, which result() maps through mapBaseData.
     */
    override suspend fun mapData(data: Any?): Any? = data?.let { mapBaseData(it) }

    /**
     * Kind 0 casts to a nullable type, so a null payload gives DeleteSourceCardSuccess(null); it
     * also casts channel to CardListEvent, so that kind needs such a channel. Kind 1 casts without
     * a null check: a report whose reportId is 7 gives TransferReportId(7) with an empty message
     * text.
     */
    override fun mapBaseData(data: Any): DataState {
        return when (kind) {
            0 -> {
                DataState(
                    ResponseStateMessage(
                        StateMessage(
                            "\u06a9\u0627\u0631\u062a \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0627\u0632 \u0644\u06cc\u0633\u062a \u06a9\u0627\u0631\u062a \u062d\u0630\u0641 \u0634\u062f.",
                            ShowMessage,
                            SuccessResult.INSTANCE
                        )
                    ),
                    DeleteSourceCardSuccess((payload as SourceCardResponseDomainModel?)?.cardNumber),
                    channel as CardListEvent
                )
            }
            1 -> {
                DataState(
                    ResponseStateMessage(StateMessage("", NoMessage.INSTANCE, SuccessResult.INSTANCE)),
                    TransferReportId((payload as CardTransferReportDomainEntity).reportId),
                    channel
                )
            }
            else -> {
                // Payload must be a List whose elements are null or reports; a null element maps
                // to a null id, so [report(3), null] gives ids [3, null] with the same length and
                // order.
                DataState(
                    ResponseStateMessage(StateMessage(null, NoMessage.INSTANCE, SuccessResult.INSTANCE)),
                    TransferReportIds((payload as List<*>).map { (it as CardTransferReportDomainEntity?)?.reportId }),
                    channel
                )
            }
        }
    }

    /**
     * Kind 1 gets ReportLoadError and every other kind gets ReportListLoadError; when the base
     * mapping returns null, null is passed on with no view state set.
     */
    suspend fun mapMessageWithState(message: String?): DataState? {
        return when (kind) {
            1 -> {
                val dataState = super.mapBaseError(message) as DataState?
                if (dataState != null) {
                    dataState.viewState = ReportLoadError
                }
                dataState
            }
            else -> {
                val dataState = super.mapBaseError(message) as DataState?
                if (dataState != null) {
                    dataState.viewState = ReportListLoadError
                }
                dataState
            }
        }
    }
}
