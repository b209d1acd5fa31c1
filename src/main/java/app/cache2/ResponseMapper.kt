package app.cache2

import app.card.state.CardZaltanoReactivationResult
import app.card.state.CardZaltanoReactivationSuccess
import app.cheque.LansaNexResponse
import app.cheque.deposit.RenlaDorResponseDomainEntity
import app.cheque.inquiry2.InquirySuccess
import app.auth.password.QuateRiaResponseDomainEntity
import app.card.service.PurchaseSuccess
import app.error.model.SealedMarker
import app.password.QuateRiaSuccess
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity
import app.network.result.SuspendResultMapper
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import loan.event.ViewState
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningResponseDomainEntity
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * Written from its callers: the result mapper of the source-card hub requests. [mode] names the
 * screen the reply goes to:
 * 5 the source-card chooser's hub reactivation (ZaltanoProvisioningFlow),
 * 6 the card tab's hub reactivation (ProvisioningRequestEmitter),
 * 7 the edit screen's form submit, the hub provisioning of the edited card (AddSourceCardFlow),
 * 8 the edit screen's add of the card to the notebook (AddSourceCardEmitter),
 * 9 the cheque deposit inquiry's answer (DepositListFlow), the RenlaDor inquiry screen's success state,
 * 15 the force-set-password reply (QuateRiaEmitter), 24 the internet package purchase (ChequeDialogTask),
 * 19 the cheque deposit's submit (FlowOperator arity 4, the app.receipt collectors): the saved deposit's
 * report id as the confirm screen's success (draronor.Success, which RenlaDorConfirmRoute shows).
 * [eventMessageMapper] is the dependency holder the caller ran the request with. Errors keep the
 * base mapper's message; the edit screen's requests also get their failed state.
 */
class ResponseMapper(
    apiResult: SealedMarker,
    val event: StateEvent?,
    val eventMessageMapper: Any?,
    val mode: Int,
) : SuspendResultMapper<DataState>(apiResult, event) {

    /** The callers that ran the request with no dependency holder. */
    constructor(apiResult: SealedMarker, event: StateEvent?, mode: Int) : this(apiResult, event, null, mode)

    override suspend fun mapData(data: Any?): DataState? {
        val viewState: ViewState = when (mode) {
            5 -> CardZaltanoReactivationSuccess(data as ZaltanoProvisioningResponseDomainEntity)
            6 -> CardZaltanoReactivationResult(data as ZaltanoProvisioningResponseDomainEntity)
            // A provisioned edit goes on to the hub edit (EditCardViewModel on this state).
            7 -> EditSourceCardViewState.FinalizationReactivationSuccess
            9 -> InquirySuccess(data as LansaNexResponse)
            15 -> QuateRiaSuccess(data as QuateRiaResponseDomainEntity)
            24 -> PurchaseSuccess(data as ZaltaRexPurchaseResponseDomainEntity)
            19 -> draronor.Success((data as RenlaDorResponseDomainEntity).cacheId)
            else -> EditSourceCardViewState.AddCompleted
        }
        return DataState(
            responseStateMessage = ResponseStateMessage(
                Response2(
                    message = "",
                    uiComponentType = CardListCategory.INSTANCE,
                    messageType = DepositInquirySubmitAction.INSTANCE,
                )
            ),
            viewState = viewState,
            stateEvent = event,
        )
    }

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        withFailedState(super.mapError(errorResponse))

    override suspend fun networkError(): DataState? = withFailedState(super.networkError())

    /** The edit screen's requests end in their failed state; the hub reactivations keep the message only. */
    private fun withFailedState(state: DataState?): DataState? = state?.also {
        when (mode) {
            7 -> it.viewState = EditSourceCardViewState.SubmitFailed
            8 -> it.viewState = EditSourceCardViewState.AddFailed
        }
    }
}
