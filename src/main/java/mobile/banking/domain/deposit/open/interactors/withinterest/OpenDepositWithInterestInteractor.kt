/*
 * Opens an interest-bearing deposit as a cold flow that emits one DataState each time it is
 * collected. The request is first checked by validateRequest, and a rejected check is emitted as
 * it is, with no repository call. Otherwise, the repository result passes through a
 * ResultResponseHandler. Its success branch refreshes the deposits on the application view model
 * and wraps the response in a view state with a toast success message.
 */
package mobile.banking.domain.deposit.open.interactors.withinterest

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow

import mobile.banking.application.MobileApplication
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.deposit.open.model.common.OpenDepositResponseDomainEntity
import mobile.banking.data.deposit.open.repository.abstraction.OpenDepositRepository
import mobile.banking.domain.common.api.ResultResponseHandler
import mobile.banking.domain.common.zone.DomainResponseHandler
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.deposit.open.interactors.common.state.OpenDepositStateEvent
import mobile.banking.domain.deposit.open.interactors.common.state.OpenDepositViewState
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.UIComponentType
import mobile.banking.domain.util.isZoneResultSuccess
import mobile.banking.domain.util.safeZoneCall

class OpenDepositWithInterestInteractor @Inject constructor(
    private val openDepositRepository: OpenDepositRepository,
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(
        stateEvent: OpenDepositStateEvent.OpenDepositWithInterest,
    )= flow<DataState<OpenDepositViewState>> {
        // Validation runs first so that a missing deposit type never reaches the repository.
        val validate=validateRequest(stateEvent)
        // The early return ends the flow, so on this path collectors receive only the validation
        // state.
        if(!isZoneResultSuccess(validate)){
            emit(validate)
            return@flow
        }
        val resultBaseResponse =
            openDepositRepository.openDepositWithInterest(
                depositType = stateEvent.depositType,
                currency = stateEvent.currency
            )
        val response=object: ResultResponseHandler<OpenDepositViewState, OpenDepositResponseDomainEntity>(
            response = resultBaseResponse,
            stateEvent=stateEvent
        ){
            override suspend fun handleSuccess(apiResultObj: OpenDepositResponseDomainEntity): DataState<OpenDepositViewState> {
                // handleSuccess calls the app-wide view model directly, so getDeposits runs before
                // the success state is returned and emitted.
                val viewModel=MobileApplication.AppViewModel
                viewModel.getDeposits()
                return DataState.data(
                    data = OpenDepositViewState(apiResultObj),
                    stateEvent = stateEvent,
                    response = Response(
                        message = "افتتاح سپرده شما با موفقیت انجام شد.",
                        uiComponentType = UIComponentType.Toast,
                        messageType = MessageType.Success
                    )
                )
            }
        }
        // getResult builds the state to emit from the repository result, and only handleSuccess is
        // overridden here.
        val mainData=response.getResult()
        emit(mainData)
    }
    private suspend fun validateRequest(
        stateEvent: OpenDepositStateEvent.OpenDepositWithInterest,
    ): DataState<OpenDepositViewState>{
        // The deposit type's name is checked on the IO dispatcher, and a null depositType reaches
        // the validator as null.
        val resultBaseResponse = safeZoneCall(ioDispatcher) {
            emptyOrNullStringValidation.validate(stateEvent.depositType?.name, "نوع سپرده")
        }
        // The anonymous DomainResponseHandler overrides nothing, so its default handling turns the
        // validation result into a DataState.
        val result = object : DomainResponseHandler<OpenDepositViewState>(
            response = resultBaseResponse, stateEvent = stateEvent
        ) {
        }.getResult()
        return result
    }

}
