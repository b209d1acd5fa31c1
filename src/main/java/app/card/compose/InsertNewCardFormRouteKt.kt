/*
 * Drives the add-card form. InsertNewCardFormRoute collects the route view model's flows (view
 * state, the message queue, loading and enable flags, and the card number fields). It turns them
 * into progress dialogs, toasts, a retry dialog, a browser launch for enrollment and a return to
 * the previous screen. It then passes the current values and callbacks to InsertCardFormScreen,
 * which registers a permission launcher and lays out the form inside a header layout. Queued
 * messages are consumed one per composition through removeFirstEvent, and both the OK button and
 * the retry dialog call submit.
 */
@file:JvmName("InsertNewCardFormRouteKt")
package app.card.compose

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.ResultNavigator
import app.navigation.ScreenNavigator
import app.flow7.PermissionResultHandler
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import app.cardstate.AddNewSourceCardOnNoteBookSuccess
import app.cardstate.EnrollmentInProgress
import app.cardstate.InsertNewCardFormViewState
import app.cardstate.Loading
import app.cardstate.RegisterInZaltanoSuccess
import app.cardstate.ZaltanoEnrollment
import loan.event.DefaultMessage as DialogUIComponent
import loan.event.ErrorTypes as ErrorMessageType
import loan.event.DepositInquirySubmitAction as SuccessMessageType
import mobile.banking.viewmodel.ConfirmationDialog
import app.ui.layout.appLayoutWithHeader
import app.ui.widgets.isWebUrl
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.ComposeActivityViewModel
import mob.banking.android.R

/**
 * Owns no form data: it renames the caller's values and callbacks and hands them to
 * InsertCardFormContent, so every edit goes back up through the callbacks.
 */
@Composable
fun InsertCardFormScreen(
    activity: ComposeActivity?,
    viewState: InsertNewCardFormViewState?,
    bankInfo: BankInfo,
    cardNumberValue: List<TextFieldValue>,
    onCardNumberChanged: (List<TextFieldValue>) -> Unit,
    cardNameValue: TextFieldValue?,
    expiryMonthValue: TextFieldValue,
    expiryYearValue: TextFieldValue,
    onYearsChanged: (TextFieldValue) -> Unit,
    onMonthChanged: (TextFieldValue) -> Unit,
    onCardNameChanged: (TextFieldValue) -> Unit,
    saveEnabled: Boolean,
    zaltanoEnabled: Boolean,
    onZaltanoSwitchChange: (Boolean) -> Unit,
    zaltanoChecked: Boolean,
    navigator: ScreenNavigator?,
    onOkButtonClicked: () -> Unit,
) {
    val focusRequester = FocusRequester()
    // Remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // Coroutines launched in this scope by the content are cancelled when this screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // The launcher is registered but its handle is not kept; permission results are still passed
    // (PermissionResultHandler 0: a grant opens the scan through the navigator, a denial shows the camera message).
    rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        navigator?.let { PermissionResultHandler(it, activity, 0).invoke(isGranted) }
    }

    // The new-account title plus positional null, empty-lambda and false arguments, whose meaning
    // depends on appLayoutWithHeader's parameter order.
    appLayoutWithHeader(
        stringResource(R.string.account_New),
        null,
        { },
        false,
    ) {
        // Watch the renames: viewState becomes sourceType, zaltanoEnabled becomes
        // showRegisterOption and zaltanoChecked becomes zaltanoEnabled, so swapping two arguments
        // here would put the switch's visibility where its checked state belongs.
        InsertCardFormContent(
            scrollState = scrollState,
            header = bankInfo,
            options = cardNumberValue,
            onOptionSelected = onCardNumberChanged,
            month = expiryMonthValue,
            year = expiryYearValue,
            onYearChanged = onYearsChanged,
            onMonthChanged = onMonthChanged,
            focusRequester = focusRequester,
            name = cardNameValue,
            sourceType = viewState,
            onNameChanged = onCardNameChanged,
            saveEnabled = saveEnabled,
            showRegisterOption = zaltanoEnabled,
            coroutineScope = coroutineScope,
            onRegister = onZaltanoSwitchChange,
            onSaveClick = onOkButtonClicked,
            zaltanoEnabled = zaltanoChecked,
        )
    }
}

