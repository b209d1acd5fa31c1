package conversion

import app.error.model.SealedMarker
import app.model.AccountConverterInitialState
import app.model.ConvertStateEvent
import app.model.ConvertSuccess
import app.network.result.SuspendResultMapper
import evdanor.ConvertResponseDomainEntity
import evdanor.ConvertSourceType
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.core.model.common.ErrorResponseDomainEntity
import state.LoadingModel

/**
 * The account converter's lookup result (ConversionFlowCollector): the numbers found for the input
 * become [ConvertSuccess] with the recognised [issuer] and the sent input; the loading marker
 * becomes [LoadingModel]; an error keeps the base mapper's message and puts the screen back to its
 * initial state, so the convert button leaves its loading state.
 */
class ConvertResultMapper(
    marker: SealedMarker,
    private val event: ConvertStateEvent,
    private val issuer: ConvertSourceType,
) : SuspendResultMapper<DataState>(marker, event) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun mapData(data: Any?): DataState? =
        DataState(
            responseStateMessage = ResponseStateMessage(
                Response2(
                    message = null,
                    uiComponentType = CardListCategory.INSTANCE,
                    messageType = DepositInquirySubmitAction.INSTANCE,
                )
            ),
            viewState = ConvertSuccess(
                LinkedHashMap(data as Map<String, ConvertResponseDomainEntity>),
                issuer,
                event.input
            ),
            stateEvent = event,
        )

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? {
        val result = super.mapError(errorResponse)
        result?.viewState = AccountConverterInitialState
        return result
    }

    override suspend fun networkError(): DataState? {
        val result = super.networkError()
        result?.viewState = AccountConverterInitialState
        return result
    }

    override suspend fun mapEmpty(): DataState? {
        val result = super.mapEmpty()
        result?.viewState = LoadingModel
        return result
    }
}
