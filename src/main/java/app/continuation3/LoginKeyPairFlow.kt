/*
 * Yields a cold flow. Each collection creates a key pair bound to the selected wallet's preference
 * key, emits LoadingMarker, then emits the result of uploading the public key through safeApiCall
 * on the use case's dispatcher.
 */
package app.continuation3

import app.security.keygen.KeyPairCreator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall
import app.prefs.keys.PreferenceKeys
import app.error.model.LoadingMarker
import wallet.state.WalletState

/** Flow bridge for [CoreOtpUseCase.fetchLoginKeyPairFlow] (KeyPair variant). */
fun CoreOtpUseCase.fetchLoginKeyPairFlow(loginOTPServiceParam: HashMap<String, Any?>): Flow<Any> = flow {
    // If key generation throws, the exception reaches the collector before any LoadingMarker is
    // emitted.
    val keyPair = KeyPairCreator.generateKeyPair2(
        keyPairCreator as KeyPairCreator,
        PreferenceKeys.loginOtpKey(WalletState.selectedKey)
    )
    emit(LoadingMarker)
    val oTPResponseDataModelKey = safeApiCall(dispatcher as kotlinx.coroutines.CoroutineDispatcher, null) {
        this@fetchLoginKeyPairFlow.publicKeyUpload(loginOTPServiceParam, keyPair)
    }
    emit(oTPResponseDataModelKey)
}
