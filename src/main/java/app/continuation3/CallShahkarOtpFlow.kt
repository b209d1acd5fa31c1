/*
 * Creates a key pair under a preference key derived from the selected wallet key, then emits a
 * loading marker. It then runs the OTP request on the injected IO dispatcher through
 * CoroutineHelper.safeCall and emits whatever that returns.
 */
package app.continuation3

import app.error.model.LoadingMarker
import app.prefs.keys.PreferenceKeys
import app.security.keygen.KeyPairCreator
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import kotlinx.coroutines.CoroutineDispatcher as t_2
import wallet.state.WalletState

internal class CallShahkarOtpFlow(
    private val deps: ShahkarOtpUseCase,
    private val headers: HashMap<String, String>,
    private val identifier: String,
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val keyPairCreator = deps.keyPairCreator as KeyPairCreator
        // Key creation comes before the marker, so an exception thrown here reaches the caller
        // before anything is emitted.
        val keyPair = keyPairCreator.createEncryptionKeyPair(PreferenceKeys.loginOtpKey(WalletState.selectedKey))
        collector.emit(LoadingMarker)
        val result = CoroutineHelper.safeCall(deps.ioDispatcher as t_2) {
            CallShahkarOtpAction(deps, headers, keyPair, identifier).invoke()
        }
        // On the normal path the collector receives exactly two values: the marker, then the
        // safeCall result.
        collector.emit(result)
    }
}
