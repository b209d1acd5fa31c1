package upload

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import inquiry.TelroNixInquiryResult
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.core.model.account.register.common.NeoRegisterInquiryErrorResponseDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * Maps the registration video upload's result: the inquiry result on success, the error (its
 * message shown, the error state kept) on a failure.
 */
class UploadVideoResultMapper(
    result: SealedMarker,
    private val event: TelroNixUploadVideo,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState = DataState(
        ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)),
        UploadVideoSuccess(data as TelroNixInquiryResult?),
        event,
    )

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        super.mapError(errorResponse)?.also {
            it.viewState = UploadVideoError(NeoRegisterInquiryErrorResponseDomainEntity(errorMessage = errorResponse?.errorMessage))
        }
}
