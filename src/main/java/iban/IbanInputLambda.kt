/*
 * Validates the pre-login inputs and collects the resulting states with a kind 1
 * TransferEventCollector, which forwards failures and loading states downstream and starts the
 * destination lookup on success.
 */
package iban

import kotlinx.coroutines.flow.FlowCollector
import prelogin.PreLoginRepository
import sheba.ShebaInfo

internal class IbanInputLambda(
    private val source: PreLoginRepository,
    private val shebaInfo: ShebaInfo,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        source.inputSource.validateInputs().collect(
            TransferEventCollector(
                downstream = collector,
                source = source,
                shebaInfo = shebaInfo,
                kind = 1,
            )
        )
    }
}
