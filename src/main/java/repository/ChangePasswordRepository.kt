package repository

import app.error.model.SealedMarker
import app.session.SessionDeps
import auth.login.LoginFlow
import auth.login.loginFlowCollector
import account.password.ChangePasswordConfirmEvent
import app.username.UsernameChangeResultMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The account credentials changes (AccountCredentialsWebService's change-password and
 * change-username endpoints) as cold flows: each one emits the loading marker and then the
 * result of the call, built by the auth.login steps over [deps].
 */
class ChangePasswordRepository internal constructor(
    private val deps: SessionDeps,
) {
    /**
     * On success the session keeps the new password (auth.login.loginFlowCollector). Its caller
     * (password.PasswordChangeCollector) hands each value on to the view model as it is, so each
     * result leaves here as the screen's state, mapped as the username change's results are.
     */
    fun changePassword(newPassword: String, currentPassword: String): Flow<Any?> = flow {
        val event = ChangePasswordConfirmEvent(newPassword, currentPassword)
        loginFlowCollector(deps, newPassword, currentPassword)(
            FlowCollector { emit(UsernameChangeResultMapper(it as SealedMarker, event).map()) }
        )
    }

    /** On success the stored authorize value moves to the alias of the new username (auth.login.LoginFlow). */
    fun changeUsername(newUsername: String, password: String): Flow<SealedMarker> = flow {
        LoginFlow(deps, newUsername, password)(this)
    }
}
