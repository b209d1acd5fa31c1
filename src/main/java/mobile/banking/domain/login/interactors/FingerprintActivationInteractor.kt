/*
 * Runs fingerprint activation as a cold flow. FingerprintActivationZone first validates the
 * username and password, and LoginDataSource is called with headers only if that check passes.
 * Both steps run on Dispatchers.IO inside safe wrappers, and anonymous handlers turn their raw
 * results into DataState values. A validation failure is emitted and ends the flow. Otherwise the
 * API outcome is emitted as a view state whose isFingerPrintActivated flag tells success from
 * error.
 */
package mobile.banking.domain.login.interactors

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.domain.common.api.ApiResponseHandler
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.banking.domain.common.BaseInteractor
import mobile.banking.domain.common.zone.DomainResponseHandler
import mobile.banking.domain.login.api.abstraction.LoginDataSource
import mobile.banking.domain.login.interactors.state.FingerprintActivationStateEvent
import mobile.banking.domain.login.interactors.state.FingerprintActivationViewState
import mobile.banking.domain.login.zone.abstraction.FingerprintActivationZone
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.UIComponentType
import mobile.banking.domain.util.isZoneResultSuccess
import mobile.banking.domain.util.safeZoneCall
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind

class FingerprintActivationInteractor @Inject constructor(
    private val zone: FingerprintActivationZone,
    private val loginDataSource: LoginDataSource,
) : BaseInteractor() {
    fun fingerprintActivation(stateEvent: FingerprintActivationStateEvent.ActivateFingerPrint): Flow<DataState<FingerprintActivationViewState>> = flow {
        // safeZoneCall runs the validation on the IO dispatcher. The anonymous
        // DomainResponseHandler has an empty body and overrides nothing, so its default getResult
        // maps the zone result to a DataState.
        val zoneState = safeZoneCall(Dispatchers.IO) {
            zone.validate(
                stateEvent.username,
                stateEvent.password,
            )
        }.let { result ->
            object : DomainResponseHandler<FingerprintActivationViewState>(
                response = result,
                stateEvent = stateEvent,
            ) {}.getResult()
        }
        // Stops before any network call when validation fails, and emits the handler's DataState
        // so the collector receives the zone error.
        if (!zoneState.isZoneResultSuccess()) {
            emit(zoneState)
            return@flow
        }
        val activationState = safeApiCall(Dispatchers.IO) {
            // Only getHeaders() reaches the API; the username and password validated above are not
            // passed to this call.
            loginDataSource.fingerprintActivation(getHeaders())
        }.let { result ->
            object : ApiResponseHandler<FingerprintActivationViewState, Unit>(
                response = result,
                stateEvent = stateEvent,
            ) {
                // A Unit result carries no data, so success is signalled only by
                // isFingerPrintActivated = true. The handleError branch below differs from this
                // one only in that flag.
                override suspend fun handleSuccess(resultObj: Unit): DataState<FingerprintActivationViewState> {
                    return DataState.data(
                        response = Response(
                            message = "",
                            uiComponentType = UIComponentType.None,
                            messageType = MessageType.Success,
                        ),
                        data = FingerprintActivationViewState(
                            isFingerPrintActivated = true,
                        ),
                        stateEvent = stateEvent,
                    )
                }

                // Errors are reported as an activation that did not take place
                override suspend fun handleError(errorResponseDomainEntity: ErrorResponseDomainEntity): DataState<FingerprintActivationViewState> {
                    // Marked Success with no UI component so the screen shows no error dialog and
                    // decides only from isFingerPrintActivated being false.
                    return DataState.data(
                        response = Response(
                            message = "",
                            uiComponentType = UIComponentType.None,
                            messageType = MessageType.Success,
                        ),
                        data = FingerprintActivationViewState(
                            isFingerPrintActivated = false,
                        ),
                        stateEvent = stateEvent,
                    )
                }
            }.getResult()
        }

        // Each path through the flow emits a single DataState: either the zone result above or
        // this API result.
        emit(activationState)
    }

    /**
     * Supplies this interactor's ServiceKind through the getServiceType hook it overrides from
     * BaseInteractor.
     */
    override fun getServiceType(): ServiceKind = ServiceKind.depositService
}
