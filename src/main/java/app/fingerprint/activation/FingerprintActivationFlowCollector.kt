/*
 * Runs fingerprint activation inside a flow. It prepares the key store, creates an encrypt cipher
 * and encrypts the password with it, then emits one DataState per run: the helper's success result
 * or an error result. The helper maps key-store, cipher and auth exceptions. Any other exception
 * falls back to a fixed error message.
 */
package app.fingerprint.activation

import app.support.suspend.ViewModelAction
import java.security.KeyStoreException
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.ViewState
import crypto.AuthException
import crypto.CipherException

class FingerprintActivationFlowCollector(private val fingerprintHelper: ViewModelAction) {
    suspend fun FlowCollector<DataState>.collectActivation() {
        try {
            fingerprintHelper.prepareKeyStore()
            val cipher = fingerprintHelper.createEncryptCipher()
            // A null cipher emits a different fixed error text than a failed encryption does. The
            // text for a null cipher is the same one the generic catch uses.
            if (cipher != null) {
                val isActivated = fingerprintHelper.encryptPassword(cipher)
                if (isActivated) {
                    emit(fingerprintHelper.buildSuccessResult())
                } else {
                    emit(ViewModelAction.toErrorResult("\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f."))
                }
            } else {
                emit(ViewModelAction.toErrorResult("\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a."))
            }
        } catch (e: KeyStoreException) {
            emit(fingerprintHelper.exceptionToResult(e))
        } catch (e: CipherException) {
            emit(fingerprintHelper.exceptionToResult(e))
        } catch (e: AuthException) {
            emit(fingerprintHelper.exceptionToResult(e))
        } catch (e: Exception) {
            // the message is read but not otherwise used
            e.message
            emit(ViewModelAction.toErrorResult("\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a."))
        }
    }
}
