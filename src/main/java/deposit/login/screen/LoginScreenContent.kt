/*
 * Lays out the deposit login screen inside a ConstraintLayout: a main column at the top holds the
 * header, the username and password fields, the login button, a save-username checkbox, the hint
 * text and a fingerprint image, and a footer column at the bottom holds the payment services
 * block. The composable keeps no state of its own. Every value comes in as a parameter and every
 * user action goes back out through a callback, so the caller owns the field values, the
 * visibility flags and the focus objects. The optional parts appear only when their flag or state
 * allows.
 */
package deposit.login.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.constraintlayout.compose.ConstraintLayoutScope

import mob.banking.android.R
import mobile.module.compose.components.JCCheckboxWithDescription
import mobile.banking.presentation.account.login.ui.composables.JCLoginTitleLogoImageView as LoginHeader
import mobile.banking.presentation.account.login.ui.main.MainDepositLoginFieldsContent as LoginInputFields
import common.button.LoginOkButton
import mobile.module.compose.util.clickableWithoutInteraction
import app.ui.widget.PaymentServices
import login.model2.VisibilityState
import app.theme.AppColors
import app.theme.Dimens

@Composable
internal fun ConstraintLayoutScope.LoginScreenContent(
    onUsernameChanged: (TextFieldValue) -> Unit,
    onPasswordChanged: (TextFieldValue) -> Unit,
    showSaveUsernameOption: Boolean,
    focusManager: FocusManager,
    onLoginClick: (FocusManager) -> Unit,
    hintVisibility: VisibilityState,
    showHintText: Boolean,
    hintText: AnnotatedString,
    showFingerprint: Boolean,
    onFingerprintClick: () -> Unit,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    passwordVisible: Boolean,
    passwordInteractionSource: MutableInteractionSource,
    usernameValue: TextFieldValue,
    rememberLogin: Boolean,
    rememberInteractionSource: MutableInteractionSource,
    passwordValue: TextFieldValue,
    toolbarState: State<Boolean>,
    onPasswordFocus: () -> Unit,
    onSaveUsernameChanged: (Boolean) -> Unit,
    onSheetShow: () -> Unit,
    onSheetHide: () -> Unit,
    onSheetConfirm: () -> Unit,
    onSheetCancel: () -> Unit
) {
    // Two constraint references split the screen: the content column runs from the parent's top
    // down to the footer's top, and the footer is pinned to the parent's bottom, so the content
    // can never overlap the footer.
    val contentRef = createRef()
    val footerRef = createRef()
    Column(
        modifier = Modifier
            .constrainAs(contentRef) {
                top.linkTo(parent.top)
                bottom.linkTo(footerRef.top)
            }
            .padding(horizontal = Dimens.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header gets a no-op action, remembered with the two text callbacks as keys, so a new
        // empty lambda is made only when either callback instance changes.
        val headerAction = remember(onUsernameChanged, onPasswordChanged) { {} }
        LoginHeader(
            Modifier.padding(top = Dimens.headerTopPadding, bottom = Dimens.headerBottomPadding),
            headerAction
        )
        // The current text toolbar is provided again to the input fields
        val textToolbar = LocalTextToolbar.current
        CompositionLocalProvider(LocalTextToolbar provides textToolbar) {
            LoginInputFields(
                focusRequester,
                keyboardController,
                passwordVisible,
                passwordInteractionSource,
                usernameValue,
                onUsernameChanged,
                rememberLogin,
                rememberInteractionSource,
                passwordValue,
                onPasswordChanged,
                toolbarState,
                onPasswordFocus
            )
        }
        Spacer(Modifier.height(Dimens.spacing))
        // The click forwards the focusManager that came into this composable to onLoginClick, so
        // the caller decides what to do with focus on login.
        LoginOkButton(
            Modifier.fillMaxWidth().testTag("login_button"),
            stringResource(R.string.cmd_enter),
            showSaveUsernameOption,
            onClick = { onLoginClick(focusManager) }
        )
        Spacer(Modifier.height(Dimens.spacing))
        // hintVisibility drives the checkbox. Hide removes the whole row. Enabled shows it ticked
        // and Disabled shows it unticked.
        if (hintVisibility != VisibilityState.Hide) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.horizontalPadding),
                horizontalArrangement = Arrangement.Absolute.Left,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (hintVisibility != VisibilityState.Hide) {
                    JCCheckboxWithDescription(
                        Modifier.weight(1.0f),
                        hintVisibility == VisibilityState.Enabled,
                        descriptionText = stringResource(R.string.login_save_username)
                    ) {
                        // The checkbox only reports the new value. Its ticked state comes from
                        // hintVisibility, so it changes on screen only after the caller feeds back
                        // an updated state.
                        onSaveUsernameChanged(it)
                    }
                }
            }
        }
        // The hint is centred and forced to right-to-left text direction, whatever the surrounding
        // layout direction is.
        if (showHintText) {
            Text(
                text = hintText,
                modifier = Modifier.testTag("login_hint_text"),
                color = AppColors.hint,
                textAlign = TextAlign.Center,
                style = LocalTextStyle.current.copy(textDirection = TextDirection.Rtl)
            )
        }
        // When shown, the fingerprint image is centred in the column and tinted with the login
        // fingerprint colour. Tapping it calls onFingerprintClick.
        if (showFingerprint) {
            Image(
                painter = painterResource(R.drawable.fingerprint),
                contentDescription = stringResource(R.string.finger_fingerprint),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("image_fingerprint")
                    .clickableWithoutInteraction { onFingerprintClick() },
                colorFilter = ColorFilter.tint(colorResource(R.color.login_fingerprint_color))
            )
        }
    }
    Column(
        modifier = Modifier.constrainAs(footerRef) {
            bottom.linkTo(parent.bottom)
        }
    ) {
        // remember has no keys here, so the onSheetCancel from the first composition is kept. A
        // different lambda passed in on a later recomposition is not used.
        val cancelAction = remember { onSheetCancel }
        // The show, hide and confirm handlers are wrapped in fresh lambdas on each composition, so
        // they always call the callbacks from the current composition.
        PaymentServices(
            Modifier.padding(bottom = Dimens.headerBottomPadding),
            cancelAction,
            { onSheetShow() },
            { onSheetHide() },
            { onSheetConfirm() }
        )
    }
}