/**
 * Every flow is read with collectAsState, so each emission recomposes this function and reruns the
 * inline dialog, toast and removeFirstEvent calls below.
 */
@Composable
fun InsertNewCardFormRoute(
    model: ComposeActivityViewModel?,
    routeViewModel: InsertNewCardFormRouteViewModel = hiltViewModel(),
    navigator: ScreenNavigator?,
    resultNavigator: ((Any?) -> Unit)?,
) {
    // The cast throws ClassCastException if this route is composed under any context other than
    // ComposeActivity.
    val activity = LocalContext.current as ComposeActivity

    val viewState by routeViewModel.viewStateFlow.collectAsState()
    val stateMessage by routeViewModel.queueFlow.collectAsState()
    // Feeds the register switch's checked state.
    val zaltanoChecked by routeViewModel.isOwnerNameLoadingFlow.collectAsState()
    val loading by routeViewModel.isLoadingFlow.collectAsState()
    val saveEnabled by routeViewModel.isSubmitEnabledFlow.collectAsState()
    // Feeds whether the register option is shown.
    val zaltanoEnabled by routeViewModel.isBinLoadingFlow.collectAsState()
    // The number boxes draw from this list and report edits through onCardNumberFieldsChanged.
    val pastedCardNumberValue by routeViewModel.cardNumberFields.collectAsState()
    val handler = LocalUriHandler.current

    // The view-state check further down runs after this one in the same pass, so its show or
    // dismiss call is the last one made.
    when (loading) {
        true -> DialogHelper.showProgressDialog(activity, activity.getString(R.string.alert_Busy))
        false -> DialogHelper.dismissDialog()
    }

    // Keyed on the activity view model's exit events (the national code the hub hands back, read by
    // viewModelCollectSuspend) so collection restarts with a new flow and stops when this route
    // leaves composition.
    LaunchedEffect(model?.exitEventFlow) {
        viewModelCollectSuspend(model, routeViewModel, activity)
    }

    // Show / hide busy dialog
    if (viewState is EnrollmentInProgress || viewState is Loading) DialogHelper.showProgressDialog(activity, activity.getString(R.string.alert_Busy))
    else DialogHelper.dismissDialog()

    // While the state stays ZaltanoEnrollment this block runs on every recomposition; switching
    // to EnrollmentInProgress before openUri makes the URL open once and keeps the busy dialog up
    // while the user is away.
    if (viewState is ZaltanoEnrollment) {
        // The explicit cast is needed because viewState is a delegated property, which Kotlin
        // cannot smart cast after the is check.
        val url = (viewState as ZaltanoEnrollment).enrollment.registrationAddress
        url?.let {
            if (it.isWebUrl()) {
                routeViewModel.setViewState(EnrollmentInProgress)
                handler.openUri(it)
            } else {
                // stringResource is a composable call, so the text is resolved here in composition
                // and not inside the effect's coroutine.
                val openUrlError = stringResource(R.string.open_url_error_exception)
                // Keyed on viewState, so the toast is shown once for this state and not on every
                // recomposition.
                LaunchedEffect(viewState) {
                    DialogUtil.showMessage(activity, Toast.LENGTH_SHORT, openUrlError, MessageType.Fail)
                }
            }
        } ?: run {
            // A missing registration address is reported as a general server error, also once per
            // state.
            val serverError = stringResource(R.string.server_error)
            LaunchedEffect(viewState) {
                DialogUtil.showMessage(activity, Toast.LENGTH_SHORT, serverError, MessageType.Fail)
            }
        }
    }

    // Every branch except the error dialog ends by clearing the state message, so each message is
    // shown for a single composition and is not repeated on the next one; the error dialog clears
    // it from its buttons.
    when (stateMessage?.response?.messageType) {
        ErrorMessageType.INSTANCE -> {
            // Only errors whose UI type is the DialogUIComponent object get the retry dialog; any
            // other error type gets a short toast.
            if (stateMessage?.response?.uiComponentType == DialogUIComponent) {
                DialogHelper.dismissDialog()
                stateMessage?.let { message ->
                    ConfirmationDialog(
                        "",
                        message.response.message,
                        stringResource(R.string.retry),
                        stringResource(R.string.cmd_close),
                        null,
                        {
                            // Retry clears this message from the queue and then sends the same
                            // form again; Close only clears it.
                            routeViewModel.removeFirstEvent()
                            routeViewModel.submit()
                        },
                        { routeViewModel.removeFirstEvent() },
                    )
                }
            } else {
                val message = stateMessage?.response?.message
                DialogHelper.dismissDialog()
                // A null message is shown as the general server error.
                DialogUtil.showMessage(activity, Toast.LENGTH_SHORT, message?.toString() ?: stringResource(R.string.server_error), MessageType.Fail)
                routeViewModel.removeFirstEvent()
            }
        }

        SuccessMessageType.INSTANCE -> {
            // A success message that arrives in any other view state gets no toast and no
            // navigation, but it is still removed below.
            if (viewState is AddNewSourceCardOnNoteBookSuccess || viewState is RegisterInZaltanoSuccess) {
                DialogHelper.dismissDialog()
                stateMessage?.response?.message?.let {
                    DialogUtil.showMessage(activity, Toast.LENGTH_LONG, it.toString(), MessageType.Success)
                }
                // Navigating back (with the new card's number for the previous screen, as
                // ResultNavigator 1 hands it on) runs in an effect rather than inline so it does
                // not happen as a side effect of composition itself.
                LaunchedEffect(Unit) {
                    // With Unit as the key, the effect starts once while this branch stays in
                    // composition, and it reads cardNumber when it starts.
                    resultNavigator?.invoke(routeViewModel.cardNumber)
                }
            }
            routeViewModel.removeFirstEvent()
        }

        else -> {
            // Also reached when the queue is empty and stateMessage is null; then nothing is
            // shown, but removeFirstEvent is still called.
            stateMessage?.response?.message?.let {
                DialogUtil.showMessage(activity, Toast.LENGTH_LONG, it.toString(), MessageType.Success)
            }
            routeViewModel.removeFirstEvent()
        }
    }

    // The effect restarts only when loading changes, so the view model hears about each new value
    // once.
    LaunchedEffect(loading) { routeViewModel.onLoadingChanged(loading) }

    InsertCardFormScreen(
        activity = activity,
        viewState = viewState,
        bankInfo = routeViewModel.binInfoState.value,
        cardNumberValue = pastedCardNumberValue,
        onCardNumberChanged = routeViewModel::onCardNumberFieldsChanged,
        cardNameValue = routeViewModel.cardNameState.value,
        expiryMonthValue = routeViewModel.expiryMonthState.value,
        expiryYearValue = routeViewModel.expiryYearState.value,
        onYearsChanged = InsertNewCardFormYearInputCallback(routeViewModel),
        onMonthChanged = InsertNewCardFormMonthInputCallback(routeViewModel),
        onCardNameChanged = BankChipTextInputCallback(routeViewModel),
        saveEnabled = saveEnabled,
        zaltanoEnabled = zaltanoEnabled,
        onZaltanoSwitchChange = InventiveCardHolderInputCallback(routeViewModel),
        zaltanoChecked = zaltanoChecked,
        navigator = navigator,
        onOkButtonClicked = { routeViewModel.submit() }
    )
}
