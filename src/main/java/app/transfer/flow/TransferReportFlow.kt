package app.transfer.flow

import mobile.banking.presentation.card.common.CardUtils
import conversion.AlertCacheStore as CardDependencies
import loan.event.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mobile.banking.action.ActionHandler as ResponseMapper
import cardserial.NationalCardSerialRequest as TransferRequest
import mapping.CoroutineDispatchers as CardEntityMapper
import account.onboarding.cardSerialInquiry
import mobile.banking.domain.common.zone.abstraction.BaseValidation
import mobile.banking.viewmodel.safeApiCall

suspend fun FlowCollector<DataState>.transferReportFlow(
    deps: CardDependencies,
    request: TransferRequest
) {

    // The use case runs on the dependencies' IO dispatcher; mapping and emission resume on the
    // collector's context.
    val apiResult = withContext(deps.ioDispatcher) {

        (deps.secondary as? BaseValidation<String?>)?.validate(
            request.cardSerial
        )

    }

    val resultState =
        CardEntityMapper(
            apiResult,
            request
        ).map()

    // A failed first step is emitted as is, without the card serial inquiry
    if (!CardUtils.isSuccessful(resultState)) {
        emit(resultState)
        return
    }

    // Reached only when the first result is successful, so the card serial inquiry depends on
    // it.
    val neoResult =
        safeApiCall(deps.ioDispatcher) { deps.telroNixRepository.cardSerialInquiry(
            request.cardSerial.orEmpty()
        ) }

    // Only this mapped inquiry result is emitted on success; the earlier result state is not
    // emitted on that path.
    val finalResult =
        ResponseMapper(
            neoResult,
            request, 0
        ).map() as DataState

    emit(finalResult)
}

/** The national card serial step's flow block (ViewModelActionLambda case 9): [transferReportFlow] as a collector function. */
fun TransferReportFlow(deps: CardDependencies, request: TransferRequest): suspend FlowCollector<DataState>.() -> Unit =
    { transferReportFlow(deps, request) }
