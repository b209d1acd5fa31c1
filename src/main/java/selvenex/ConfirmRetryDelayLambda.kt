/*
 * Suspending step with the same sequence: report record id to onValue, a 250 ms pause, an inquiry
 * refresh on the view model, then onDone; the given scope is ignored.
 */
package selvenex

import androidx.compose.runtime.State
import app.ui.components.ActionCallback as TaldeTroCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel

class ConfirmRetryDelayLambda(
    val onValue: (Int?) -> Unit,
    val viewModel: TaldeTroConfirmViewModel,
    val onDone: TaldeTroCallback,
    val viewState: State<TaldeTroViewState?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Taken once before waiting, so changes to the state during the delay are not seen.
        val reportRecordId = viewState.value?.reportRecordId
        onValue.invoke(reportRecordId)
        delay(250L)
        viewModel.refreshInquiry()
        onDone.invoke()
    }
}
