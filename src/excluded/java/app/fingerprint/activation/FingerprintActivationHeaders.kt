package app.fingerprint.activation

import app.deposit.transfer.TaldeTroRepository

/** The repository's request headers, built fresh for each call (FingerprintActivationCall). */
fun TaldeTroRepository.buildRequestMap(): Map<String, String> = buildHeaders()

/** The Java service's activation call in its suspending form (the service takes the continuation itself). */
suspend fun mobile.banking.data.account.login.api.abstraction.fingerprint.FingerprintWebService.fingerprintActivation(
    headers: Map<String, String>
): Any? = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
    fingerprintActivation(headers, continuation)
}
