/*
 * Runs the edit-card screen. EditCardFormRoute reads the card passed in the activity intent and
 * collects the EditCardViewModel flows. It reacts to the view state and to queued response
 * messages with a progress dialog, error dialogs, toasts, a browser launch or finishing the
 * activity. It then hands field values and change callbacks to the stateless UpdateCardFormScreen.
 * Queued messages are consumed one at a time, each removed with removeFirstEvent once handled so
 * the next can surface, while key ids arriving on the activity view model's exit event flow are
 * forwarded to the edit view model.
 */
package mobile.banking.presentation.card.source.edit.ui

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.activity.ShowError
import mobile.banking.compose.widgets.AppLayoutWithHeader
import account.status.ActivationMode as ShaparakActivationState
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState
import mobile.banking.domain.state.UIComponentType
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.presentation.card.source.add.ui.composables.JCBankNameWithTitle
import mobile.banking.presentation.card.source.add.ui.composables.JCCardExpireDate
import mobile.banking.presentation.card.source.add.ui.composables.JCZaltano
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import mobile.banking.util.DialogHelper
import mobile.banking.util.ToastUtil
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.ComposeActivityViewModel
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.CustomTextFieldWithLoading
import mobile.module.compose.widgets.JCCardNumberLayout
import mobile.module.compose.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.isValidUrl

