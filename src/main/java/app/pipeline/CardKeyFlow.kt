/*
 * Fetches the login key pair by casting the checker's service to CoreOtpUseCase and giving it a
 * new map of the checker's headers. Each result then goes through StateMappingCollector with the
 * caller's collector, the request and tag 1.
 */
package app.pipeline

import app.continuation3.CoreOtpUseCase
import app.continuation3.fetchLoginKeyPairFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.auth.otp.LoginSubmit
import mobile.banking.flow.StateMappingCollector

class CardKeyFlow(
    private val cardKeyChecker: ClientCardKeyChecker,
    private val request: LoginSubmit
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>
    ) {
        (cardKeyChecker.service as CoreOtpUseCase).fetchLoginKeyPairFlow(
                HashMap<String, Any?>(cardKeyChecker.getHeaders())
        ).collect(
            StateMappingCollector(collector, request, 1)
        )
    }
}
