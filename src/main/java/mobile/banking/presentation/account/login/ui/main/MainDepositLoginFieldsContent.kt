/*
 * Draws the deposit login form as two stacked LoginTextFields, username then password, with a
 * standard-padding spacer between them. It holds no state of its own: values, interaction sources,
 * focus state and change callbacks all come from the caller. The caller must feed each changed
 * TextFieldValue back in through username or password, or the fields will not update. maskUsername
 * and showPasswordChars only choose visual transformations, so they change how the text is drawn,
 * not the stored text.
 */
package mobile.banking.presentation.account.login.ui.main

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import androidx.compose.ui.res.painterResource
import deposit.login.screen.ClearIconContent
import deposit.login.screen.UserIdIconContent
import deposit.login.screen.UserNameValueFilter
import login.passwordLeadingIcon
import login.passwordTrailingIcon
import mob.banking.android.R
import mobile.banking.fragment.CardSecondPinScopeUpdate
import mobile.banking.presentation.account.login.ui.composables.LoginTextField
import mobile.banking.presentation.account.login.util.UsernameVisualTransformation
import mobile.module.compose.theme.MobileBankPaddings

/**
 *  Main Deposit Field Login Contents
 * - Username and Password
 */
@Composable
internal fun MainDepositLoginFieldsContent(
    usernameFocusRequester: FocusRequester,
    softwareKeyboardController: SoftwareKeyboardController?,
    maskUsername: Boolean,
    usernameInteractionSource: MutableInteractionSource,
    username: TextFieldValue,
    onUserNameChanged: (TextFieldValue) -> Unit,
    showPasswordChars: Boolean,
    passwordInteractionSource: MutableInteractionSource,
    password: TextFieldValue,
    onPasswordChanged: (TextFieldValue) -> Unit,
    isUsernameFocused: State<Boolean>,
    onPasswordCharsVisibilityChanged: () -> Unit,
) {
    // The focus requester lets the caller move focus to the username field, and the test tags give
    // UI tests stable handles on both fields.
    LoginTextField(
        modifier = Modifier
            .testTag("user_name_text_field")
            .focusRequester(usernameFocusRequester)
            .onFocusChanged(
                remember(softwareKeyboardController) {
                    // Remembered with the keyboard controller as its key, so the focus handler is
                    // rebuilt only when that controller changes, including a change to or from
                    // null.
                    CardSecondPinScopeUpdate(
                        softwareKeyboardController, 1
                    )
                }
            ),
        interactionSource = usernameInteractionSource,
        value = username,
        placeholder = stringResource(R.string.login_UserId),
        imeAction = ImeAction.Next,
        visualTransformation = if (maskUsername) {
            // This masking affects only how the username is drawn, not the TextFieldValue held by
            // the caller.
            UsernameVisualTransformation()
        } else {
            VisualTransformation.None
        },
        trailingIcon = {
            ClearIconContent(
                userNameValue = username,
                onUserNameChanged = onUserNameChanged
            )
        },
        leadingIcon = { UserIdIconContent(isUsernameFocused) },
        onValueChange = remember(maskUsername, username, onUserNameChanged) {
            // Keyed on username among other values, so a fresh filter is built for each new value
            // and never works from a stale one. It receives maskUsername as removeValue.
            UserNameValueFilter(
                removeValue = maskUsername,
                userNameValue = username,
                onUserNameChanged = onUserNameChanged
            )
        }
    )

    // The vertical gap between the two fields uses the shared standard padding value.
    Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))

    // Password Input
    LoginTextField(
        modifier = Modifier
            .testTag("password_text_field"),
        interactionSource = passwordInteractionSource,
        value = password,
        placeholder = stringResource(R.string.pass_Password),
        imeAction = ImeAction.Done,
        visualTransformation = if (showPasswordChars) {
            VisualTransformation.None
        } else {
            // Hidden by default: each password character is drawn as '*', so five typed characters
            // show as five asterisks.
            PasswordVisualTransformation(
                mask = '*',
            )
        },
        trailingIcon = {
            passwordLeadingIcon(
                passwordTextFieldValue = password,
                passwordVisible = showPasswordChars,
                onPasswordVisibilityChanged = onPasswordCharsVisibilityChanged
            )
        },
        leadingIcon = {
            passwordTrailingIcon(
                painter = painterResource(R.drawable.login_pass_icon),
                interactionSource = passwordInteractionSource,
                contentDescription = stringResource(R.string.pass_Password)
            )
        },
        onValueChange = onPasswordChanged,
    )

}
