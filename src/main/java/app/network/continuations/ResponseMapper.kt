package app.network.continuations

import app.customer2.LoginMethod
import app.error.model.SealedMarker
import app.login.event.LoginStateEvent
import app.network.result.SuspendResultMapper
import loan.event.DataState
import loan.event.CardListCategory
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.domain.account.login.model.asUseCaseModel
import mobile.banking.domain.state.isError
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState
import mobile.banking.session.SessionState
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * Maps the login reply of [ZoneDataLoader] into the login screen's state, as
 * LoginInteractor.loginApiCall's result handler does: a success stores the credentials in the
 * session and goes on to Authorization or LoginSuccess; error 27505 forces a password change with
 * the view model's empty message, 27202 forces an update, any other error is a LoginError.
 * kind 16 is the login reply (the form [ZoneDataLoader] builds).
 * A LoginSuccess first runs the post-login operations that [ZoneViewModel] holds; the readable
 * handler's temp-privilege check and username store are not held by it and are not run here.
 */
internal class ResponseMapper(
    result: SealedMarker,
    private val stateEvent: LoginStateEvent,
    private val viewModel: ZoneViewModel,
    val kind: Int,
) : SuspendResultMapper<DataState>(result, stateEvent) {

    override suspend fun mapData(data: Any?): DataState? {
        val response = data as LoginResponseDomainEntity
        val loginRequest = stateEvent.loginRequest
        SessionState.setCustomerId(loginRequest.username)
        // The login's username, which the fingerprint activation stores with the password (as the forced change sets it).
        SessionState.userName = loginRequest.username
        SessionState.setPassword(loginRequest.password)
        SessionState.isLoggedInByFingerprint = loginRequest.loginType == LoginMethod.FINGERPRINT
        val updateState = if (response.isAuthorizeNeeded == true) {
            DepositLoginMainViewState.Authorization(loginResponseDomainEntity = response)
        } else {
            DepositLoginMainViewState.LoginSuccess(loginResponseDomainEntity = response)
        }
        // A login that needs no further authorization runs the after-login step
        // ([ZoneViewModel.reportClient]) first, as LoginInteractor does; its error ends the login
        // with LoginError and keeps the user name.
        if (updateState is DepositLoginMainViewState.LoginSuccess) {
            val afterLogin = viewModel.reportClient.execute(response.asUseCaseModel())
            if (afterLogin.isError()) return DataState(
                ResponseStateMessage(Response2(afterLogin.response.message, CardListCategory.INSTANCE, ErrorTypes.INSTANCE)),
                DepositLoginMainViewState.LoginError(clearUserName = false),
                stateEvent,
            )
        }
        return DataState(null, updateState, stateEvent)
    }

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? {
        val error = super.mapError(errorResponse)
        when (errorResponse?.errorCode) {
            27505 -> error?.apply {
                responseStateMessage = viewModel.zoneState
                viewState = DepositLoginMainViewState.ForceChangedPassword
            }
            27202 -> error?.apply { viewState = DepositLoginMainViewState.ForceUpdate }
            else -> error?.apply { viewState = DepositLoginMainViewState.LoginError() }
        }
        // A fingerprint login refused for a user/password mismatch turns fingerprint login off.
        if (stateEvent.loginRequest.loginType == LoginMethod.FINGERPRINT && errorResponse?.errorCode == 3001) {
            CoroutineUtils.clearStoredCipher(withMessage = false)
        }
        return error
    }

    override suspend fun networkError(): DataState? =
        super.networkError()?.apply { viewState = DepositLoginMainViewState.LoginError() }

    override suspend fun mapEmpty(): DataState? =
        super.mapEmpty()?.apply { viewState = DepositLoginMainViewState.LoginLoading }
}