/**
 * Route-level composable that connects the screen to its view models; activityViewModel may be
 * null, as in the preview, and then no exit events are collected. The suppression covers reading
 * view-model .value properties directly while composing, such as bankInfoState, cardNameField,
 * yearField and monthField below.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun EditCardFormRoute(
    activityViewModel: ComposeActivityViewModel?,
    viewModel: EditCardViewModel = hiltViewModel(),
) {
    // The hosting context is cast to ComponentActivity because the route needs its intent extras
    // and finish(); a context of any other type throws ClassCastException here.
    val activity = LocalContext.current as ComponentActivity

    // Each collectAsState subscription triggers recomposition when its flow emits, so the dialog,
    // message and state checks below run again on every emission.
    val viewState = viewModel.viewStateFlow.collectAsState()
    val responseStateMessage = viewModel.queueFlow.collectAsState()
    val isEnabledOkButton = viewModel.isSubmitEnabled.collectAsState()
    val shouldShowZaltanoSwitch = viewModel.isStatusShown.collectAsState()
    val isZaltanoSwitchChanged = viewModel.verificationInZaltanoSwitchChanged.collectAsState()
    // statusState() is called on each recomposition, and its current value is read when the screen
    // is built to choose the switch state and the button label.
    val cardActivationState = viewModel.statusState()
    val cardNumber = viewModel.cardNumberFields.collectAsState()
    // The "card" extra is null when there is no intent or no such extra; then setCardInfo is
    // skipped and the title falls back to the generic edit title.
    val cardInfo = activity.intent?.extras?.get("card") as SourceCardResponseDomainModel?
    val shouldDisplayProgressBar =
        viewModel.eventFlow.collectAsStateWithLifecycle()

    // Keyed on cardInfo so setCardInfo runs once for a given card rather than on every
    // recomposition.
    LaunchedEffect(cardInfo) {
        cardInfo?.let { viewModel.setCardInfo(it) }
    }

    // Collection lives as long as this composable and restarts only if the flow instance changes.
    // A key id with text is passed to setKeyID; a blank or null one records an error event and
    // shows the activation error dialog, whose retry button resubmits through onSubmitClick and
    // whose other button does nothing.
    LaunchedEffect(activityViewModel?.exitEventFlow) {
        activityViewModel?.exitEventFlow?.collect { keyId ->
            if (AppUtils.hasText(keyId)) {
                keyId?.let { viewModel.setKeyID(it) }
            } else {
                viewModel.setKeyIdErrorEvent()
                CardUtils.zaltanoHubActivationErrorDialog(activity, {
                    viewModel.onSubmitClick()
                }, {})
            }
        }
    }

    // This runs on every recomposition, so the blocking progress dialog is shown or dismissed to
    // match the view model on each pass; dismissing also clears a pending state message other than
    // an error, which is cleared where it is handled.
    val showProgressDuringHubOperation =
        viewModel.showProgressDuringHubOperation()
    if (showProgressDuringHubOperation)
        DialogHelper.showProgressDialog(
            activity,
            activity.getString(R.string.alert_Busy)
        )
    else if (!showProgressDuringHubOperation) {
        if (responseStateMessage.value?.response?.messageType != ErrorTypes.INSTANCE)
            viewModel.removeFirstEvent()
        DialogHelper.dismissDialog()
    }

    // Only the two enrollment-success states open an address here; every other state draws nothing
    // in this block.
    when (viewState.value) {
        is EditSourceCardViewState.RegisterEnrollmentSuccess -> {
            val zaltano =
                (viewState.value as EditSourceCardViewState.RegisterEnrollmentSuccess).zaltano
            // OpenBrowserForHubResult moves the view state to RegisterEnrollmentLoading, which
            // this when no longer matches, so later recompositions do not open the address again.
            OpenBrowserForHubResult(
                context = activity,
                hubUrl = zaltano.registrationAddress,
                viewModel
            )
        }

        is EditSourceCardViewState.ReactivationEnrollmentSuccess -> {
            // Reactivation uses the same helper as registration, so it also ends in
            // RegisterEnrollmentLoading after the browser is opened.
            val reactive =
                (viewState.value as EditSourceCardViewState.ReactivationEnrollmentSuccess).reactivationResponse
            OpenBrowserForHubResult(
                context = activity,
                hubUrl = reactive.reactivationAddress,
                viewModel
            )
        }

        else -> {}
    }

    // The head of the message queue is handled by type: an error becomes either a retry dialog or
    // a toast, and a submit action closes the screen when the state shows a finished operation.
    val responseMessage = responseStateMessage.value
    val responseMessageType = responseMessage?.response?.messageType
    if (responseMessageType == ErrorTypes.INSTANCE) {
        val responseMessageUIType = responseMessage?.response?.uiComponentType
        // Any progress dialog is dismissed first so it is not left on top of the error dialog; the
        // dialog's retry button resubmits through onSubmitClick.
        if (responseMessageUIType == UIComponentType.CustomDialog) {
            DialogHelper.dismissDialog()
            responseMessage?.let { message ->
                ShowError(
                    title = "",
                    message = message.response.message?.toString(),
                    positiveBtnTitle = stringResource(id = R.string.retry),
                    negativeBtnTitle = stringResource(id = R.string.cmd_close),
                    positiveButtonClick = {
                        viewModel.onSubmitClick()
                    }, negativeButtonClick = { })
            }
            // Removing the message lets the next queued message, if any, be read on a later
            // recomposition.
            viewModel.removeFirstEvent()
        } else {
            // Errors that are not a custom dialog are reported as a fail-type toast after the
            // progress dialog is dismissed.
            val message = responseMessage?.response?.message
            DialogHelper.dismissDialog()
            // A null message produces a toast with the generic server error text.
            ToastUtil.showToastOnUiThread(
                activity,
                Toast.LENGTH_SHORT,
                message?.toString() ?: activity.getString(R.string.server_error),
                ToastUtil.ToastType.Fail
            )
            // The message is removed after the toast is posted, for the same reason as in the
            // dialog branch.
            viewModel.removeFirstEvent()
        }
    } else if (responseMessageType == DepositInquirySubmitAction.INSTANCE) {
        // The activity is closed only for these four success states; a submit action in any other
        // state leaves the form open.
        if (viewState.value is EditSourceCardViewState.AddEditedSourceCardToNotebookSuccess ||
            viewState.value is EditSourceCardViewState.FinalizationRegistrationSuccess ||
            viewState.value is EditSourceCardViewState.FinalizationReactivationSuccess ||
            viewState.value is EditSourceCardViewState.EditSourceCardSuccess
        ) {
            // LaunchedEffect(Unit) calls finish once while this branch stays composed instead of
            // on every recomposition.
            LaunchedEffect(Unit) {
                activity.finish()
            }
        }
    }
    // The screen title is the card holder name when a card was passed, otherwise the generic edit
    // title.
    val title =
        cardInfo?.holderName ?: stringResource(R.string.edit_card_action_title)
    // The button spinner is off whenever the blocking hub progress dialog is requested, so both
    // indicators are not shown at the same time.
    val shouldShowProgress =
        shouldDisplayProgressBar.value && !viewModel.showProgressDuringHubOperation()
    UpdateCardFormScreen(
        screenTitle = title,
        bankInfoValue = viewModel.bankInfoState.value,
        shouldShowProgress = shouldShowProgress,
        cardNumberValue = cardNumber.value,
        onCardNumberChanged = {
            viewModel.setCardNumber(it)
        },
        cardNameValue = viewModel.cardNameField.value,
        expireYearValue = viewModel.yearField.value,
        expireMonthValue = viewModel.monthField.value,
        onYearsChanged = {
            viewModel.onYearChange(it)
        },
        onMonthChanged = {
            viewModel.onMonthChange(it)
        },
        onCardNameChanged = {
            viewModel.setCardName(it)
        },
        shouldShowVerificationInZaltano = shouldShowZaltanoSwitch.value,
        isZaltanoSwitchChecked = isZaltanoSwitchChanged.value,
        onZaltanoSwitchChange = {
            viewModel.setVerificationSwitchChanged(it)
        },
        cardActivationState = cardActivationState.value,
        isEnabledOkButton = isEnabledOkButton.value,
        onOkButtonClicked = {
            viewModel.onSubmitClick()
        }
    )
}

/**
 * Stateless form that takes every value from its caller and reports each edit through a callback,
 * holding no state of its own beyond the scroll position. A null card name is shown as an empty
 * field, and the Zaltano section appears only when shouldShowVerificationInZaltano is true.
 */
