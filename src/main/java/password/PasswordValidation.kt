/*
 * Builds a cold flow that, once collected, runs the three-field password check inside withContext
 * and emits exactly one value made from that check and the request.
 */
package password

import kotlinx.coroutines.withContext
import account.password.ChangePasswordValidateInputEvent
import handler.ValidationResultHandler
import io.sentry.clientreport.d_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import app.validation.forms.ConfirmNewPasswordValidations as PasswordValidators

// Validates the entered passwords on the holder's dispatcher and emits the handled result
fun validatePasswordInput(
    holder: d_2,
    request: ChangePasswordValidateInputEvent
) = flow {
    // withContext suspends until validation returns, so the emit below always follows it, and each
    // new collection repeats the check.
    val result = withContext(holder.q as CoroutineDispatcher) {
        (holder.d as PasswordValidators).validatePasswords(
            request.currentPassword,
            request.confirmPassword,
            request.newPassword
        )
    }
    emit(ValidationResultHandler(result, request).handle())
}
