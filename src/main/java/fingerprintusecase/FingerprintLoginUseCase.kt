package fingerprintusecase

import app.fingerprint.activation.FingerprintActivationFlowCollector
import app.support.suspend.ViewModelAction
import fingerprintlogin.LoginWithFingerprint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.data.account.login.api.abstraction.fingerprint.FingerprintWebService
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind

/**
 * Activates login with the fingerprint: the server turns the service on for the session's user
 * (general/fingerprint-activation), then FingerprintActivationFlowCollector makes the key, encrypts
 * the session credentials with it and emits the activated or the error state.
 */
class FingerprintLoginUseCase(private val fingerprintWebService: FingerprintWebService? = null) {
    operator fun invoke(stateEvent: LoginWithFingerprint): Flow<DataState> = flow {
        if (fingerprintWebService != null) {
            try {
                fingerprintWebService.fingerprintActivation(object : BaseRetrofitRequest() {
                    override fun getServiceType() = ServiceKind.depositService
                }.getHeaders())
            } catch (e: Exception) {
                // A refusal or a failed request leaves the key unmade: the activation's error.
                emit(ViewModelAction.toErrorResult("\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a."))
                return@flow
            }
        }
        // ViewModelAction's key-store steps set their own target, so it starts empty (type 7).
        with(FingerprintActivationFlowCollector(ViewModelAction(7))) { collectActivation() }
    }
}
