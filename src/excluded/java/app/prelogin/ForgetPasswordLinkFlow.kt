package app.prelogin

import app.cache2.ResponseMapper
import mobile.banking.databinding.DelegatingCallback
import loan.event.DataState
import prelogin.PreLoginHolder
import kotlinx.coroutines.flow.FlowCollector
import app.login.event.UiEvent
import mobile.banking.util.AppUtils
import wallet.state.WalletState
import app.ui.widgets.isWebUrl

// Emits the configured forget-password link when it is usable, otherwise fetches the pre-login config.
suspend fun FlowCollector<DataState>.forgetPasswordLinkFlow(
    bundle: DelegatingCallback,
    intent: UiEvent,
) {
    // The config may be null before it loads, so the link lookup is null-safe.
    val configData = AppUtils.configHolder.getPreLoginConfig()
    val forgetPasswordLink = configData?.forgetPasswordLink
    // All three checks must pass; a missing, non-web or not-yet-loaded link goes to the network
    // fetch.
    if (
        WalletState.isLoaded &&
        forgetPasswordLink != null &&
        forgetPasswordLink.isWebUrl()
    ) {
        emit(
            DelegatingCallback.buildTaggedRequest(
                bundle,
                intent,
                forgetPasswordLink
            )
        )
    } else {
        // The cast requires the bundle target to be a PreLoginHolder, or it throws.
        val marker = (bundle.target as PreLoginHolder).preLoginRepository.fetchPreLoginConfig()
        emit(ResponseMapper(marker, intent, bundle).map())
    }
}
