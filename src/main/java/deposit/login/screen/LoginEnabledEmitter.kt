/*
 * Maps a boolean to Enabled or Disabled and emits it on the view model's passwordVisibility flow.
 */
package deposit.login.screen

import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel
import login.model2.VisibilityState

internal suspend fun DepositLoginMainViewModel.emitLoginEnabled(enabled: Boolean) {
    val state = if (enabled) VisibilityState.Enabled else VisibilityState.Disabled
    passwordVisibility.emit(state)
}
