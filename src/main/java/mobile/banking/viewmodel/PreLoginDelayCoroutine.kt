/*
 * Runs CheckForUpdateCoroutine and cancels it with TimeoutCancellationException after three
 * seconds.
 */
package mobile.banking.viewmodel

import kotlinx.coroutines.withTimeout

class PreLoginDelayCoroutine(
    private val viewModel: PreLoginViewModel
) {

    suspend operator fun invoke() {
        withTimeout(3000L) {
            CheckForUpdateCoroutine(viewModel).invoke()
        }
    }

}
