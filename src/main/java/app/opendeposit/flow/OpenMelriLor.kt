/*
 * Builds a cold flow that validates an interest-bearing deposit request and opens the deposit only
 * if validation passes. Validation runs on the use case's dispatcher, and its wrapped result is
 * mapped with the request into a DataState. A failed validation state is emitted and ends the
 * flow. Otherwise the repository result is mapped with tag 19 and emitted, so each collection
 * emits one state.
 */
package app.opendeposit.flow

import mobile.banking.presentation.card.common.CardUtils
import app.deposit.open.OpenDepositWithInterest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.dalnodex.ResponseStateMapper
import loan.event.DataState
import mapping.CoroutineDispatchers as CardEntityMapper

/**
 * @param useCase OpenDepositUseCase
 * @param request request to open deposit
 * @return flow of DataState
 */
fun OpenMelriLor(
    useCase: OpenDepositUseCase,
    request: OpenDepositWithInterest
): Flow<DataState> = flow {
    // Only the validation call is switched to useCase.config; emit stays outside withContext,
    // because emitting from another context breaks the flow's context rule.
    val validationResultWrapper = withContext(useCase.config) {
        useCase.openGarreVan.validateDepositRequest(request.openDepositRequestDomainEntity)
    }
    val validationResponse = CardEntityMapper(
        result = validationResultWrapper,
        input = request
    ).map()

    // The deposit is only opened when validation succeeded
    if (!CardUtils.isSuccess(validationResponse)) emit(validationResponse)
    else {
        // Runs in the collector's context, not on useCase.config.
        val result = useCase.openDepositRepository.openDepositWithInterest(request.openDepositRequestDomainEntity)
        val finalResponse = ResponseStateMapper(
            gateway = result,
            request = request,
            tag = 19
        ).map() as DataState
        emit(finalResponse)
    }
}
