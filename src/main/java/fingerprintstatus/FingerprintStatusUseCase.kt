package fingerprintstatus

import app.fingerprint.activation.FingerprintActivationViewState
import fingerprintlogin.CheckFingerprintStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.application.MobileApplication
import mobile.banking.viewmodel.CoroutineUtils

/**
 * Reports whether the device can use a fingerprint: a sensor is present and a finger is enrolled
 * (the checks the login screens make before offering it).
 */
class FingerprintStatusUseCase {
    operator fun invoke(): Flow<DataState> = flow {
        val app = MobileApplication.instance
        val available = CoroutineUtils.isHardwareDetected(app) && CoroutineUtils.hasEnrolledFingerprints(app)
        emit(DataState(null, FingerprintActivationViewState(isFingerPrintServiceActivated = available), CheckFingerprintStatus))
    }
}
