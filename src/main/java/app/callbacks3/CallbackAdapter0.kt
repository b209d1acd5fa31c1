/*
 * Packs many small UI actions into one no-argument function value: a kind number plus three
 * untyped arguments, cast back inside invoke to the types the chosen branch expects. The public
 * constructors only reorder their parameters into the private (kind, arg1, arg2, arg3) form, so a
 * caller must pick the constructor whose order matches the branch's casts. Most branches read
 * Compose state, send an event or action to a view model, then close a dialog, sheet or menu by
 * writing its state, and return Unit. Kinds 2, 4 and 23 return a value instead. The arguments are
 * checked only when invoke runs, so a wrong kind or argument order fails there with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks3

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.room.BaseRoomConnectionManager
import app.navigation.NavigationHandler
import app.navigation.PurposeNavigator
import app.loan.select.ActionLambda
import app.bill.ui.DropDownAction
import app.bill.report.ReportLambda
import app.cheque.deposit.ChequeBankInfo
import pelmelia.DeleteStateEvent as PelmeLiaDeleteEvent
import app.galnovik.DeleteReminderFlow
import app.destinationcard.events.DeleteDestinationCardError
import app.deposit.open.OpenDepositRequestState
import waitingauthentication.InquireState as WaitingAuthenticationAction
import app.enums.AuthenticationStep
import app.notebook.model.NumberProvider
import mobile.notebook.search.NotebookCommonSearchUiModel
import mobile.banking.domain.common.enums.IdCodeType as CustomerType
import cheque.deposit.sheet.ShowBottomSheetAction
import banking.auth.BillPaymentType
import app.vellato.FlowCaseAdapter
import app.card.repository.FetchStateEvent as LoanInstallmentFetchStateEvent
import app.cache2.CardDataSource
import b4.DiskCacheFallback
import app.flow4.ItemDeleteCallback
import app.loan.installment2.LoanInstallmentListUiModel
import satchel.domain.FilterSatchelRequest
import app.satchel.SatchelComponents
import mirovio.MiroVioSource
import app.deposit.model2.SingleDeleteLoanEvent
import app.dialogs.RenlaDorSubmitUiState
import account.password.ChangePasswordConfirmEvent
import account.credential.Confirm as ConfirmUsernameChange
import account.credentials.changepassword.AccountCredentialsChangePasswordUiModel
import account.credentials.changeusername.AccountCredentialsChangeUsernameUiModel as ChangeUsernameUiModel
import billreport.BillReportDetailsUiModel
import belnelix.BelneLixSingleDelete
import belnelix.action.IbanSingleDeleteAction
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.presentation.account.credentials.changepassword.ui.AccountCredentialsChangePasswordViewModel
import mobile.banking.presentation.account.credentials.changeusername.ui.AccountCredentialsChangeUsernameViewModel
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.waiting.WaitingAuthenticationViewModel
import mobile.banking.presentation.bill.ui.report.details.BillReportDetailsViewModel
import mobile.banking.presentation.bill.ui.report.details.BankToBankFingerPrintCallback
import mobile.banking.presentation.cheque.deposit.submit.RenlaDorSubmitViewModel
import mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel
import mobile.banking.presentation.deposit.selectdeposit.payment.SelectPaymentDepositViewModel
import paymentdepositstate.FilterPaymentDeposits
import paymentdepositstate.LoadPaymentDeposits
import mobile.banking.presentation.loan.ui.installments.details.LoanInstallmentDetailsViewModel
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel
import mobile.banking.util.IsAllowedToPayInstallmentCallback
import mobile.banking.viewmodel.KeyValueViewModel
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.banking.domain.notebook.destinationiban.interactors.common.state.DestinationIbanListStateEvent
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import io.sentry.hints.h
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

// No-argument callback whose behaviour is selected by [kind].
class CallbackAdapter0 private constructor(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
) : () -> Any? {

    /**
     * Fixes kind 1 and swaps the order, putting the view model in arg1 and the selected IBAN state
     * in arg2, which is how branch 1 casts them; the dialog state stays in arg3.
     */
    constructor(
        selectedDestIban: MutableState<*>,
        viewModel: DestIbanListViewModel,
        showDeleteDestIbanDialog: MutableState<*>,
    ) : this(1, viewModel, selectedDestIban, showDeleteDestIbanDialog)

    /**
     * General form with kind in third position; the three arguments pass through unchanged, so
     * they must already be in the slots the chosen branch casts.
     */
    constructor(arg1: Any?, arg2: Any?, kind: Int, arg3: Any?) : this(kind, arg1, arg2, arg3)

    /**
     * Places the callback in arg2, the slot that branches such as 0, 3, 10, 26 and the default
     * cast to a function, while arg1 and arg3 keep their positions.
     */
    constructor(arg1: Any?, arg3: Any?, callback: () -> Any?, kind: Int) : this(kind, arg1, callback, arg3)

    /**
     * Any kind outside 0 to 28, including a negative one, falls to the else branch, so an unknown
     * kind runs the RenlaDorSubmit path instead of failing.
     */
    override fun invoke(): Any? = when (kind) {
        // While the Boolean in arg3's State is true, the screen mode is switched off and all items
        // are unselected, and the callback in arg2 is skipped; only false runs the callback. A
        // null state value fails the Boolean cast.
        0 -> {
            val viewModel = arg1 as DestIbanListViewModel
            val callback = arg2 as () -> Any?
            if ((arg3 as State<Any?>).value as Boolean) {
                viewModel.onScreenModeChanged(false)
                viewModel.unselectAllItems()
            } else {
                callback.invoke()
            }
            Unit
        }
        // A null selection does nothing and leaves the dialog state untouched; otherwise a
        // SingleDelete event for the selected IBAN goes to the view model and the dialog state
        // becomes false.
        1 -> {
            val viewModel = arg1 as DestIbanListViewModel
            val listState = arg2 as MutableState<Any?>
            val showDeleteDestIbanDialog = arg3 as MutableState<Any?>
            val destIban = listState.value as BelneLixDomainEntity?
            if (destIban != null) {
                viewModel.setStateEvent(DestinationIbanListStateEvent.SingleDelete(destIban))
                showDeleteDestIbanDialog.value = false
            }
            Unit
        }
        // An operation error's compose stack trace: the slots' trace at the anchor, then the context's frames.
        2 -> (arg2 as SlotWriter).let { slots ->
            (arg1 as Anchor?)?.let { slots.seek(it) }
            // seek runs before buildTrace, so a given anchor sets where the trace starts; with a
            // null anchor the trace is built from the writer's current position.
            val frames = slots.buildTrace()
            // The last slot frame's group offset goes to the error context's buildStackTrace, or
            // null when the slot trace is empty, and the context's frames are appended after the
            // slot frames.
            androidx.compose.runtime.tooling.ComposeStackTrace(frames + (arg3 as OperationErrorContext).buildStackTrace(frames.lastOrNull()?.groupOffset))
        }
        // dropUnlessStateIsAtLeast's body: the block runs only while the lifecycle is at least the state.
        3 -> {
            // When the lifecycle is below the given state, the block is dropped without error; the
            // branch returns Unit in both cases and never the block's result.
            if ((arg1 as LifecycleOwner).lifecycle.currentState.isAtLeast(arg3 as Lifecycle.State)) (arg2 as () -> Any?)()
            Unit
        }
        // Unlike most branches, returns the result of the wrapper's open call for the given file
        // name instead of Unit.
        4 -> openLocked(
            arg1 as BaseRoomConnectionManager,
            arg2 as BaseRoomConnectionManager.DriverWrapper,
            arg3 as String,
        )
        // Wraps the passcode action for the current report in a fingerprint callback, then either
        // starts fingerprint login or runs the action at once, depending on whether the payment
        // type is allowed.
        5 -> {
            val viewModel = arg1 as BillReportDetailsViewModel
            val showReportDetailsPasscode = arg2 as (Any?) -> Any?
            val report = arg3 as State<Any?>
            val runAction = ReportLambda(showReportDetailsPasscode, report, 0)
            val callback = BankToBankFingerPrintCallback(runAction)
            val state = viewModel.uiState.value as BillReportDetailsUiModel
            // A report with paymentType 0 selects DepositBillPayment; any other value, or a null
            // report (null == 0 is false), selects BillPayment.
            val paymentType = if (state.report?.paymentType == 0) {
                BillPaymentType.DepositBillPayment
            } else {
                BillPaymentType.BillPayment
            }
            // The shared static callback is replaced before the operation check, so it changes
            // even when the action then runs directly without fingerprint login.
            IFingerPrintServiceCallback.instance = callback
            // When allowed, the fingerprint activity starts from the view model's application
            // context; otherwise runAction is invoked right away.
            if (EnumEntriesHelper.isOperationAllowed(paymentType)) {
                CoroutineUtils.startFingerprintLoginActivity(viewModel.getApplication(), paymentType, callback)
            } else {
                runAction.invoke()
            }
            Unit
        }
        // Same shape as kind 1 for the select screen, but the state is in arg1, the view model in
        // arg2, and the delete goes out through dispatchAction.
        6 -> {
            val selectedDestIban = arg1 as MutableState<Any?>
            val viewModel = arg2 as BelneLixSelectViewModel
            val showDeleteDestIbanDialog = arg3 as MutableState<Any?>
            val destIban = selectedDestIban.value as BelneLixDomainEntity?
            if (destIban != null) {
                viewModel.dispatchAction(BelneLixSingleDelete(destIban))
                showDeleteDestIbanDialog.value = false
            }
            Unit
        }
        // The reminder id is wrapped once in a delete event; that same event is passed to
        // handleStateEvent and captured by the ItemDeleteCallback, together with a flow built from
        // DeleteReminderFlow over the navigator's repository.
        7 -> {
            val viewModel = arg1 as PelmeLiaListViewModel
            val item = arg2 as PelmeLiaResponseDomainItem
            val showDeleteDialog = arg3 as MutableState<Any?>
            val id = item.id
            val args = PelmeLiaDeleteEvent(id)
            viewModel.handleStateEvent(
                args,
                FlowCaseAdapter(
                    24,
                    flow(DeleteReminderFlow(viewModel.listNavigator.repository, id)),
                    ItemDeleteCallback(args, 19),
                ),
            )
            // The dialog state is set to null here, not to false as in the other delete branches.
            showDeleteDialog.value = null
            Unit
        }
        // Takes the newPassword and confirmPassword text from the current ui model, sends them in
        // one confirm event, then sets the bottom-sheet state to false.
        8 -> {
            val viewModel = arg1 as AccountCredentialsChangePasswordViewModel
            val dismissBottomSheet = arg2 as MutableState<Any?>
            val uiModel = arg3 as State<Any?>
            viewModel.dispatchEvent(
                ChangePasswordConfirmEvent(
                    (uiModel.value as AccountCredentialsChangePasswordUiModel)
                        .newPassword.text,
                    (uiModel.value as AccountCredentialsChangePasswordUiModel)
                        .confirmPassword.text,
                ),
            )
            // The sheet state is written right after the dispatch call returns; nothing here waits
            // on the event's result.
            dismissBottomSheet.value = false
            Unit
        }
        // Same delete shape as kinds 1 and 27: a null selection leaves everything as it is,
        // otherwise SingleDeleteLoanEvent is dispatched and the dialog state set to false.
        9 -> {
            val selectedItem = arg1 as State<Any?>
            val viewModel = arg2 as LannoRaListViewModel
            val showDeleteLannoRaDialog = arg3 as MutableState<Any?>
            val lannoRa = selectedItem.value as LannoRaDomainEntity?
            if (lannoRa != null) {
                viewModel.dispatchAction(SingleDeleteLoanEvent(lannoRa))
                showDeleteLannoRaDialog.value = false
            }
            Unit
        }
        // Like kind 0, but leaving selection mode sets refreshingState to false and calls
        // clearSelection before skipping the callback.
        10 -> {
            val viewModel = arg1 as LannoRaListViewModel
            val callback = arg2 as () -> Any?
            if ((arg3 as State<Any?>).value as Boolean) {
                viewModel.refreshingState.value = false
                viewModel.clearSelection()
            } else {
                callback.invoke()
            }
            Unit
        }
        // Takes the newUsername and password text from the current ui model, sends them in one
        // confirm event, then sets the bottom-sheet state to false.
        11 -> {
            val viewModel = arg1 as AccountCredentialsChangeUsernameViewModel
            val dismissBottomSheet = arg2 as MutableState<Any?>
            val uiModel = arg3 as State<Any?>
            viewModel.dispatchEvent(
                ConfirmUsernameChange(
                    (uiModel.value as ChangeUsernameUiModel).newUsername.text,
                    (uiModel.value as ChangeUsernameUiModel).password.text,
                ),
            )
            dismissBottomSheet.value = false
            Unit
        }
        // Calls selectDestination with a null first argument and the Boolean held in arg3's State,
        // then clears the activeProduct state to null.
        12 -> {
            val viewModel = arg1 as SelectLannoRaViewModel
            val activeProduct = arg2 as MutableState<Any?>
            val expirationDate = arg3 as State<Any?>
            viewModel.selectDestination(
                null,
                expirationDate.value as Boolean,
            )
            activeProduct.value = null
            Unit
        }
        // The sheet is shown only when shouldShowSheet is true, and launch returns at once, so
        // invoke finishes before the sheet has finished showing.
        13 -> {
            val viewModel = arg1 as OpenDepositRequestState
            val coroutineScope = arg2 as CoroutineScope
            val state = arg3 as ModalBottomSheetState
            if (viewModel.shouldShowSheet) {
                coroutineScope.launch { ShowBottomSheetAction(state).invoke() }
            }
            Unit
        }
        // The purpose type is read from the search ui model at call time, so later state changes
        // are picked up by each invoke.
        14 -> {
            val purposeNavigator = arg1 as PurposeNavigator
            val backEffect = arg2 as NumberProvider
            purposeNavigator.invoke(
                backEffect,
                ((arg3 as State<Any?>).value as NotebookCommonSearchUiModel).purposeType,
            )
            Unit
        }
        // VIDEO_UPLOADED sends the inquire action to the view model, IMAGE_UPLOADED passes the
        // current model to the image callback, and any other step does nothing.
        15 -> {
            val viewModel = arg1 as WaitingAuthenticationViewModel
            val onImageUploaded = arg2 as (Any?) -> Any?
            val uiState = arg3 as State<Any?>
            if ((uiState.value as EvrabexNavigationModel).state ==
                AuthenticationStep.VIDEO_UPLOADED
            ) {
                viewModel.onAction(WaitingAuthenticationAction)
            } else if ((uiState.value as EvrabexNavigationModel).state ==
                AuthenticationStep.IMAGE_UPLOADED
            ) {
                onImageUploaded.invoke(uiState.value as EvrabexNavigationModel)
            }
            Unit
        }
        // Kinds 16 to 19 have one shape for four entity types: the item goes to the navigation
        // handler first, then the menu's expanded state becomes false.
        16 -> {
            val onSelected = arg1 as NavigationHandler
            val value = arg2 as DestinationCardDomainEntity
            val expanded = arg3 as MutableState<Any?>
            onSelected.invoke(value)
            expanded.value = false
            Unit
        }
        // Same as kind 16, for a CydeRexDomainEntity.
        17 -> {
            val onSelected = arg1 as NavigationHandler
            val value = arg2 as CydeRexDomainEntity
            val expanded = arg3 as MutableState<Any?>
            onSelected.invoke(value)
            expanded.value = false
            Unit
        }
        // Same as kind 16, for a BelneLixDomainEntity.
        18 -> {
            val onSelected = arg1 as NavigationHandler
            val value = arg2 as BelneLixDomainEntity
            val expanded = arg3 as MutableState<Any?>
            onSelected.invoke(value)
            expanded.value = false
            Unit
        }
        // Same as kind 16, for a LannoRaDomainEntity.
        19 -> {
            val onSelected = arg1 as NavigationHandler
            val value = arg2 as LannoRaDomainEntity
            val expanded = arg3 as MutableState<Any?>
            onSelected.invoke(value)
            expanded.value = false
            Unit
        }
        // The installment callback, built around ActionLambda kind 27, becomes the shared
        // fingerprint callback before the operation check.
        20 -> {
            val context = arg1 as Context
            val activityProvider = arg2 as Function<*>
            val viewModel = arg3 as LoanInstallmentDetailsViewModel
            val showAntiFraud = ActionLambda(27, activityProvider, viewModel)
            val callback = IsAllowedToPayInstallmentCallback(showAntiFraud)
            IFingerPrintServiceCallback.instance = callback
            val paymentType = BillPaymentType.PayInstalment
            // When PayInstalment is not allowed, onErrorReceived(null) is called on the callback,
            // instead of running the action directly as kind 5 does.
            if (EnumEntriesHelper.isOperationAllowed(paymentType)) {
                CoroutineUtils.startFingerprintLoginActivity(context, paymentType, callback)
            } else {
                callback.onErrorReceived(null)
            }
            Unit
        }
        // With an overflow action, the dropdown flag is toggled, so false becomes true and true
        // becomes false; otherwise the first action's onClick runs, and a null list, an empty list
        // or a null onClick does nothing.
        21 -> {
            val hasOverFlowAction = arg1 as MutableState<Any?>
            val dropDownMenuExpanded = arg2 as MutableState<Any?>
            val dropDownActions = arg3 as List<DropDownAction>?
            if (hasOverFlowAction.value as Boolean) {
                dropDownMenuExpanded.value = !(dropDownMenuExpanded.value as Boolean)
            } else if (dropDownActions != null) {
                (dropDownActions.getOrNull(0) as DropDownAction?)?.onClick?.invoke()
            }
            Unit
        }
        // Sends the selection callback a fetch event built from the loan, the ui model's fetchType
        // and true.
        22 -> {
            val onLoanSelectLoanId = arg1 as (Any?) -> Any?
            val loan = arg2 as LoanResponseDomainItem
            val uiState = arg3 as LoanInstallmentListUiModel
            onLoanSelectLoanId.invoke(
                LoanInstallmentFetchStateEvent(loan, uiState.fetchType, true),
            )
            Unit
        }
        // Builds and returns a new MiroVioSource from four fields of the data source plus the
        // request and the result callback; the new object is the result, not Unit.
        23 -> {
            val dataSource = arg1 as CardDataSource
            val request = arg2 as FilterSatchelRequest
            val onFiltered = arg3 as (List<satchel.domain.SatchelParticipantResponse?>?) -> Unit
            MiroVioSource(
                dataSource.components as SatchelComponents,
                dataSource.diskCache as DiskCacheFallback,
                dataSource.hint as h,
                request,
                dataSource.dispatcher as CoroutineDispatcher,
                onFiltered,
            )
        }
        // The context comes from arg3 even though it is the first parameter of onValueClick.
        24 -> {
            val viewModel = arg1 as KeyValueViewModel
            val email = arg2 as String
            viewModel.onValueClick(arg3 as Context, email)
            Unit
        }
        // Only isTransfer == true filters by keyword; false and null both send
        // LoadPaymentDeposits.
        25 -> {
            val isTransfer = arg1 as Boolean?
            val viewModel = arg2 as SelectPaymentDepositViewModel
            // The sheet's key may be null (FilterPaymentDeposits takes a nullable query).
            val keyword = arg3 as String?
            if (isTransfer == true) {
                viewModel.setStateEvent(FilterPaymentDeposits(keyword))
            } else {
                viewModel.setStateEvent(LoadPaymentDeposits)
            }
            Unit
        }
        // Like kind 0, but leaving selection mode calls resetSelection instead of
        // unselectAllItems.
        26 -> {
            val viewModel = arg1 as SymeNexListViewModel
            val callback = arg2 as () -> Any?
            if ((arg3 as State<Any?>).value as Boolean) {
                viewModel.onScreenModeChanged(false)
                viewModel.resetSelection()
            } else {
                callback.invoke()
            }
            Unit
        }
        // A null selection does nothing; otherwise the selected card is dispatched in a
        // DeleteDestinationCardError action and the dialog state set to false.
        27 -> {
            val selectedItem = arg1 as State<Any?>
            val viewModel = arg2 as SymeNexListViewModel
            val showDeleteSymeNexDialog = arg3 as MutableState<Any?>
            val symeNex = selectedItem.value as DestinationCardDomainEntity?
            if (symeNex != null) {
                viewModel.dispatchAction(DeleteDestinationCardError(symeNex))
                showDeleteSymeNexDialog.value = false
            }
            Unit
        }
        28 -> {
            val context = arg1 as Context
            val permissionLauncher: ActivityResultLauncher<String> =
                arg2 as ManagedActivityResultLauncher<String, *>
            val pickImageLauncher: ActivityResultLauncher<Intent> =
                arg3 as ManagedActivityResultLauncher<Intent, *>
            // Before API 29 reading picked images needs the storage permission.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
            ) {
                // This branch does not launch the picker in the same call; it opens only on a
                // later invoke once the check passes.
                permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE")
            } else {
                val intent = Intent("android.intent.action.PICK")
                intent.setType("image/*")
                pickImageLauncher.launch(intent)
            }
            Unit
        }
        else -> {
            // Focus is cleared without forcing, then the current ui state is copied field by field
            // into the view model's dataHolder, and submit runs only after that, so it sees the
            // copied values.
            val focusManager = arg1 as FocusManager
            val submit = arg2 as () -> Any?
            val viewModel = arg3 as RenlaDorSubmitViewModel
            focusManager.clearFocus(force = false)
            val uiState = viewModel.state.value as RenlaDorSubmitUiState
            viewModel.dataHolder.validation = uiState.deposit
            viewModel.dataHolder.isChecked = uiState.bounceRequest
            viewModel.dataHolder.state = uiState.nationality
            viewModel.dataHolder.model =
                when ((uiState.customerType as CustomerTypeResponseDomainEntity?)?.typeCodeName) {
                    CustomerType.Real.typeCodeName -> ChequeBankInfo.I
                    CustomerType.Legal.typeCodeName -> ChequeBankInfo.C
                    else -> null
                }
            // A null identification field stores a null id, not an empty string.
            viewModel.dataHolder.id = (uiState.identificationCode as TextFieldValue?)?.text
            // The front image goes to imageUri and the back image to thumbUri.
            viewModel.dataHolder.imageUri = uiState.frontImageUri
            viewModel.dataHolder.thumbUri = uiState.backImageUri
            submit.invoke()
            Unit
        }
    }
}

// The driver wrapper's locked open (kind 4): the manager's wrapper opens the named database and
// configures the connection, through the wrapper's public open.
@Suppress("UNUSED_PARAMETER")
private fun openLocked(
    manager: BaseRoomConnectionManager,
    wrapper: BaseRoomConnectionManager.DriverWrapper,
    fileName: String,
) = wrapper.open(fileName)
