package password

import account.credential.Confirm as ConfirmUsernameChange
import app.username.UpdateUsernameCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ChangePasswordRepository

/**
 * The username change step of the account credentials screen: sends the confirmed new username
 * with the password through [api] and hands each result to the screen's state handling
 * (app.username.UpdateUsernameCollector).
 */
class PasswordRepository(
    val api: ChangePasswordRepository,
) {
    internal fun changeUsername(request: ConfirmUsernameChange): Flow<Any?> = flow {
        UpdateUsernameCollector(this@PasswordRepository, request)(this)
    }
}
