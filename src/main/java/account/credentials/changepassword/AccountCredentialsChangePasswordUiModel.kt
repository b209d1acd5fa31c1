/*
 * Immutable state for the change-password form: three TextFieldValue inputs, each with its own
 * VisualTransformation, so masking can be switched for one field without touching the others.
 */
package account.credentials.changepassword

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

data class AccountCredentialsChangePasswordUiModel(
    val newPassword: TextFieldValue,
    val confirmPassword: TextFieldValue,
    val currentPassword: TextFieldValue,

    val currentPasswordVisualTransformation: VisualTransformation,
    val newPasswordVisualTransformation: VisualTransformation,
    val confirmPasswordVisualTransformation: VisualTransformation,
)
