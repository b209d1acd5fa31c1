/*
 * Drives the card edit screen in Compose. EditCardFormRoute reads the EditCardViewModel flows as
 * state. It reacts to the view state and to the head of an event queue with dialogs, toasts, a
 * browser launch or the caller's navigation action, and then renders UpdateCardFormScreen.
 * UpdateCardFormScreen keeps no state of its own and only passes its inputs, renamed, to
 * CardFormContent inside the app header layout. OpenBrowserForHubResult handles the two
 * enrollment-success states by opening the returned address or showing an error. Each composition
 * pass inspects the head of the queue and, in most branches, removes it with removeFirstEvent.
 */
@file:JvmName("EditCardFormRouteKt")
package cardedit.ui

import account.status.ActivationMode
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.AddLoanAction
import app.ui.dialog.DepositInquiryDialogInfo
import app.ui.layout.appLayoutWithHeader
import app.ui.widgets.isWebUrl
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.AddEditedSourceCardToNotebookSuccess
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.EditSourceCardSuccess
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.FinalizationReactivationSuccess
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.FinalizationRegistrationSuccess
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.ReactivationEnrollmentSuccess
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.RegisterEnrollmentSuccess
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.RegisterEnrollmentLoading as ShaparakEvent
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import loan.event.DefaultMessage as Absent
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.card.source.edit.ui.EditCardViewModel
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.ComposeActivityViewModel

/**
 * Route-level composable that gets the view model from Hilt by default and turns its state into
 * side effects and screen parameters. model may be null, in which case the collector effect is
 * keyed on null and is still started once.
 */
@Composable
fun EditCardFormRoute(
    model: ComposeActivityViewModel?,
    viewModel: EditCardViewModel = hiltViewModel<EditCardViewModel>(),
    actions: AddLoanAction
) {
    // The cast expects the composition to be hosted directly in a ComponentActivity; any other
    // context type throws ClassCastException here.
    val activity = LocalContext.current as ComponentActivity
    val uiState by viewModel.viewStateFlow.collectAsState()
    val activeStates by viewModel.queueFlow.collectAsState()
    val isSubmitEnabled by viewModel.isSubmitEnabled.collectAsState()
    val isBinError by viewModel.isBinError.collectAsState()
    val isBinShown by viewModel.isStatusShown.collectAsState()
    val bankCode by viewModel.statusState()
    val cardInputState by viewModel.cardNumberFields.collectAsState()
    // Unlike the other flows, eventFlow is collected with lifecycle awareness, so collection
    // pauses while the host is below STARTED; its value feeds the busy flag computed further down.
    val isBusy by viewModel.eventFlow.collectAsStateWithLifecycle()

    // The collector restarts only when the exit event flow instance changes, not on every
    // recomposition.
    LaunchedEffect(model?.exitEventFlow) {
        CardEditCollector(model, viewModel, activity).collect()
    }
    when {
        // While the view model reports a terminal state, a blocking progress dialog is shown.
        // Otherwise the head of the event queue is dropped, unless it is an error handled below,
        // and any open dialog is closed.
        viewModel.isTerminalState() -> DialogHelper.showProgressDialog(activity, activity.getString(
            R.string.alert_Busy))
        else -> {
            // Error events are left in the queue so that the messageType branch below can show
            // them and then remove them itself; while a terminal state is active, nothing is
            // removed here.
            if (activeStates?.response?.messageType != ErrorTypes.INSTANCE) viewModel.removeFirstEvent()
            DialogHelper.dismissDialog()
        }
    }
    // Only the two enrollment-success states carry an address to open; every other view state is
    // ignored at this point.
    when (uiState) {
        is RegisterEnrollmentSuccess -> OpenBrowserForHubResult(activity, (uiState as RegisterEnrollmentSuccess).zaltano.registrationAddress, viewModel)
        is ReactivationEnrollmentSuccess -> OpenBrowserForHubResult(activity, (uiState as ReactivationEnrollmentSuccess).reactivationResponse.reactivationAddress, viewModel)
        else -> {}
    }
    when (activeStates?.response?.messageType) {
        ErrorTypes.INSTANCE -> {
            // Absent is the import alias for DefaultMessage. Such errors get a retry dialog with
            // an empty title, while any other component type gets a short failure toast instead.
            if (activeStates?.response?.uiComponentType == Absent) {
                DialogHelper.dismissDialog()
                activeStates?.let { state ->
                    DepositInquiryDialogInfo.show(
                        title = "",
                        message = state.response.message?.toString(),
                        actionTitle = stringResource(R.string.retry),
                        dismissText = stringResource(R.string.cmd_close),
                        secondaryActionTitle = null,
                        onAction = { viewModel.retry() },
                        onDismiss = {}
                    )
                }
                // The event is removed right after the dialog is shown, so the next recomposition
                // sees the following queue entry rather than the same error.
                viewModel.removeFirstEvent()
            } else {
                DialogHelper.dismissDialog()
                // Falls back to the server_error text when the event carries no message.
                DialogUtil.showMessage(
                    activity,
                    Toast.LENGTH_SHORT,
                    activeStates?.response?.message?.toString() ?: stringResource(R.string.server_error),
                    MessageType.Fail
                )
                viewModel.removeFirstEvent()
            }
        }
        // A submit event leads to navigation only when the view state is one of the four success
        // states listed below. In any other view state, this branch does nothing with the event.
        DepositInquirySubmitAction.INSTANCE -> {
            when (uiState) {
                is AddEditedSourceCardToNotebookSuccess,
                is FinalizationRegistrationSuccess,
                is FinalizationReactivationSuccess,
                is EditSourceCardSuccess -> {
                    // Keyed on Unit, so actions runs once while this branch stays in the
                    // composition, not again on each recomposition.
                    LaunchedEffect(Unit) {
                        actions.invoke()
                    }
                }
                else -> {}
            }
        }
        else -> {
        }
    }
    val cardInfo = viewModel.initialCard
    // The holder name of the initially loaded card becomes the title; with no card or no holder
    // name, the generic edit-card title is used.
    val titleText = cardInfo?.holderName ?: stringResource(R.string.edit_card_action_title)
    // The busy flag is forced off while a terminal state shows the blocking progress dialog, so
    // the form's own loading state is not shown on top of it.
    val busyState = isBusy && !viewModel.isTerminalState()

    // Screen composition
    UpdateCardFormScreen(
        screenTitle = titleText,
        bankInfo = viewModel.bankInfoState.value,
        isBusy = busyState,
        cardNumberValue = cardInputState,
        onCardNumberChanged = viewModel::setCardNumber,
        cardNameField = viewModel.cardNameField.value,
        monthField = viewModel.monthField.value,
        yearField = viewModel.yearField.value,
        onYearsChanged = { viewModel.onYearChange(it) },
        onMonthChanged = { viewModel.onMonthChange(it) },
        onCardNameChanged = { viewModel.setCardName(it) },
        isBusy2 = busyState,
        isBinShown = isBinShown,
        onZaltanoSwitchChange = { viewModel.onZaltanoSwitchChanged(it) },
        cardActivationState = bankCode,
        isBinError = isSubmitEnabled,
        onOkButtonClicked = viewModel::onSubmitClick
    )
}

