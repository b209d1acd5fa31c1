package taldetro

import app.error.model.SealedMarker
import app.transfer.events.TransferConfirmEvent
import loan.event.DataState
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.viewmodel.dataOrNull

/**
 * Finishes a deposit transfer confirm after its record was written to the transfer report store
 * (TransferCountSource.insertTransfer): the id the store gave the record becomes the view state's
 * reportRecordId, which the confirm screen's report button opens. A failed save leaves [dataState]
 * as it is, so the transfer's own result still reaches the screen. Written from its callers
 * (TaldeTroRepository's deposit and scheduled logs, kinds 1 and 2; PayaRepository's Paya and
 * scheduled Paya, kinds 7 and 10; the satchel deposit, satchel Paya, Satna and satchel Pol confirms
 * pass their TaldeTroFlow/TransferResultHandler step, 0, 6, 14 and 12); the kind only tells the
 * record type apart.
 */
class TransferLogHandler(
    private val saveResult: SealedMarker,
    val event: TransferConfirmEvent,
    private val dataState: DataState,
    val kind: Int,
) {

    /** The repository that wrote the record is handed in by the Paya confirm; nothing more is read from it. */
    constructor(saveResult: SealedMarker, event: TransferConfirmEvent, dataState: DataState, repository: Any?, kind: Int) :
        this(saveResult, event, dataState, kind)

    suspend fun getResult(): DataState {
        val recordId = saveResult.dataOrNull() as? Int ?: return dataState
        val viewState = dataState.viewState as? TaldeTroViewState
        if (viewState != null) {
            viewState.reportRecordId = recordId
        } else {
            dataState.viewState = TaldeTroViewState(reportRecordId = recordId)
        }
        return dataState
    }
}
