/*
 * Resolves the forget-password link, either straight from the already held pre-login config or by
 * fetching the config again and mapping it.
 */
package app.prelogin

import loan.event.DataState
import prelogin.PreLoginHolder
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState.ForgetPasswordSuccess
import app.login.event.UiEvent
import mobile.banking.util.AppUtils
import wallet.state.WalletState
import app.ui.widgets.isWebUrl

// Emits the configured forget-password link when it is usable, otherwise fetches the pre-login config.
suspend fun FlowCollector<DataState>.forgetPasswordLinkFlow(
    bundle: PreLoginHolder,
    intent: UiEvent,
) {
    val configData = AppUtils.configHolder.getPreLoginConfig()
    val forgetPasswordLink = configData?.forgetPasswordLink
    // All three must hold: wallet state is loaded, the link exists, and it passes isWebUrl; if any
    // one fails, the config is fetched instead.
    if (
        WalletState.isLoaded &&
        forgetPasswordLink != null &&
        forgetPasswordLink.isWebUrl()
    ) {
        emit(
            DataState(null, ForgetPasswordSuccess(forgetPasswordLink), intent)
        )
    } else {
        // The fetch result is mapped with the same intent and cast to DataState before it is
        // emitted.
        val marker = bundle.preLoginRepository.fetchPreLoginConfig()
        emit(ForgetPasswordLinkMapper(marker, intent).map() as DataState)
    }
}
