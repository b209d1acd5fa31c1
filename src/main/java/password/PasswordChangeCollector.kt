package password

import account.password.ChangePasswordConfirmEvent
import kotlinx.coroutines.flow.flow
import repository.ChangePasswordRepository

/**
 * Holds no state between calls, and each execute returns a new cold flow.
 */
class PasswordChangeCollector(
    val repository: ChangePasswordRepository
) {

    // Forwards every value of the change password call to the returned flow
    fun execute(request: ChangePasswordConfirmEvent) = flow {
        // The new password goes first, current second, matching the repository parameter order.
        repository.changePassword(request.newPassword, request.currentPassword)
            .collect { state ->
                emit(state)
            }
    }
}
