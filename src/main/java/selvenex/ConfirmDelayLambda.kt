/*
 * Suspending step that passes the state's report record id to onValue, waits 250 ms, asks the view
 * model to refresh its inquiry and then calls onDone; the scope argument is not used.
 */
package selvenex

import androidx.compose.runtime.State
import app.ui.components.ActionCallback as TaldeTroCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel

class ConfirmDelayLambda(
    val onValue: (Int?) -> Unit,
    val viewModel: TaldeTroConfirmViewModel,
    val onDone: TaldeTroCallback,
    val viewState: State<TaldeTroViewState?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The id is read before the delay, and a null state or id reaches onValue as null.
        val reportRecordId = viewState.value?.reportRecordId
        onValue.invoke(reportRecordId)
        delay(250L)
        viewModel.refreshInquiry()
        onDone.invoke()
    }
}
