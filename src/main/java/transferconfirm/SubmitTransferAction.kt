package transferconfirm

import androidx.compose.runtime.State
import app.ui.components.ActionCallback as TaldeTroCallback
import kotlinx.coroutines.CoroutineScope
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel
import selvenex.ConfirmRetryDelayLambda

/**
 * The transfer confirm screen's coroutine launched on the lifecycle scope (ActionRunnable kind 5):
 * selvenex.ConfirmRetryDelayLambda, the twin of the dialog's ConfirmDelayLambda that nothing else
 * launches, with the same captured values (the record id handed to [onResult], a short pause, the
 * inquiry refreshed, then [callback]).
 */
class SubmitTransferAction(
    val onResult: (Any?) -> Any?,
    val viewModel: TaldeTroConfirmViewModel,
    val callback: TaldeTroCallback,
    val viewState: State<*>
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        ConfirmRetryDelayLambda({ onResult(it) }, viewModel, callback, viewState as State<TaldeTroViewState?>).invoke(scope)
    }
}