@Composable
fun UpdateCardFormScreen(
    screenTitle: String,
    bankInfoValue: BankInfo?,
    shouldShowProgress: Boolean,
    cardNumberValue: List<TextFieldValue>,
    onCardNumberChanged: (List<TextFieldValue>) -> Unit,
    cardNameValue: TextFieldValue?,
    expireYearValue: TextFieldValue?,
    expireMonthValue: TextFieldValue?,
    onYearsChanged: (TextFieldValue) -> Unit,
    onMonthChanged: (TextFieldValue) -> Unit,
    onCardNameChanged: (TextFieldValue) -> Unit,
    shouldShowVerificationInZaltano: Boolean,
    isZaltanoSwitchChecked: Boolean,
    onZaltanoSwitchChange: (Boolean) -> Unit,
    cardActivationState: ShaparakActivationState,
    isEnabledOkButton: Boolean,
    onOkButtonClicked: () -> Unit,
) {
    val cardNameFocusRequester = FocusRequester()
    AppLayoutWithHeader(
        title = screenTitle
    ) {
        // Padding is applied before the white rounded background, so the panel sits inset from the
        // screen edges, and verticalScroll comes last so the form content scrolls inside that
        // panel.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = MobileBankPaddings.shortPadding,
                    vertical = MobileBankPaddings.mediumPadding
                )
                .background(Color.White, RoundedCornerShape(MobileBankRadius.defaultRadius))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .padding(MobileBankPaddings.standardPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The bank name and title come from bankInfoValue, which may be null.
                JCBankNameWithTitle(info = bankInfoValue)
                Spacer(modifier = Modifier.size(width = 0.dp, height = MobileBankPaddings.titlePadding))
                // Card Number
                JCCardNumberLayout(
                    cardNumberValueState = cardNumberValue,
                    callbackCardNumberChanged = onCardNumberChanged
                )
                Spacer(modifier = Modifier.size(width = 0.dp, height = MobileBankPaddings.widgetSpace))
                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.account_ExpDate),
                    textColor = MobileBankColors.dimGray
                )

                // Exp Date
                JCCardExpireDate(
                    yearValue = expireYearValue,
                    monthValue = expireMonthValue,
                    onYearChanged = onYearsChanged,
                    onMonthChanged = onMonthChanged
                )

                Spacer(modifier = Modifier.size(width = 0.dp, height = MobileBankPaddings.widgetSpace))

                // Name
                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.account_Name),
                    textColor = MobileBankColors.dimGray
                )
                // Loading is disabled here, so this field acts as a plain bordered text input for
                // the card name.
                CustomTextFieldWithLoading(
                    isLoadingEnabled = false,
                    value = cardNameValue ?: TextFieldValue(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(MobileBankWidgetSizes.editTextDefaultHeight)
                        .border(
                            width = MobileBankWidgetSizes.borderWidthDefault,
                            color = MobileBankColors.strokeColor,
                            shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                        )
                        .focusRequester(cardNameFocusRequester),
                    innerModifier = Modifier
                        .padding(horizontal = 6.dp),
                    placeholderText = "",
                    onValueChange = onCardNameChanged
                )

                Spacer(modifier = Modifier.size(width = 0.dp, height = MobileBankPaddings.widgetSpace))

                // Zaltano
                if (shouldShowVerificationInZaltano) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = MobileBankColors.dividerColor,
                        thickness = 1.dp
                    )
                    Spacer(modifier = Modifier.size(width = 0.dp, height = MobileBankPaddings.standardSpace))
                    // The switch reports changes through onZaltanoSwitchChange; the route passes
                    // them to setVerificationSwitchChanged, and the checked value comes back
                    // through the view model.
                    JCZaltano(
                        isSwitchChecked = isZaltanoSwitchChecked,
                        activationState = cardActivationState,
                        onZaltanoSwitchChange = onZaltanoSwitchChange
                    )
                    Spacer(modifier = Modifier.size(width = 0.dp, height = MobileBankPaddings.widgetSpace))
                }
                //ok button
                OkButtonWithLoading(
                    modifier = Modifier
                        .fillMaxWidth(),
                    buttonText = stringResource(
                        id = getOKButtonStringID(
                            isZaltanoSwitchChecked = isZaltanoSwitchChecked,
                            activationState = cardActivationState
                        )
                    ),
                    backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                    onClick = onOkButtonClicked,
                    isLoading = shouldShowProgress,
                    isEnabled = isEnabledOkButton
                )
            }
        }
    }
}

