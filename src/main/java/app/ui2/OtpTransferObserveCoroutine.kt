/*
 * Collects the queue flow in kind 1; run returns only when collection ends.
 */
package app.ui2

class OtpTransferObserveCoroutine(
    private val viewModel: TaldeTroOtpView
) {
    suspend fun run() {
        viewModel.viewModel.getQueueFlow().collect(
            DepositOtpFlowCollector(
                viewModel = viewModel,
                kind = 1
            )
        )
    }
}
