/*
 * Runs the loan installment payment screen. The route collects the view model's event queue,
 * screen state, UI model and status flows. It turns the queued response at the head of the queue
 * into an error or success dialog. A pay request goes straight to the view model unless the
 * entered amount is above the maximum installment, in which case a confirmation dialog must be
 * accepted first. The screen holds two hidden bottom sheets, one for the source deposit and one
 * for a date, and hands their states to the content so it can open them.
 */
package app.presentation.loanpay

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.lorvilix.PayInstallmentSuccess
import app.lorvilix.ScopedEvents
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import loan.event.ErrorTypes
import loan.event.DepositInquirySubmitAction
import mob.banking.android.R
import payevent.StateEventBase as LoanPayInstallmentStateEvent
import payevent.PayInstallmentIdle
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission
import mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel
import mobile.banking.util.AmountFormatter
import mobile.banking.viewmodel.ViewModelUtils
import mobile.banking.viewmodel.MessageDialog
import mobile.core.model.loan.LoanResponseDomainItem
import app.data.loaders.JCSelectDepositBottomSheet
import mobile.module.compose.components.dialog.MobileDialog
import app.util2.ChooseSatchelExpirationDate
import app.ui.layout.appLayoutWithHeader
import loan.payment.ui.LoanPayInstallmentUiModel

/**
 * Connects the view model to the screen, and calls onFinish only from the success dialog: with the
 * success state for details, or with null for close.
 */
@Composable
fun LoanPayInstallmentRoute(
    model: LoanPayInstallmentViewModel = hiltViewModel(),
    onFinish: (PayInstallmentSuccess?, LoanPayInstallmentUiModel) -> Unit,
) {
    // Only the queued item's response and its messageType decide which dialog appears.
    val viewState by model.queueFlow.collectAsStateWithLifecycle()
    // The same state is cast in two ways: as PayInstallmentSuccess for the success dialog and as
    // ScopedEvents for the screen, falling back to PayInstallmentIdle.
    val viewLoanCardState by model.viewStateFlow.collectAsStateWithLifecycle()
    val viewDomainModel by model.uiModel.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Saveable, so an open confirmation dialog stays open across configuration changes.
    val showWarningDialog = rememberSaveable {
        mutableStateOf(false)
    }
    // Starts as false until the status flow emits and is checked against the context.
    val warningDialog by model.statusFlow
        .map { status -> status.isAvailable(context) }
        .collectAsStateWithLifecycle(false)

    // Nothing is shown while there is no queued response.
    viewState?.response?.apply {
        // Message types other than the two handled here are removed from the queue without showing
        // anything, so the next event can appear.
        when (messageType) {
            ErrorTypes.INSTANCE -> MessageDialog(viewState,
                onDismiss = { model.removeFirstEvent() })

            // The success dialog shows only while the screen state is PayInstallmentSuccess;
            // otherwise nothing renders and the event stays queued.
            DepositInquirySubmitAction.INSTANCE -> (viewLoanCardState as? PayInstallmentSuccess)?.let { success ->
                ViewModelUtils.SuccessEventDialog(
                    viewState,
                    icon = null,
                    detailButtonText = stringResource(R.string.cmd_detail),
                    onDetail = {
                        onFinish(success, viewDomainModel)
                    },
                    closeButtonText = stringResource(R.string.cmd_close),
                    onClose = {
                        onFinish(null, viewDomainModel)
                    },
                    onDismiss = {
                        model.removeFirstEvent()
                    },
                )
            }

            else -> model.removeFirstEvent()
        }
    }

    // OK pays with the current UI model and Correction only hides the dialog; neither one touches
    // the event queue.
    if (showWarningDialog.value) {
        // The maximum is formatted into the message, and the message gets an empty string when the
        // maximum or the formatted text is null.
        MobileDialog(icon = painterResource(R.drawable.ic_danger),
            message = stringResource(R.string.loan_installment_pay_more_than_max_warning,
                AmountFormatter.format(viewDomainModel.maxInstallmentAmount?.toString()) ?: ""),
            positiveButtonTitle = stringResource(R.string.cmd_Ok),
            negativeButtonTitle = stringResource(R.string.cmd_correction),
            onPositiveButtonClick = {
                showWarningDialog.value = false
                model.payInstallment(viewDomainModel)
            },
            onNegativeButtonClick = {
                showWarningDialog.value = false
            })
    }

    LoanPayInstallmentScreen(
        item = model.loanItem,
        uiModel = viewDomainModel,
        events = (viewLoanCardState as? ScopedEvents) ?: PayInstallmentIdle,
        warningDialog = warningDialog,
        onUiModelChanged = model::onUiModelChanged,
        onPayClicked = { amount ->
            // Amounts above the maximum installment ask for confirmation first
            val maxAmount = viewDomainModel.maxInstallmentAmount
            if (amount != null && maxAmount != null && amount > maxAmount) {
                // For example, with a maximum of 5,000,000, an amount of 6,000,000 opens the
                // dialog.
                showWarningDialog.value = true
            } else {
                // Amounts equal to the maximum, and cases where the amount or the maximum is null,
                // pay at once.
                model.payInstallment(viewDomainModel)
            }
        },
        onEvent = model::sendAction,
        onSatchelExpirationDateChanged = model::setSatchelExpirationDate,
    )
}

/**
 * Stateless apart from the sheet states; all changes go out through the callbacks.
 */
@Composable
fun LoanPayInstallmentScreen(
    item: LoanResponseDomainItem?,
    uiModel: LoanPayInstallmentUiModel,
    events: ScopedEvents,
    warningDialog: Boolean,
    onUiModelChanged: (LoanPayInstallmentUiModel) -> Unit,
    onPayClicked: (Long?) -> Unit,
    onEvent: (LoanPayInstallmentStateEvent) -> Unit,
    onSatchelExpirationDateChanged: (Int, Int, Int) -> Unit,
) {
    // skipHalfExpanded makes the sheet move only between hidden and fully expanded.
    val sourceBelbeNexState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true
    )

    // confirmValueChange accepts every state change, so the date sheet can always be dragged or
    // dismissed.
    val datePickerSheet = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    // The content receives the sheet states and the coroutine scope so it can open the sheets
    // itself.
    appLayoutWithHeader(
        title = stringResource(R.string.loan_PayInstallment),
        content = {
            LoanPayInstallmentContent(
                item = item,
                uiModel = uiModel,
                events = events,
                warningDialog = warningDialog,
                coroutineScope = coroutineScope,
                sourceBelbeNexState = sourceBelbeNexState,
                datePickerSheet = datePickerSheet,
                focusManager = focusManager,
                onUiModelChanged = onUiModelChanged,
                onPayClicked = onPayClicked,
                onEvent = onEvent,
            )
        })

    // Picking a deposit hides the sheet in a coroutine and stores the deposit as the selected
    // deposit in a copy of the UI model.
    JCSelectDepositBottomSheet(
        title = stringResource(R.string.source_deposit_choose),
        sheetState = sourceBelbeNexState,
        depositType = AccountPermission.PayInstallment,
        onItemClicked = { deposit ->
            coroutineScope.launch { sourceBelbeNexState.hide() }
            onUiModelChanged(uiModel.copy(selectedDeposit = deposit as Deposit))
        },
    )

    // The date sheet starts from uiModel.datePicker and reports the chosen values as three ints to
    // the callback.
    ChooseSatchelExpirationDate(datePickerSheet, uiModel.datePicker, onSatchelExpirationDateChanged)
}
