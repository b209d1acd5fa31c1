/*
 * Calls the session API's changeUsername with the request's new username and password, and passes
 * each collected result, with the request and collector, to handleLogin.
 */
package app.username

import password.PasswordRepository as SessionHolder
import account.credential.Confirm as ConfirmUsernameChange
import kotlinx.coroutines.flow.FlowCollector as j

internal class UpdateUsernameCollector(
    private val session: SessionHolder, private val request: ConfirmUsernameChange
) {

    suspend operator fun invoke(collector: j<UpdateUsernameUiState?>) =
        session.api.changeUsername(request.newUsername, request.password)
            .collect { loginResult -> handleLogin(loginResult, request, collector) }

}
