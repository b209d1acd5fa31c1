/*
 * Holds the four text fields and the password visual transformation that a change-username form
 * displays, as an immutable snapshot.
 */
package account.credentials.changeusername

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

data class AccountCredentialsChangeUsernameUiModel(
    val newUsername: TextFieldValue,
    val confirmUsername: TextFieldValue,
    val password: TextFieldValue,
    val passwordVisualTransformation: VisualTransformation
)
