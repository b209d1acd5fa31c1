package app.transfer.flow

import mobile.banking.presentation.card.common.CardUtils
import conversion.AlertCacheStore as CardDependencies
import loan.event.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.zaltano.provisioning.ResponseMapper
import request.TransferRequest
import user.validation.CardEntityMapper

suspend fun FlowCollector<DataState>.transferReportFlow(
    deps: CardDependencies,
    request: TransferRequest
) {

    // The use case runs on the dependencies' IO dispatcher; mapping and emission resume on the
    // collector's context.
    val apiResult = withContext(deps.ioDispatcher) {

        useCase.invoke(
            deps,
            request
        )

    }

    val resultState =
        CardEntityMapper(
            apiResult,
            request
        ).execute()

    // A failed first step is emitted as is, without the mobile number inquiry
    if (!CardUtils.isSuccessful(resultState)) {
        emit(resultState)
        return
    }

    // Reached only when the first result is successful, so the mobile number inquiry depends on
    // it.
    val neoResult =
        deps.telroNixRepository.inquireMobileNumber(
            request.mobileNumber
        )

    // Only this mapped inquiry result is emitted on success; the earlier result state is not
    // emitted on that path.
    val finalResult =
        ResponseMapper(
            source = neoResult,
            sourceCode = request
        ).map()

    emit(finalResult)
}
