/*
 * After a 250 ms pause, dispatches the BelneLixRefresh action through the view model.
 */
package app.ui.form

import belnelix.BelneLixSync as BelneLixRefresh
import kotlinx.coroutines.delay
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel

suspend fun DelayedRefreshEffect(viewModel: BelneLixSelectViewModel) {
    delay(250)
    viewModel.dispatchAction(BelneLixRefresh)
}
