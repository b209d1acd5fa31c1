package app.compose.chequeowner

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.bottomsheet.SelectionBottomSheet
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog
import app.ui.layout.appLayoutWithHeader
import app.ui.sheet.ScreenContentLambda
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

    val context = LocalContext.current
    val input by model.input.collectAsStateWithLifecycle()
    val belnotixIdState by model.belnotixIdState.collectAsStateWithLifecycle()
    val ownerName by model.ownerName.collectAsStateWithLifecycle()
    val isEnabled by model.isEnabled.collectAsStateWithLifecycle()
    val queueState by model.queueFlow.collectAsStateWithLifecycle()
    val viewState by model.viewStateFlow.collectAsStateWithLifecycle()
    // Runs once per entry into composition, to prefill the Belnotix ID.
    LaunchedEffect(Unit) {
        ChequeBelnotixIdPrefill(context, model)
    }

    // Only the head of the event queue is handled, and every branch removes it, so the next queued
    // event appears only after this one is consumed; a branch that skipped removal would leave the
    // queue stuck on one event.
    queueState?.response?.let { state ->
        when (state.messageType) {
            ErrorTypes.INSTANCE -> {
                when (state.uiComponentType) {
                    // A P1 event with an EmptyMessage component is shown as a transient fail
                    // message and removed at once, since nothing waits for the user.
                    EmptyMessage -> {
                        MessageToast(message = state.message, type = MessageType.Fail)
                        model.removeFirstEvent()
                    }
                    else -> {
                        // When the event carries no message, the generic server error text is
                        // shown, so the dialog is never empty.
                        val message = state.message?.toString() ?: stringResource(id = R.string.server_error)
                        // The dialog event is removed only when OK is pressed, which keeps the
                        // dialog on screen across recompositions until then.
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
                // Events of any type other than P1 are dropped without being shown, just so the
                // queue keeps moving.
                model.removeFirstEvent()
            }
        }
    }

    // Keyed on viewState, so the effect restarts on every state change; input is read as it stands
    // at that moment.
    LaunchedEffect(key1 = viewState) {
        ChequeOwnerStatusEffect(
            navigationDispatcher = navigateToResult,
            model = model,
            state = viewState,
            input = input
        )
    }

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
    if (state is InquiryChequeOwnerStatusViewState.SuccessInquiry) {
        navigationDispatcher(state.result, input.text)
        model.setViewState(InquiryChequeOwnerStatusViewState.None)
    }
}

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
    // Half-expanded is skipped, so the sheet moves straight between hidden and fully expanded.
    val modalState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()

    appLayoutWithHeader(
        title = stringResource(R.string.inquiry_cheque_owners_status_title),
        content = {
            ScreenContentLambda(
                chequeId = input, onClick = onBelnotixIdChange, focusManager = focusManager,
                customerType = belnotixIdState, scope = scope, sheetState = modalState,
                idCode = ownerName, onAction = onIdCodeChange,
                onInquiry = onPrimaryButtonClick, enabled = isPrimaryBtnEnabled
            ).invoke(currentComposer, 0)
        }
    )

    // The sheet shares modalState and scope with the content, so the content can open it and the
    // click handler can close it after a customer type is chosen.
    SelectionBottomSheet<CustomerTypeResponseDomainEntity>(
        state = modalState,
        searchTitle = stringResource(R.string.inquiry_cheque_owners_bottom_sheet_title),
        onItemClick = ItemClickHandler({ onUserTypeSelect(it as CustomerTypeResponseDomainEntity) }, scope, modalState),
    )
}