/**
 * Passes values and callbacks straight through to CardFormContent, renaming them on the way. For
 * example, cardNameField becomes cardNumber, isBusy becomes showRegisterAction, isBusy2 becomes
 * isLoading and isBinError becomes isEnabled. The route passes its submit-enabled flag in as
 * isBinError.
 */
@Composable
fun UpdateCardFormScreen(
    screenTitle: String,
    bankInfo: BankInfo,
    isBusy: Boolean,
    cardNumberValue: List<TextFieldValue>,
    onCardNumberChanged: (List<TextFieldValue>) -> Unit,
    cardNameField: TextFieldValue?,
    monthField: TextFieldValue,
    yearField: TextFieldValue,
    onYearsChanged: (TextFieldValue) -> Unit,
    onMonthChanged: (TextFieldValue) -> Unit,
    onCardNameChanged: (TextFieldValue) -> Unit,
    isBusy2: Boolean,
    isBinShown: Boolean,
    onZaltanoSwitchChange: (Boolean) -> Unit,
    cardActivationState: ActivationMode,
    isBinError: Boolean,
    onOkButtonClicked: () -> Unit
) {
    val cardNumberFocusRequester = FocusRequester()
    appLayoutWithHeader(title = screenTitle) {
        CardFormContent(
            state = bankInfo,
            items = cardNumberValue,
            onItemSelected = onCardNumberChanged,
            expMonth = monthField,
            expYear = yearField,
            onMonthChange = onMonthChanged,
            onYearChange = onYearsChanged,
            focusRequester = cardNumberFocusRequester,
            cardNumber = cardNameField,
            onCardNumberChange = onCardNameChanged,
            showDivider = isBinShown,
            showRegisterAction = isBusy,
            actionType = cardActivationState,
            onRegisterChange = onZaltanoSwitchChange,
            onSubmit = onOkButtonClicked,
            isEnabled = isBinError,
            isLoading = isBusy2
        ).Content()
    }
}

// Opens the enrollment page in the browser, or shows an error when the address is missing or not a web URL.
@Composable
fun OpenBrowserForHubResult(
    activity: ComponentActivity,
    url: String?,
    viewModel: EditCardViewModel
) {
    val uriHandler = LocalUriHandler.current

    // isWebUrl is only called for a non-null address. An accepted address first sets the view
    // state to the enrollment-loading value, imported as ShaparakEvent, and is then handed to the
    // platform URI handler.
    if (url != null && url.isWebUrl()) {
        viewModel.setViewState(ShaparakEvent)
        uriHandler.openUri(url)
    } else {
        // A null or empty address is reported with the server_error text; any other rejected
        // address gets the open-URL error text.
        val msg =
            if (url.isNullOrEmpty()) stringResource(R.string.server_error) else stringResource(
                R.string.open_url_error_exception
            )
        DialogUtil.showErrorMessage(activity, msg)
    }
}
