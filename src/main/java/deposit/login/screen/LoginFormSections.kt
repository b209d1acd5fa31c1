package deposit.login.screen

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
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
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
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import login.model2.VisibilityState
import mob.banking.android.R
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.composables.PaymentServices
import mobile.module.compose.components.JCCheckboxWithDescription
import mobile.module.compose.util.clickableWithoutInteraction

/*
 * The form parts MainDepositLoginScreen lays out, written from that caller; the save-username row,
 * hint text, fingerprint image and services footer follow LoginScreenContent and
 * MainDepositLoginConstraintLayoutContent beside it.
 */

/**
 * The username field: the image leads, [trailingIcon] trails. Gaining focus calls [onFocusChanged];
 * Next moves the focus on to the password field. The error colour shows when [isError] is set and
 * the previous attempt's error is kept ([isPrevError]).
 */
@Composable
internal fun TextField(
    label: String,
    onValueChanged: (TextFieldValue) -> Unit,
    value: TextFieldValue,
    isError: Boolean,
    onFocusChanged: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester,
    modifier: Modifier,
    isPrevError: Boolean,
    focusManager: FocusManager,
    trailingIcon: @Composable () -> Unit,
    interactionSource: MutableInteractionSource,
    image: Int,
    imageContentDescription: String,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged { if (it.isFocused) onFocusChanged() },
        label = { Text(text = label) },
        leadingIcon = {
            Image(painter = painterResource(id = image), contentDescription = imageContentDescription)
        },
        trailingIcon = trailingIcon,
        isError = isError && isPrevError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) },
            onDone = { keyboardController?.hide() }
        ),
        interactionSource = interactionSource,
    )
}

/** An icon drawn inside a text field's trailing slot. */
@Composable
internal fun TextFieldTrailingIconImage(
    painter: Int,
    contentDescription: String,
    modifier: Modifier,
    colorFilter: ColorFilter,
) {
    Image(
        painter = painterResource(id = painter),
        contentDescription = contentDescription,
        modifier = modifier,
        colorFilter = colorFilter
    )
}

/**
 * The password field. Its characters show while [passwordChangedState] is set; the trailing button
 * asks for the other state through [onPasswordCharsVisibilityChanged]. Gaining focus calls
 * [onFocused]; Done hides the keyboard.
 */
@Composable
internal fun PasswordTextField(
    password: TextFieldValue,
    isFocused: Boolean,
    interactionSource: MutableInteractionSource,
    isPrevError: Boolean,
    onValueChanged: (TextFieldValue) -> Unit,
    onFocused: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    passwordChangedState: Boolean,
    onPasswordCharsVisibilityChanged: () -> Unit,
    isError: Boolean,
) {
    OutlinedTextField(
        value = password,
        onValueChange = onValueChanged,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.d24)
            .onFocusChanged { if (it.isFocused) onFocused() },
        label = { Text(text = stringResource(id = R.string.pass_Password)) },
        leadingIcon = {
            Image(
                painter = painterResource(id = R.drawable.login_pass_icon),
                contentDescription = stringResource(id = R.string.pass_Password)
            )
        },
        trailingIcon = {
            IconButton(onClick = onPasswordCharsVisibilityChanged) {
                Image(
                    painter = painterResource(id = if (passwordChangedState) R.drawable.eye_hide else R.drawable.eye_show),
                    contentDescription = stringResource(id = R.string.password_visibility)
                )
            }
        },
        isError = isError && isPrevError,
        visualTransformation = if (passwordChangedState) VisualTransformation.None else PasswordVisualTransformation(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        interactionSource = interactionSource,
    )
}

/** An empty gap of the height its modifier gives. */
@Composable
internal fun SpacerLine(modifier: Modifier) {
    Spacer(modifier = modifier)
}

/**
 * The save-username row: shown for Enabled and Disabled, ticked only for Enabled, absent for Hide
 * (as LoginScreenContent's row).
 */
@Composable
internal fun CheckboxSection(
    modifier: Modifier,
    isSelected: VisibilityState,
    onCheckedChange: (Boolean) -> Unit,
) {
    if (isSelected != VisibilityState.Hide) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.d24),
            horizontalArrangement = Arrangement.Absolute.Left,
            verticalAlignment = Alignment.CenterVertically
        ) {
            JCCheckboxWithDescription(
                modifier = Modifier.weight(1.0f),
                checked = isSelected == VisibilityState.Enabled,
                descriptionText = stringResource(R.string.login_save_username),
                onCheckedChanged = onCheckedChange
            )
        }
    }
}

/** A filled button in [color] with [text]; it only reacts while [enabled]. */
@Composable
internal fun Button(
    text: String,
    color: Color,
    onClicked: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
) {
    androidx.compose.material.Button(
        onClick = onClicked,
        modifier = modifier.testTag("login_button"),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = color, contentColor = Color.White)
    ) {
        Text(text = text)
    }
}

/** The hint under the login button, centred and right-to-left (as LoginScreenContent's). */
@Composable
internal fun LoginHintText(loginHintText: AnnotatedString) {
    Text(
        text = loginHintText,
        modifier = Modifier.testTag("login_hint_text"),
        color = AppColors.hint,
        textAlign = TextAlign.Center,
        style = LocalTextStyle.current.copy(textDirection = TextDirection.Rtl)
    )
}

/** The fingerprint image; a tap starts the biometric login. */
@Composable
internal fun BiometricAuthenticationSection(onFingerPrintClicked: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.fingerprint),
        contentDescription = stringResource(R.string.finger_fingerprint),
        modifier = Modifier
            .padding(top = Dimens.d16)
            .testTag("image_fingerprint")
            .clickableWithoutInteraction { onFingerPrintClicked() },
        colorFilter = ColorFilter.tint(colorResource(R.color.login_fingerprint_color))
    )
}

/**
 * The services reachable without logging in: the neo bank registration button above the payment
 * services (card services, branches, internet bank), as MainDepositLoginConstraintLayoutContent's
 * footer.
 */
@Composable
internal fun ServicesSection(
    onBranchServiceClicked: () -> Unit,
    onEvraBexButtonClicked: () -> Unit,
    onInternetBankClicked: () -> Unit,
    onCardServicesClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.d24, vertical = Dimens.d16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoginOkButton(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.OKButtonBackGroundColorNormal),
                    shape = RoundedCornerShape(Dimens.d8)
                )
                .fillMaxWidth(),
            buttonText = stringResource(R.string.register_customer_title),
            backgroundColor = colorResource(R.color.gray_shadow),
            buttonTextColor = colorResource(R.color.OKButtonBackGroundColorNormal),
            onClick = onEvraBexButtonClicked
        )
        Spacer(modifier = Modifier.height(Dimens.d16))
        PaymentServices(
            onCardServicesClicked = onCardServicesClicked,
            onBranchServiceClicked = onBranchServiceClicked,
            onInternetBankClicked = onInternetBankClicked
        )
    }
}
