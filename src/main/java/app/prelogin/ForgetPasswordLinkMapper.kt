package app.prelogin

import app.error.model.SealedMarker
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState.ForgetPasswordSuccess
import app.login.event.UiEvent
import app.network.result.SuspendResultMapper
import app.ui.widgets.isWebUrl
import loan.event.DataState
import mobile.banking.util.AppUtils
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * Maps the pre-login config fetch of the forgotten-password request. The fetch stores the config,
 * so a success reads the link from it again; a config without a usable link is the request's error.
 * (The caller named app.cache2.ResponseMapper, an R8 name other mappers share with other arguments.)
 */
class ForgetPasswordLinkMapper(
    marker: SealedMarker,
    private val intent: UiEvent,
) : SuspendResultMapper<DataState>(marker, intent) {

    override suspend fun mapData(data: Any?): DataState? {
        val link = AppUtils.configHolder.getPreLoginConfig()?.forgetPasswordLink
        return if (link != null && link.isWebUrl()) DataState(null, ForgetPasswordSuccess(link), intent)
        else mapError(ErrorResponseDomainEntity(errorMessage = intent.getErrorMessage()))
    }
}
