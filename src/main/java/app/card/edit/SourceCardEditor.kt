/*
 * Turns the result of a source-card edit call into a DataState through the SuspendResultMapper
 * hooks for the data, error, empty and network-failure cases. On success, it updates the secondary
 * SourceCardStore when SourceCardEditFlow flagged a change, then wraps the response in
 * EditSourceCardSuccess. The failure hooks reuse the base handling and tag their result with an
 * Error or Empty view state.
 */
package app.card.edit

import conversion.AlertCacheStore
import app.card.flow2.SourceCardStore
import app.card.result.CardEditOutcome
import app.card.result.CardViewState
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.EditSourceCardSuccess
import loan.event.Absent
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardResponseDomainEntity
import mobile.banking.viewmodel.dataOrNull
import mobile.core.model.common.ErrorResponseDomainEntity

internal class SourceCardEditor(
    private val marker: SealedMarker,
    private val changed: Boolean,
    private val gateway: AlertCacheStore,
    private val request: ZaltanoEditSourceCardRequestDomainEntity,
) : SuspendResultMapper<CardEditOutcome>(marker, CardEditOutcome.Pending) {
    fun initialState(): Any = Absent

    override suspend fun mapData(data: Any?): DataState {
        // The cast throws if data is not a ZaltanoEditSourceCardResponseDomainEntity; the result
        // itself is rebuilt from marker in execute.
        data as ZaltanoEditSourceCardResponseDomainEntity
        return execute()
    }

    /**
     * The base error handling decides the result here; only the view state is added, and a null
     * from handleError passes through unchanged.
     */
    override suspend fun mapError(error: ErrorResponseDomainEntity?): DataState? = handleError(error)?.apply {
        viewState = CardViewState.Error
    }

    override suspend fun mapEmpty(): DataState? = handleMessage(null)?.apply {
        viewState = CardViewState.Empty
    }

    override suspend fun networkError(): DataState? = super.networkError()?.apply {
        viewState = CardViewState.Error
    }

    /**
     * Expects a marker that holds data, since marker.dataOrNull() is cast to the non-null response
     * type.
     */
    suspend fun execute(): DataState {
        // Update the locally stored card only when its name or expiry date changed
        if (changed) {
            (gateway.secondary as SourceCardStore).updateCard(
                request.cardNumber,
                request.expireDate,
                request.cardName,
            )
        }
        val content = EditSourceCardSuccess(
            marker.dataOrNull() as ZaltanoEditSourceCardResponseDomainEntity,
        )
        return DataState(
            ResponseStateMessage(
                Response2(
                    message = "",
                    uiComponentType = CardListCategory.INSTANCE,
                    messageType = DepositInquirySubmitAction.INSTANCE,
                )
            ),
            content,
            CardEditOutcome.Pending,
        )
    }
}
