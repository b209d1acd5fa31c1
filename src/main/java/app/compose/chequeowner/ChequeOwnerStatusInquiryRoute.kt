/*
 * Builds the cheque owner status inquiry form and wires it to its view model. The route collects
 * the view model's flows as lifecycle-aware state and passes them to a stateless screen, whose
 * callbacks are the view model's setters and fireStateEvent. Messages come through a queue: the
 * head event is rendered, then dropped with removeFirstEvent so the next one can appear. A change
 * of view state runs a keyed effect that opens the result screen on success and then resets the
 * state to None.
 */
package app.compose.chequeowner

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mobile.banking.presentation.common.idcode.JCIdCodeTypeBottomSheet
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog
import app.ui.layout.appLayoutWithHeader
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import app.ui.widgets.SelectField
import kotlinx.coroutines.launch
import mobile.banking.presentation.cheque.composables.JCBelnotixIdTextField
import mobile.banking.util.StringUtils
import mobile.module.compose.components.JCMobileBankFormInputWithTitle
import mobile.module.compose.widgets.OkButton
import theme.Corners
import theme.Spacing
import theme.TextSizes
import app.statemapping.ItemClickHandler
import kotlin.Unit
import loan.event.ErrorTypes
import loan.event.EmptyMessage
import mob.banking.android.R
import mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryViewModel
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.MessageToast
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import mobile.banking.domain.cheque.inquiry.ownerstatus.interactor.state.InquiryChequeOwnerStatusViewState

@Composable
fun ChequeOwnerStatusInquiryRoute(
    model: ChequeOwnerStatusInquiryViewModel = hiltViewModel(),
    navigateToResult: (ChequeOwnerStatusResponseDomainEntity, String) -> Unit,
) {

    // Read here during composition because composition locals cannot be read inside the effect's
    // suspend block below.
    val context = LocalContext.current
    // Each flow is collected only while the lifecycle is at least STARTED, and any new value
    // recomposes the route with it.
    val input by model.input.collectAsStateWithLifecycle()
    val belnotixIdState by model.belnotixIdState.collectAsStateWithLifecycle()
    val ownerName by model.ownerName.collectAsStateWithLifecycle()
    val isEnabled by model.isEnabled.collectAsStateWithLifecycle()
    val queueState by model.queueFlow.collectAsStateWithLifecycle()
    val viewState by model.viewStateFlow.collectAsStateWithLifecycle()
    // Runs once per entry into composition, to prefill the Belnotix ID.
    LaunchedEffect(Unit) {
        // The prefill is built from the context and the model, then invoked with the effect's
        // CoroutineScope as its argument.
        ChequeBelnotixIdPrefill(context, model)(this)
    }

    // Only the queue's head event is handled in each composition, and nothing is shown when the
    // head or its response is null.
    queueState?.response?.let { state ->
        when (state.messageType) {
            ErrorTypes.INSTANCE -> {
                when (state.uiComponentType) {
                    // A toast has no button to wait for, so it is removed in the same pass. For a
                    // queue of [toast, dialog], the toast shows and is removed, and the next
                    // recomposition shows the dialog.
                    EmptyMessage -> {
                        MessageToast(message = state.message, type = MessageType.Fail)
                        model.removeFirstEvent()
                    }
                    else -> {
                        // A null message falls back to the generic server error text.
                        val message = state.message?.toString() ?: stringResource(id = R.string.server_error)
                        // The dialog stays at the head of the queue until OK is pressed, so every
                        // later event waits behind it.
                        MobileDialog(
                            colorType = DialogColorType.Error,
                            title = stringResource(id = R.string.error),
                            message = message,
                            positiveButtonTitle = stringResource(id = R.string.cmd_Ok),
                            onPositiveButtonClick = {
                                model.removeFirstEvent()
                            }
                        )
                    }
                }
            }

            else -> {
                // Events that are not errors are dropped without being shown, so they never block
                // the queue.
                model.removeFirstEvent()
            }
        }
    }

    // Re-runs whenever viewState changes. After a success the reset to None restarts the effect
    // once more, and that run does nothing. The input passed is the Belnotix ID from the
    // composition in which the state arrived.
    LaunchedEffect(key1 = viewState) {
        ChequeOwnerStatusEffect(
            navigationDispatcher = navigateToResult,
            model = model,
            state = viewState,
            input = input
        )
    }

    // fireStateEvent takes no arguments, so the inquiry relies on the values the view model
    // already holds from the setter callbacks.
    ChequeOwnerStatusInquiryScreen(
        input = input,
        belnotixIdState = belnotixIdState,
        ownerName = ownerName,
        isPrimaryBtnEnabled = isEnabled,
        onBelnotixIdChange = model::setBelnotixId,
        onUserTypeSelect = model::setCustomerType,
        onIdCodeChange = model::setIdCode,
        onPrimaryButtonClick = model::fireStateEvent,
    )
}

