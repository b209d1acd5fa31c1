/*
 * Opens a deposit without interest and reports the outcome as a flow of DataState values. invoke
 * first runs validateRequest, which checks the deposit type through safeZoneCall and turns the
 * result into a DataState with DomainResponseHandler. If that check does not succeed, its state is
 * emitted and the flow ends without calling the repository. Otherwise the repository result goes
 * to a ResultResponseHandler, whose handleSuccess builds the success state. Either way each
 * collection emits exactly one DataState.
 */
package mobile.banking.domain.deposit.open.interactors.without_interest

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.application.MobileApplication
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.deposit.open.model.common.OpenDepositResponseDomainEntity
import mobile.banking.data.deposit.open.repository.abstraction.OpenDepositRepository
import mobile.banking.domain.common.api.ResultResponseHandler
import mobile.banking.domain.common.zone.DomainResponseHandler
import mobile.banking.domain.common.zone.DomainResult
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.deposit.open.interactors.common.state.OpenDepositStateEvent
import mobile.banking.domain.deposit.open.interactors.common.state.OpenDepositViewState
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.UIComponentType
import mobile.banking.domain.util.isZoneResultSuccess
import mobile.banking.domain.util.safeZoneCall

class OpenDepositWithoutInterestInteractor @Inject constructor(
    private val openDepositRepository: OpenDepositRepository,
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The flow is cold, so validation and the repository call run only when it is collected, and
     * run again for each new collector.
     */
    operator fun invoke(
        stateEvent: OpenDepositStateEvent.OpenDepositWithoutInterest
    ): Flow<DataState<OpenDepositViewState>> = flow {

        val validationState = validateRequest(stateEvent)
        // This gate stops the flow when validation fails, so a null or empty deposit type never
        // reaches the repository.
        if (!validationState.isZoneResultSuccess()) {
            emit(validationState)
            return@flow
        }

        // Only depositType is validated; currency is passed on unchecked.
        val callingResult: Result<OpenDepositResponseDomainEntity> =
            openDepositRepository.openDepositWithoutInterest(stateEvent.depositType, stateEvent.currency)
        // Only the success case is overridden here, so any other outcome of callingResult is
        // turned into a DataState by the ResultResponseHandler base class.
        val apiResultHandler: ResultResponseHandler<OpenDepositViewState, OpenDepositResponseDomainEntity> =
            object : ResultResponseHandler<OpenDepositViewState, OpenDepositResponseDomainEntity>(
                callingResult, stateEvent
            ) {
                override suspend fun handleSuccess(apiResultObj: OpenDepositResponseDomainEntity): DataState<OpenDepositViewState> {

                    // Refresh the deposit list so the newly opened deposit shows up
                    MobileApplication.AppViewModel.getDeposits()

                    // The success state carries a toast message and wraps the response entity in
                    // OpenDepositViewState, with stateEvent attached so the caller can tell which
                    // request it answers.
                    return DataState.data(
                        Response(
                            message = "افتتاح سپرده شما با موفقیت انجام شد.",
                            uiComponentType = UIComponentType.Toast,
                            messageType = MessageType.Success
                        ),
                        stateEvent = stateEvent,
                        data = OpenDepositViewState(apiResultObj)
                    )
                }
            }

        emit(apiResultHandler.getResult())
    }

    /**
     * Returns the handler's DataState as is, and invoke treats it as passing only when
     * isZoneResultSuccess holds.
     */
    private suspend fun validateRequest(
        stateEvent: OpenDepositStateEvent.OpenDepositWithoutInterest
    ): DataState<OpenDepositViewState> {

        // A null depositType gives a null name here, which is passed straight to the validator.
        // The second argument is the field label.
        val depositTypeValidation: suspend () -> ZonePolicyResult = {
            emptyOrNullStringValidation.validate(
                stateEvent.depositType?.name,
                "نوع سپرده"
            )
        }

        // The validation lambda is handed to safeZoneCall together with ioDispatcher, and the
        // outcome comes back wrapped in a DomainResult.
        val doneCallingResult: DomainResult<ZonePolicyResult> = safeZoneCall(
            dispatcher = ioDispatcher,
            zoneCall = depositTypeValidation
        )

        val doneApiResultHandler: DomainResponseHandler<OpenDepositViewState> =
            object : DomainResponseHandler<OpenDepositViewState>(response = doneCallingResult, stateEvent = stateEvent) {}

        return doneApiResultHandler.getResult()
    }
}