/**
 * A non-null address that passes isValidUrl is opened in the browser; otherwise a short toast is
 * shown. For example, null or "" gives the server error text, while a non-empty string that fails
 * isValidUrl gives the open-URL error text.
 */
@Composable
private fun OpenBrowserForHubResult(
    context: Context,
    hubUrl: String?,
    viewModel: EditCardViewModel,
) {
    val uriHandler = LocalUriHandler.current
    if (hubUrl != null && hubUrl.isValidUrl()) {
        // The state is set before opening the address so the route's success branch stops matching
        // and the browser is launched only once.
        viewModel.setViewState(EditSourceCardViewState.RegisterEnrollmentLoading)
        uriHandler.openUri(hubUrl)
    } else {
        val message =
            if (!hubUrl.isNullOrEmpty())
                stringResource(R.string.open_url_error_exception)
            else
                stringResource(R.string.server_error)
        // Keyed on hubUrl so the toast is posted once for a given address rather than on each
        // recomposition.
        LaunchedEffect(hubUrl) {
            ToastUtil.showToastOnUiThread(context, Toast.LENGTH_SHORT, message)
        }
    }
}

/**
 * The button label reflects the Zaltano action only when the switch is on. For example, Register
 * with the switch off still shows the plain edit title, and any state other than Register or
 * Reactivation always does.
 */
private fun getOKButtonStringID(
    isZaltanoSwitchChecked: Boolean,
    activationState: ShaparakActivationState
): Int {
    // Maps the activation state to its action title: Register and Reactivation each have their own
    // title, and any other state uses the generic edit title.
    val okButtonTitle =
        when (activationState) {
            ShaparakActivationState.Register -> R.string.edit_card_with_zaltano_register_action_title
            ShaparakActivationState.Reactivation -> R.string.edit_card_with_zaltano_reactivation_title
            else -> R.string.edit_card_action_title
        }

    val titleId = if (!isZaltanoSwitchChecked) R.string.edit_card_action_title
    else okButtonTitle
    return titleId
}

/**
 * Preview renders the route with no activity view model, so the exit-event collection is skipped;
 * the edit view model still comes from hiltViewModel.
 */
@Preview
@Composable
private fun EditSourceCardPreview() {
    EditCardFormRoute(null)
}
