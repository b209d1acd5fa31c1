/*
 * Collects the view-state flow in kind 0; run returns only when collection ends.
 */
package app.ui2

class OtpTransferCollectCoroutine(
    private val viewModel: TaldeTroOtpView
) {
    suspend fun run() {
        viewModel.viewModel.getViewStateFlow().collect(
            DepositOtpFlowCollector(
                viewModel = viewModel,
                kind = 0
            )
        )
    }
}
