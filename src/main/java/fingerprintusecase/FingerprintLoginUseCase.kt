package fingerprintusecase

import app.fingerprint.activation.FingerprintActivationFlowCollector
import app.support.suspend.ViewModelAction
import fingerprintlogin.LoginWithFingerprint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState

/**
 * Activates login with the fingerprint: FingerprintActivationFlowCollector makes the key, encrypts
 * the session credentials with it and emits the activated or the error state.
 */
class FingerprintLoginUseCase {
    operator fun invoke(stateEvent: LoginWithFingerprint): Flow<DataState> = flow {
        // ViewModelAction's key-store steps set their own target, so it starts empty (type 7).
        with(FingerprintActivationFlowCollector(ViewModelAction(7))) { collectActivation() }
    }
}
