/*
 * Lays out a login screen as two vertically stacked column groups inside a given
 * ConstraintLayoutScope. The upper group holds the logo, the username and password fields, the
 * login button and some optional extras; the lower group is pinned to the parent's bottom and
 * holds secondary entry points. All text values, flags and callbacks arrive through the
 * constructor, and every user action goes back out through a Function parameter, so the caller
 * owns the state and must feed updated values back in. Each invocation saves the scope's helper
 * hash, resets the scope, builds both groups, and then calls onHelpersChanged if the hash changed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package mobile.banking.presentation.account.login.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.constraintlayout.compose.ConstraintLayoutScope

import mob.banking.android.R
import app.customer2.LoginMethod as LoginType
import login.model2.VisibilityState as SaveUserNameState
import mobile.banking.presentation.account.login.ui.composables.JCLoginTitleLogoImageView
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.login.ui.composables.mobileBankSecondaryLoginButtonElevation
import mobile.banking.presentation.composables.PaymentServices
import mobile.module.compose.components.JCCheckboxWithDescription
import mobile.module.compose.components.JCTextContentState
import app.ui.components.LoadState2 as TextContentState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction

/**
 * Holds the inputs for one rendering pass; scope must be the scope of the enclosing
 * ConstraintLayout, because the references and constrainAs calls below are made against it.
 */
class MainDepositLoginConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val onUserNameChanged: Function1<TextFieldValue, Unit>,
    private val onPasswordChanged: Function1<TextFieldValue, Unit>,
    private val dirty1: Int,
    private val showProgressbar: Boolean,
    private val dirty: Int,
    private val hasForgottenPassword: Boolean,
    private val saveUsernameState: SaveUserNameState,
    private val isFirstLogin: Boolean,
    private val hasEvraBex: Boolean,
    private val loginHintText: AnnotatedString,
    private val hasFingerprint: Boolean,
    private val onFingerPrintClicked: Function0<Unit>,
    private val dirty2: Int,
    private val usernameFocusRequester: FocusRequester,
    private val softwareKeyboardController: SoftwareKeyboardController?,
    private val maskUsername: Boolean,
    private val usernameInteractionSource: MutableInteractionSource,
    private val username: TextFieldValue,
    private val showPasswordChars: Boolean,
    private val passwordInteractionSource: MutableInteractionSource,
    private val password: TextFieldValue,
    private val isUsernameFocusedDelegate: State<Boolean>,
    private val onPasswordCharsVisibilityChanged: Function0<Unit>,
    private val focusManager: FocusManager,
    private val onEventSent: Function1<LoginType, Unit>,
    private val forgottenPasswordState: TextContentState,
    private val onForgottenPasswordClicked: Function0<Unit>,
    private val onSaveUsernameStateChanged: Function1<Boolean, Unit>,
    private val hasPassedNeoBirthDayConfirmed: Boolean,
    private val onEvraBexButtonClicked: Function0<Unit>,
    private val onBranchServiceClicked: Function0<Unit>,
    private val onInternetBankClicked: Function0<Unit>,
    private val onCardServicesClicked: Function0<Unit>
) {
    // Being an invoke operator, an instance is called like a composable function; the hash
    // capture, reset, layout and hash check must run in this order for the final comparison to
    // mean anything.
    @Composable
    operator fun invoke() {
        // Saved before reset so that the check at the end compares the hash after this pass with
        // the value from before it.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the previous pass registered, so the references created below are fresh on
        // every recomposition instead of adding to the old ones.
        scope.reset()
        with(scope) {
            // The two references must exist before either constrainAs block runs, because the
            // upper group's constraint already points at bottomRef.
            val topRef = createRef()
            val bottomRef = createRef()
            Column(
                modifier = Modifier.constrainAs(topRef) {
                    // Linking the upper group's bottom to the lower group's top keeps the form
                    // directly above the service area, whatever the lower group's height.
                    centerHorizontallyTo(parent)
                    bottom.linkTo(bottomRef.top)
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Tapping the logo clears both fields by sending empty TextFieldValue instances
                // through the change callbacks; the fields only look empty once the caller passes
                // those values back as username and password.
                JCLoginTitleLogoImageView(
                    modifier = Modifier.padding(
                        top = MobileBankPaddings.mediumLoginLogoPadding,
                        bottom = MobileBankPaddings.smallLoginLogoPadding
                    ),
                    onImageClicked = {
                        onUserNameChanged.invoke(TextFieldValue())
                        onPasswordChanged.invoke(TextFieldValue())
                    }
                )
                CompositionLocalProvider(
                    LocalTextToolbar provides LocalTextToolbar.current
                ) {
                    // The focus requester lets the caller move focus into this field. No
                    // KeyboardActions are passed, so the Next action keeps its default handling.
                    OutlinedTextField(
                        value = username,
                        onValueChange = onUserNameChanged,
                        modifier = Modifier.fillMaxWidth().focusRequester(usernameFocusRequester),
                        singleLine = true,
                        visualTransformation = if (maskUsername && !isUsernameFocusedDelegate.value) {
                            // Masking needs both conditions: with maskUsername true the text shows
                            // as dots while unfocused but in plain form while the user is typing
                            // in the field; with maskUsername false it is never masked.
                            PasswordVisualTransformation()
                        } else {
                            VisualTransformation.None
                        },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        interactionSource = usernameInteractionSource
                    )
                    Spacer(
                        modifier = Modifier.height(MobileBankPaddings.standardPadding)
                    )
                    // Visibility is not kept here; the trailing icon only reports taps through
                    // onPasswordCharsVisibilityChanged, and the caller flips showPasswordChars.
                    // The icon is the same Lock image in both states.
                    OutlinedTextField(
                        value = password,
                        onValueChange = onPasswordChanged,
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        trailingIcon = {
                            IconButton(onClick = { onPasswordCharsVisibilityChanged.invoke() }) {
                                Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                            }
                        },
                        visualTransformation = if (showPasswordChars) {
                            // showPasswordChars true shows the password as typed; false masks it.
                            VisualTransformation.None
                        } else {
                            PasswordVisualTransformation()
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = { softwareKeyboardController?.hide() }),
                        interactionSource = passwordInteractionSource
                    )
                }
                // The Done action on the password keyboard only hides the keyboard and does not
                // start a login; only the button below sends the event.
                Spacer(
                    modifier = Modifier.height(MobileBankPaddings.standardPadding)
                )
                // Focus is cleared before the event is sent, so the keyboard closes and, when
                // maskUsername is true, the username is masked again at the moment the
                // USERNAME_AND_PASSWORD login starts. The spinner follows showProgressbar.
                LoginOkButton(
                    modifier = Modifier.fillMaxWidth().testTag("login_button"),
                    buttonText = stringResource(R.string.cmd_enter),
                    isLoading = showProgressbar,
                    onClick = {
                        focusManager.clearFocus()
                        onEventSent.invoke(LoginType.USERNAME_AND_PASSWORD)
                    }
                )
                Spacer(
                    modifier = Modifier.height(MobileBankPaddings.standardPadding)
                )
                // The row and its bottom padding appear only when at least one of its two children
                // will be drawn, so no empty padded row is left behind.
                if (hasForgottenPassword || saveUsernameState != SaveUserNameState.Hide) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(bottom = MobileBankPaddings.superLargePadding),
                        horizontalArrangement = Arrangement.Absolute.Left,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (hasForgottenPassword) {
                            // The forgotten-password link takes its look from
                            // forgottenPasswordState and forwards taps to
                            // onForgottenPasswordClicked.
                            JCTextContentState(
                                text = stringResource(R.string.forgetPasswordActionTitle),
                                state = forgottenPasswordState,
                                onTextClicked = { onForgottenPasswordClicked.invoke() }
                            )
                        }
                        if (saveUsernameState != SaveUserNameState.Hide) {
                            // The checkbox takes the width left after the link. It is checked only
                            // for Enabled, so any other state that is not Hide shows it unchecked.
                            // The new checked value goes to the caller and is not stored here.
                            JCCheckboxWithDescription(
                                modifier = Modifier.weight(1.0f),
                                checked = saveUsernameState == SaveUserNameState.Enabled,
                                descriptionText = stringResource(R.string.login_save_username),
                                onCheckedChanged = {
                                    onSaveUsernameStateChanged.invoke(it)
                                }
                            )
                        }
                    }
                }
                // The hint never appears together with the hasEvraBex button in the lower group:
                // with hasEvraBex true the button shows and the hint does not, even on a first
                // login.
                if (isFirstLogin && !hasEvraBex) {
                    // The text direction is forced to right-to-left for the hint, whatever the
                    // surrounding locale, and the text is centred.
                    Text(
                        text = loginHintText,
                        modifier = Modifier.testTag("login_hint_text"),
                        color = MobileBankColors.dimGray,
                        textAlign = TextAlign.Center,
                        style = LocalTextStyle.current.copy(
                            textDirection = TextDirection.Rtl
                        )
                    )
                }
                if (hasFingerprint) {
                    // The fingerprint image is tinted with the login colour and reacts to taps
                    // through clickableWithoutInteraction, which passes each tap to
                    // onFingerPrintClicked.
                    Image(
                        painter = painterResource(R.drawable.fingerprint),
                        contentDescription = stringResource(R.string.finger_fingerprint),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                            .testTag("image_fingerprint")
                            .clickableWithoutInteraction { onFingerPrintClicked.invoke() },
                        colorFilter = ColorFilter.tint(
                            colorResource(R.color.login_fingerprint_color)
                        )
                    )
                }
            }
            // Anchored to the parent's bottom edge; the upper group's constraint then stacks the
            // form on top of this column.
            Column(
                modifier = Modifier.constrainAs(bottomRef) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(parent.bottom)
                }
            ) {
                if (hasEvraBex) {
                    // Secondary style: a bordered button with the normal button colour used for
                    // the border and text over a grey background. It never shows a spinner,
                    // because isLoading is fixed to false.
                    LoginOkButton(
                        modifier = Modifier.border(
                            width = MobileBankWidgetSizes.borderWidthMedium,
                            color = colorResource(R.color.OKButtonBackGroundColorNormal),
                            shape = RoundedCornerShape(MobileBankRadius.largeRadius)
                        ).fillMaxWidth(),
                        buttonText = stringResource(
                            if (hasPassedNeoBirthDayConfirmed) {
                                // Used when hasPassedNeoBirthDayConfirmed is true, and
                                // register_customer_title below otherwise.
                                R.string.register_customer_continue_title
                            } else {
                                R.string.register_customer_title
                            }
                        ),
                        backgroundColor = colorResource(R.color.gray_shadow),
                        buttonTextColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                        elevation = mobileBankSecondaryLoginButtonElevation(),
                        isLoading = false,
                        onClick = { onEvraBexButtonClicked.invoke() }
                    )
                    // Keeps the gap between this button and the payment services; it is drawn only
                    // along with the button.
                    Spacer(
                        modifier = Modifier.height(MobileBankPaddings.widgetSpace)
                    )
                }
                // The card services callback is captured once and kept for the whole composition.
                val cardServicesClicked = remember { onCardServicesClicked }
                // The branch and internet-bank lambdas are built again on every recomposition, so
                // they always call the current constructor values. The card-services callback,
                // unlike those, stays at the first value remembered at this position in the
                // composition.
                PaymentServices(
                    modifier = Modifier.padding(bottom = MobileBankPaddings.smallLoginLogoPadding),
                    onCardServicesClicked = cardServicesClicked,
                    onBranchServiceClicked = { onBranchServiceClicked.invoke() },
                    onInternetBankClicked = { onInternetBankClicked.invoke() }
                )
            }
        }
        // Helpers added during composition require the constraints to be recomputed.
        if (scope.helpersHashCode != helpersHashCode) {
            // Asks the caller to recompute the constraints. When this pass leaves the helper hash
            // unchanged, no call is made.
            onHelpersChanged.invoke()
        }
    }
}
