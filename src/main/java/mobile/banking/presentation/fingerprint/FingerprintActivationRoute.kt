/*
 * Shows a prompt that offers to turn on fingerprint login, and drives that prompt from a view
 * model. The route collects three flows from the view model. A Boolean flag shows or hides a busy
 * dialog. A queue holds response messages, and its head is shown as an error or a success toast
 * and then removed. The view state carries an activation flag that starts a QuickActionContract
 * activity once it becomes true. FingerprintActivationScreen only lays out the image, title, hint
 * and two buttons and forwards their clicks. The route sends the activate click to fireStateEvent
 * and sends both the later click and the launched activity's return to onActivationFinished.
 */
package mobile.banking.presentation.fingerprint

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.AppBackgroundWithTexture
import mobile.banking.compose.widgets.ShowErrorMessage
import app.banking.select.QuickActionContract
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.login.ui.composables.mobileBankSecondaryLoginButtonElevation
import mobile.banking.util.DialogHelper
import mobile.banking.util.ToastUtil
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.TitleText

/**
 * Connects the view model to the stateless screen and turns its flows into one-off UI effects such
 * as dialogs, toasts and the activity launch.
 */
@Composable
fun FingerprintActivationRoute(
    model: FingerPrintLoginViewModel = hiltViewModel(),
    onActivationFinished: () -> Unit
) {
    val routeContract = QuickActionContract(1)
    val fingerprintSettingLauncher =
        rememberLauncherForActivityResult(contract = routeContract) {
            onActivationFinished()
        }
    val context = LocalContext.current
    // A Boolean that drives the busy dialog below.
    val shouldDisplayProgressBar by model.eventFlow.collectAsStateWithLifecycle()
    // Nullable, so no message is handled while the queue has nothing to show.
    val responseStateMessage by model.queueFlow.collectAsStateWithLifecycle()
    val viewState by model.viewStateFlow.collectAsStateWithLifecycle()
    // Keyed on the flag, so the launch happens only when the value changes to true, not on every
    // recomposition. If the flag stays true, nothing is launched again. If it goes false and then
    // back to true, the launch happens again.
    LaunchedEffect(key1 = viewState?.isFingerPrintActivated) {
        if (viewState?.isFingerPrintActivated == true)
            // The value true is the input handed to the contract when the activity starts.
            fingerprintSettingLauncher.launch(true)
    }
    // Runs only when the queue head has a response, so a null head skips both the message and its
    // removal.
    responseStateMessage?.response?.let { banking ->
        when (banking.messageType) {
            // Error messages go to ShowErrorMessage, which gets the message's component type to
            // choose how it is shown.
            ErrorTypes.INSTANCE -> {
                ShowErrorMessage(
                    uiComponentType = banking.uiComponentType,
                    message = banking.message
                )
            }
            // A success message is shown as a toast only when its component type is EmptyMessage.
            // Any other component type shows nothing but is still removed below.
            DepositInquirySubmitAction.INSTANCE -> {
                if (banking.uiComponentType == EmptyMessage)
                    ToastUtil.showToastOnUiThread(
                        context,
                        Toast.LENGTH_SHORT,
                        responseStateMessage?.response?.message?.toString(),
                        ToastUtil.ToastType.Success
                    )
            }
            else -> {}
        }
        // SideEffect runs after this composition is applied, so the head is removed only once it
        // has been handled. State is not changed while composition is still running.
        SideEffect {
            model.removeFirstEvent()
        }
    }
    // Keyed on the progress flag. Each change first disposes the previous effect, which dismisses
    // any dialog, and then shows or dismisses again. So the dialog is never stacked.
    DisposableEffect(key1 = shouldDisplayProgressBar) {
        if (shouldDisplayProgressBar)
            DialogHelper.showProgressDialog(
                context,
                context.getString(R.string.alert_Busy)
            )
        else DialogHelper.dismissDialog()
        // Also dismisses the dialog when the route leaves composition, so it is not left over
        // another screen.
        onDispose { DialogHelper.dismissDialog() }
    }
    // Scrolling comes first in the chain, so the padding belongs to the scrolled content and moves
    // with it.
    val modifier =
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = MobileBankPaddings.superLargePadding,
                vertical = MobileBankPaddings.standardPadding
            )
            .fillMaxSize()
    // Pressing activate only asks the view model to act. The launch comes later, through the
    // viewState flag observed above.
    FingerprintActivationScreen(
        modifier = modifier,
        activationHint = model.activationHint,
        onPositiveButtonClicked = model::fireStateEvent,
        onNegativeButtonClicked = {
            onActivationFinished()
        }
    )
}

