package app.loan3

import mobile.banking.presentation.card.common.CardUtils
import insurance.CalculateStateEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mapping.CoroutineDispatchers as ValidationStateMapper
import loan.model.LoanRequestCalculateLifeInsuranceRequestDomainEntity as LoanCalculateRequest
import app.loan.calculate
import insurance.CalculateResultMapper
import conversion.AlertCacheStore

// Validates on the IO dispatcher and queries the repository only when the resulting state is a success
suspend fun loanRequestFlowCoroutine(
	validator: AlertCacheStore, req: CalculateStateEvent, flow: FlowCollector<Any?>
) {
	// Validation runs on the validator's IO dispatcher; the caller resumes only once the result is
	// back.
	val checkValidation = withContext(validator.ioDispatcher) {
		loanRequestValidationCoroutine(validator, req)
	}
	// The mapper turns the validation result into a state; only success leads on to the repository
	// call.
	val dataState = ValidationStateMapper(checkValidation, req).map()
	if (CardUtils.isSuccess(dataState)) {
		val loanRepository = validator.loanRepository
		// Only duration and amount are sent; deposit number and description are used for
		// validation alone.
		val calculateRequest = loanRepository.calculate(
			LoanCalculateRequest(duration = req.request.duration, amount = req.request.amount)
		)
		// Every state from the repository flow is forwarded in order, mapped to the screen's state.
		calculateRequest.collect { flow.emit(CalculateResultMapper(it, req).map()) }
	} else
		flow.emit(dataState)
}

/** The submit screen's request flow body (ViewModelActionLambda kind 17): the check, then the calculation. */
class LoanRequestFlowCoroutine(
	private val validator: AlertCacheStore,
	private val request: CalculateStateEvent,
) : suspend (FlowCollector<Any?>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Any?>) = loanRequestFlowCoroutine(validator, request, collector)
}
