package repository

import app.error.model.SealedMarker
import app.session.SessionDeps
import auth.login.LoginFlow
import auth.login.loginFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The account credentials changes (AccountCredentialsWebService's change-password and
 * change-username endpoints) as cold flows: each one emits the loading marker and then the
 * result of the call, built by the auth.login steps over [deps].
 */
class ChangePasswordRepository internal constructor(
    private val deps: SessionDeps,
) {
    /** On success the session keeps the new password (auth.login.loginFlowCollector). */
    fun changePassword(newPassword: String, currentPassword: String): Flow<Any?> = flow {
        loginFlowCollector(deps, newPassword, currentPassword)(this)
    }

    /** On success the stored authorize value moves to the alias of the new username (auth.login.LoginFlow). */
    fun changeUsername(newUsername: String, password: String): Flow<SealedMarker> = flow {
        LoginFlow(deps, newUsername, password)(this)
    }
}