/**
 * Stateless: everything it shows comes from its parameters, so the preview below can render it
 * without a view model.
 */
@Composable
fun FingerprintActivationScreen(
    modifier: Modifier = Modifier,
    activationHint: AnnotatedString,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit
) {
    AppBackgroundWithTexture {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.fingerprint),
                contentDescription = stringResource(R.string.finger_fingerprint),
                modifier = Modifier
                    .padding(
                        top = MobileBankPaddings.largeLoginLogoPadding,
                        bottom = MobileBankPaddings.smallLoginLogoPadding
                    )
                    .size(115.dp),
                colorFilter = ColorFilter.tint(colorResource(R.color.login_fingerprint_color))
            )
            TitleText(
                modifier = Modifier
                    .padding(
                        bottom = MobileBankPaddings.mediumLoginLogoPadding
                    ),
                text = stringResource(R.string.finger_title_0),
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
            )
            // ContentOrRtl takes the direction from the hint's first strong character and falls
            // back to right-to-left when there is none.
            Text(
                text = activationHint,
                textAlign = TextAlign.Center,
                style = LocalTextStyle.current.copy(
                    textDirection = TextDirection.ContentOrRtl
                )
            )
            // weight(1f) gives the row the column's leftover height, and Bottom alignment pins the
            // buttons to its lower edge under the hint.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        bottom = MobileBankPaddings.mediumLoginLogoPadding
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                // The later button is drawn as an outline: a transparent background with a rounded
                // border and text in the same focus color. isLoading is fixed at false, so it
                // never shows progress.
                LoginOkButton(
                    modifier = Modifier
                        .weight(0.5f)
                        .border(
                            width = MobileBankWidgetSizes.borderWidthMedium,
                            color = colorResource(id = R.color.login_focused_color),
                            shape = RoundedCornerShape(MobileBankRadius.largeRadius)
                        ),
                    buttonText = stringResource(R.string.cmd_later),
                    buttonTextColor = colorResource(id = R.color.login_focused_color),
                    backgroundColor = Color.Transparent,
                    isLoading = false,
                    elevation = mobileBankSecondaryLoginButtonElevation(),
                    onClick = {
                        onNegativeButtonClicked()
                    }
                )
                // The spacer keeps a gap between the two buttons. Each button has weight 0.5f, so
                // they split the rest of the row width equally.
                Spacer(modifier = Modifier.width(MobileBankPaddings.internalWidgetsPadding))
                // The activate button uses the normal OK background and also never shows loading.
                // Its click is the only path into onPositiveButtonClicked.
                LoginOkButton(
                    modifier = Modifier.weight(0.5f),
                    buttonText = stringResource(id = R.string.cmd_activate),
                    backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                    isLoading = false,
                    onClick = {
                        onPositiveButtonClicked()
                    }
                )
            }
        }
    }
}

/**
 * Uses the same modifier chain as the route, so the preview matches the real layout.
 */
@Preview(name = "LoginScreenPreview", showBackground = true)
@Composable
private fun FingerprintActivationScreenPreview() {
    val modifier =
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = MobileBankPaddings.superLargePadding,
                vertical = MobileBankPaddings.standardPadding
            )
            .fillMaxSize()
    FingerprintActivationScreen(
        modifier = modifier,
        activationHint = buildAnnotatedString {
            append(stringResource(R.string.finger_tips_0))
        },
        onPositiveButtonClicked = {}
    ) { }
}