/**
 * A successful inquiry opens the result screen with the response and the entered Belnotix ID, and
 * the state goes back to None so that returning to this screen does not open it again.
 */
private fun ChequeOwnerStatusEffect(
    navigationDispatcher: (ChequeOwnerStatusResponseDomainEntity, String) -> Unit,
    model: ChequeOwnerStatusInquiryViewModel,
    state: InquiryChequeOwnerStatusViewState?,
    input: TextFieldValue,
) {
    // Any other state, null included, is ignored.
    if (state is InquiryChequeOwnerStatusViewState.SuccessInquiry) {
        navigationDispatcher(state.result, input.text)
        model.setViewState(InquiryChequeOwnerStatusViewState.None)
    }
}

/**
 * The screen is stateless except for focus, the sheet state and its coroutine scope. Field values
 * and the button's enabled flag come only from its parameters.
 */
@Composable
fun ChequeOwnerStatusInquiryScreen(
    input: TextFieldValue, // Belnotix ID
    belnotixIdState: CustomerTypeResponseDomainEntity ?,
    ownerName: TextFieldValue,
    isPrimaryBtnEnabled: Boolean,
    onBelnotixIdChange: (TextFieldValue) -> Unit,
    onUserTypeSelect: (CustomerTypeResponseDomainEntity) -> Unit,
    onIdCodeChange: (TextFieldValue) -> Unit,
    onPrimaryButtonClick: () -> Unit,
) {

    val focusManager = LocalFocusManager.current
    // The sheet starts hidden. With skipHalfExpanded, show() goes straight to full expansion
    // instead of stopping halfway.
    val modalState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // show() is a suspend function, so click handlers launch it in this scope, which is tied to
    // the screen's composition.
    val scope = rememberCoroutineScope()

    appLayoutWithHeader(
        title = stringResource(R.string.inquiry_cheque_owners_status_title),
        content = {
            // The form card: cheque id, the id-code type (opens the type sheet), the id code and
            // the inquiry button, in a white scrolling column.
            Column(
                modifier = Modifier
                    .padding(Spacing.horizontal, Spacing.vertical)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(Corners.form))
                    .padding(PaddingValues(Spacing.inner))
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                JCBelnotixIdTextField(belnotixId = input, onBelnotixIdChanged = onBelnotixIdChange)
                // Shows an empty value until a type is chosen. Focus is cleared before the sheet
                // opens, so no text field stays focused behind it.
                SelectField(
                    title = stringResource(R.string.inquiry_cheque_owners_id_code_type_title),
                    value = belnotixIdState?.customerTitle ?: "",
                    onClick = {
                        focusManager.clearFocus()
                        scope.launch { modalState.show() }
                    },
                )
                // Without a type title the generic id-code title and hint are shown; with one,
                // the type title followed by the receivers hint text.
                val typeName = belnotixIdState?.customerTitle
                // The fallback is used when StringUtils.hasValue rejects the type title. With a
                // title such as "T", both the title and the hint become "T " followed by the
                // receivers hint, so the two are identical.
                val idTitle = if (!StringUtils.hasValue(typeName)) stringResource(R.string.inquiry_cheque_owners_id_code_title)
                else typeName + " " + stringResource(R.string.inquery_receivers_hint)
                val idHint = if (!StringUtils.hasValue(typeName)) stringResource(R.string.identificationCodeHint)
                else typeName + " " + stringResource(R.string.inquery_receivers_hint)
                // Only a number keyboard is requested here; onIdCodeChange receives whatever the
                // field emits, with no filtering in this code.
                JCMobileBankFormInputWithTitle(
                    title = idTitle,
                    titleFontSize = TextSizes.input,
                    value = ownerName,
                    placeHolder = idHint,
                    textFieldFontSize = TextSizes.input,
                    keyboardType = KeyboardType.Number,
                    onValueChanged = onIdCodeChange,
                )
                // Enabled solely by the isEnabled flow, since the screen does no validation of its
                // own.
                OkButton(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(R.string.cheque_Main_Inquiry),
                    backgroundColor = MaterialTheme.colors.primary,
                    onClick = onPrimaryButtonClick,
                    enabled = isPrimaryBtnEnabled,
                )
            }
        }
    )

    // Each clicked item is cast to CustomerTypeResponseDomainEntity before it reaches
    // onUserTypeSelect, so an item of any other type would throw ClassCastException. The handler
    // also receives the scope and the sheet state.
    JCIdCodeTypeBottomSheet(
        modalBottomSheetState = modalState,
        title = stringResource(R.string.inquiry_cheque_owners_bottom_sheet_title),
        onItemClicked = ItemClickHandler({ onUserTypeSelect(it as CustomerTypeResponseDomainEntity) }, scope, modalState),
    )
}
