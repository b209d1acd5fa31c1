/*
 * Packs up to four captured values and an integer selector into one callable object, so a single
 * class can serve as many different screen actions. invoke switches on fromDispatch, casts the
 * four slots back to the types that branch expects, and runs one UI action. Two constructors take
 * the selector as an argument, and two fix it at 2 or 5; each constructor maps its arguments into
 * the slots in its own order. Five pairs of branches serve report list screens: the first of each
 * pair either clears selection or deletes, and the second leaves edit mode and sends ids for
 * deletion. The slot types are checked only when invoke casts them, so a caller must place each
 * value where the chosen branch reads it.
 */
package app.compose.lambda

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import androidx.work.ForegroundInfo
import androidx.work.impl.utils.WorkForegroundUpdater
import app.navigation.AddLoanAction
import app.renlador.report.LorviNixListUiModel
import app.pelmelia.PelmeLiaUpsertRequestDomainEntity as PelmeLiaUpsertRequest
import app.bill.DeleteReportStateEvent
import app.card.api.DeleteStateEvent
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity
import app.events.DeleteEvent
import app.zaltarex.report2.ZaltaRexReportListUiModel
import app.simcard.report.DeleteStateEvent as DeleteReportEvent
import app.ui.components.LoadStateKind
import app.composables2.BaseViewModel2
import billreport2.RenvoLixUiModel
import cheque.PelmeLiaTimeResponseDomainItem
import cheque.reminder.event.AddTimeConfirmStateEvent
import cheque.reminder.event.PelmeLiaState
import cheque.reminder.event.DeleteTimeLoadingState
import loan.event.NoneState
import cheque.reminder.event.ConfirmInitialState
import cheque.reminder.event.UpsertConfirmStateEvent
import app.card.api.DeleteStateEvent as DeleteRenlaDorReportsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loanpay.ui.LoanPayInstallmentListReportUiModel
import mobile.banking.presentation.bill.ui.report.list.RenvoLixViewModel
import mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel
import mobile.banking.presentation.common.evvador.EvvaDorViewModel
import mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel
import mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel
import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel
import mobile.banking.presentation.torvito.ui.inquiry.SelectNewOperatorStateEvent
import mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryUiModel
import mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryViewModel
import mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import phone.suggestion.DeleteStateEvent as DeleteSuggestionEvent
import reminder.ReminderInfo
import simcard.report2.TorviToReportListUiModel
import java.util.UUID

/**
 * Callback that keeps the values captured by one of several screen actions and runs
 * the action selected by [fromDispatch] when invoked.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class DispatchAction private constructor(
    val fromDispatch: Int,
    val dispatchDeleteStateEvent: Any?,
    val dispatchCollection1: Any?,
    val dispatchCollection2: Any?,
    val dispatchCollection3: Any?,
) : () -> Any? {

    /**
     * Tooltip dismiss action with the selector fixed at 2. It places the handler, scope, tooltip
     * state and anchor flag in the slots that branch 2 casts.
     */
    constructor(
        onDismiss: () -> Any?,
        safeState: TooltipState,
        coroutineScope: CoroutineScope,
        anchorRef: MutableState<*>,
    ) : this(
        fromDispatch = 2,
        dispatchDeleteStateEvent = onDismiss,
        dispatchCollection1 = coroutineScope,
        dispatchCollection2 = safeState,
        dispatchCollection3 = anchorRef
    )

    /**
     * The arguments are permuted on the way in. onDismiss goes to dispatchCollection2,
     * stateCollection1 to dispatchDeleteStateEvent, stateCollection2 to dispatchCollection3, and
     * stateCollection3 to dispatchCollection1. Callers must order them by the slots the chosen
     * branch reads.
     */
    constructor(
        onDismiss: Any?,
        stateCollection1: Any?,
        stateCollection2: Any?,
        stateCollection3: Any?,
        fromDispatch: Int,
    ) : this(
        fromDispatch = fromDispatch,
        dispatchDeleteStateEvent = stateCollection1,
        dispatchCollection1 = stateCollection3,
        dispatchCollection2 = onDismiss,
        dispatchCollection3 = stateCollection2
    )

    /**
     * Uses the same slot layout as the general constructor, but the first argument must be a
     * BaseViewModel2 and the fourth a State. The view model lands in dispatchCollection2, where
     * branches such as 0 or 1 cast it to a concrete view model. The State lands in
     * dispatchCollection1, which those branches read as the screen's ui model.
     */
    constructor(
        viewModel: BaseViewModel2<*>,
        stateCollection2: Any?,
        stateCollection1: Any?,
        mutableState: State<*>,
        fromDispatch: Int,
    ) : this(
        fromDispatch = fromDispatch,
        dispatchDeleteStateEvent = stateCollection1,
        dispatchCollection1 = mutableState,
        dispatchCollection2 = viewModel,
        dispatchCollection3 = stateCollection2
    )

    /**
     * Suggestion request action with the selector fixed at 5. The entered number is captured as a
     * String at construction, so branch 5 sends that captured text.
     */
    constructor(
        evvaDorViewModel: EvvaDorViewModel,
        operatorPhoneNumberEntered: String,
        mutableStateString: MutableState<String?>,
        onDismiss: () -> Any?,
    ) : this(
        fromDispatch = 5,
        dispatchDeleteStateEvent = onDismiss,
        dispatchCollection1 = operatorPhoneNumberEntered,
        dispatchCollection2 = evvaDorViewModel,
        dispatchCollection3 = mutableStateString
    )

    /**
     * Runs the branch chosen by fromDispatch and returns Unit, except branch 4, which returns
     * whatever the reflective setForegroundAsync call returns. Every branch casts its slots first,
     * so a value of the wrong type fails here rather than at construction.
     */
    override fun invoke(): Any? {
        // Selectors 0 through 18 have their own branches. Any other value, negative ones included,
        // falls to the destination card search branch at the end.
        return when (fromDispatch) {

            // Delete button of the loan installment report list. In edit mode it cancels the
            // selection instead of deleting.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = dispatchCollection2 as LoanPayInstallmentReportListViewModel
                @Suppress("UNCHECKED_CAST")
                val onClickDelete = dispatchDeleteStateEvent as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val isInEditMode = dispatchCollection3 as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val safeState =
                    dispatchCollection1 as State<LoanPayInstallmentListReportUiModel>

                // Every item is copied with isSelected false, and the copied model is pushed to
                // the view model. A null list stays null.
                if (isInEditMode.value) {
                    vm.updateUiModel(
                        safeState.value.copy(
                            list = safeState.value.list?.map { it.copy(isSelected = false) }
                        )
                    )
                } else {
                    // Outside edit mode the captured delete callback runs, and this branch changes
                    // no state itself.
                    onClickDelete.invoke()
                }
                Unit
            }

            // Confirms deletion on the loan installment report list.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = dispatchCollection2 as LoanPayInstallmentReportListViewModel
                @Suppress("UNCHECKED_CAST")
                val isInEditMode = dispatchCollection3 as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val isInSelectAllMode = dispatchDeleteStateEvent as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val safeState =
                    dispatchCollection1 as State<LoanPayInstallmentListReportUiModel>

                // Edit mode is switched off before the ids are built and sent. The items'
                // isSelected flags are left as they are.
                isInEditMode.value = false
                // In select-all mode only items with isSelected true contribute ids; otherwise
                // every item's id is sent. For ids 3 (selected), 5 (not) and 8 (selected) this
                // gives [3, 8] or [3, 5, 8]. A null list sends null ids, and an empty list sends
                // an empty one.
                val selectedItems: List<Long>? = if (isInSelectAllMode.value) {
                    safeState.value.list
                        ?.filter { loanPayInstallmentResponse ->
                            (loanPayInstallmentResponse.isSelected).let { if (it) loanPayInstallmentResponse.id else null } != null
                        }?.mapNotNull { loanPayInstallmentResponse ->
                            loanPayInstallmentResponse.id
                        }
                } else {
                    safeState.value.list
                        ?.map { loanPayInstallmentResponse ->
                            loanPayInstallmentResponse.id
                        }
                }
                vm.sendAction(
                    DeleteEvent(ids = selectedItems)
                )
                Unit
            }

            2 -> {
                // The tooltip popup's dismiss request: without a caller's handler a visible tooltip
                // is dismissed and the anchor flag cleared.
                val onDismissRequest = dispatchDeleteStateEvent as (() -> Unit)?
                val state = dispatchCollection2 as TooltipState
                if (onDismissRequest == null) {
                    // dismiss suspends, so it is launched in the captured scope. The anchor flag
                    // is set to false right away, without waiting for the dismissal to finish.
                    if (state.isVisible) {
                        (dispatchCollection1 as CoroutineScope).launch { state.dismiss() }
                        (dispatchCollection3 as MutableState<Boolean>).value = false
                    }
                } else {
                    // A given handler replaces the default entirely, and the tooltip state and
                    // anchor flag are left untouched.
                    onDismissRequest()
                }
                Unit
            }

            3 -> {
                // FragmentNavigator's clear callback for a fragment's view model: every transition
                // still in progress is marked complete.
                val state = dispatchDeleteStateEvent as NavigatorState
                val fragment = dispatchCollection1 as Fragment
                // The set is read once from transitionsInProgress.value and then iterated. Each
                // entry in it is marked complete, with no check of which fragment it belongs to.
                for (entry in state.transitionsInProgress.value) {
                    // Both tags are checked at VERBOSE level for each entry, and the message is
                    // built only when either one is loggable.
                    if (android.util.Log.isLoggable("FragmentManager", android.util.Log.VERBOSE) ||
                        android.util.Log.isLoggable("FragmentNavigator", android.util.Log.VERBOSE)
                    ) {
                        android.util.Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
                        )
                    }
                    state.markTransitionComplete(entry)
                }
                Unit
            }

            4 -> {
                // dispatchCollection2 holds the updater, dispatchDeleteStateEvent the work id,
                // dispatchCollection3 the ForegroundInfo and dispatchCollection1 the Context. The
                // helper hands them to the method in the order context, id, info.
                setForegroundAsync(
                    dispatchCollection2 as WorkForegroundUpdater,
                    dispatchDeleteStateEvent as UUID,
                    dispatchCollection3 as ForegroundInfo,
                    dispatchCollection1 as Context
                )
            }

            // Requests suggestions for the captured operator number, then starts a search.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val vm =
                    dispatchCollection2 as EvvaDorViewModel

                @Suppress("UNCHECKED_CAST")
                val operatorPhoneNumberEntered = dispatchCollection1 as String

                @Suppress("UNCHECKED_CAST")
                val lastRequestedPhone = dispatchCollection3 as MutableState<String?>

                @Suppress("UNCHECKED_CAST")
                val onTriggerSearch = dispatchDeleteStateEvent as () -> Unit

                // The request is sent first, then lastRequestedPhone is cleared, then the search
                // callback runs. Anything the callback reads from lastRequestedPhone is therefore
                // already null.
                vm.requestSuggestions(
                    DeleteSuggestionEvent(
                        phoneNumber = operatorPhoneNumberEntered
                    )
                )
                lastRequestedPhone.value = null
                onTriggerSearch.invoke()
                Unit
            }

            // Delete button of the ZaltaRex report list, with the same edit-mode rule as branch 0.
            // The list is cast to a nullable list of ZaltaRexPurchaseResponseDomainEntity before
            // the copies are made.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = dispatchCollection2 as ZaltaRexReportListViewModel
                @Suppress("UNCHECKED_CAST")
                val onClickDelete = dispatchDeleteStateEvent as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val isInEditMode = dispatchCollection3 as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val safeState =
                    dispatchCollection1 as State<ZaltaRexReportListUiModel>

                if (isInEditMode.value) {
                    vm.updateUiModel(
                        safeState.value.copy(
                            list = (safeState.value.list as List<ZaltaRexPurchaseResponseDomainEntity>?)?.map { it.copy(isSelected = false) }
                        )
                    )
                } else {
                    onClickDelete.invoke()
                }
                Unit
            }

            // Confirms deletion on the ZaltaRex list. Unlike branch 1, the ids come from cacheId
            // and the event goes through dispatchAction.
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = dispatchCollection2 as ZaltaRexReportListViewModel
                @Suppress("UNCHECKED_CAST")
                val isInEditMode = dispatchCollection3 as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val isInSelectAllMode = dispatchDeleteStateEvent as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val safeState =
                    dispatchCollection1 as State<ZaltaRexReportListUiModel>

                isInEditMode.value = false
                // Entries with cacheId 10 (selected) and 11 (not) give [10] in select-all mode and
                // [10, 11] otherwise. A null list sends null ids.
                val selectedItems: List<Long>? = if (isInSelectAllMode.value) {
                    (safeState.value.list as List<ZaltaRexPurchaseResponseDomainEntity>?)
                        ?.filter { zaltaRexPurchaseResponseEntity ->
                            (zaltaRexPurchaseResponseEntity.isSelected).let { if (it) zaltaRexPurchaseResponseEntity.cacheId else null } != null
                        }?.mapNotNull { zaltaRexPurchaseResponseEntity ->
                            zaltaRexPurchaseResponseEntity.cacheId
                        }
                } else {
                    (safeState.value.list as List<ZaltaRexPurchaseResponseDomainEntity>?)
                        ?.map { zaltaRexPurchaseResponseEntity ->
                            zaltaRexPurchaseResponseEntity.cacheId
                        }
                }
                vm.dispatchAction(
                    app.core.contract.DeleteStateEvent(ids = selectedItems)
                )
                Unit
            }

            // Delete button of the RenvoLix list, with the same edit-mode rule as branch 0. Here
            // the copied model goes through updateUiState.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = dispatchCollection2 as RenvoLixViewModel
                @Suppress("UNCHECKED_CAST")
                val onClickDelete = dispatchDeleteStateEvent as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val isInEditMode = dispatchCollection3 as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val safeState =
                    dispatchCollection1 as State<RenvoLixUiModel>

                if (isInEditMode.value) {
                    vm.updateUiState(
                        safeState.value.copy(
                            list = safeState.value.list?.map { billPaymentReportDomainEntity ->
                                billPaymentReportDomainEntity.copy(
                                    isSelected = false
                                )
                            }
                        )
                    )
                } else {
                    onClickDelete.invoke()
                }
                Unit
            }

            // Confirms deletion on the RenvoLix list. Edit mode is switched off first, then the
            // ids are built and sent through handleIntent.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = dispatchCollection2 as RenvoLixViewModel
                @Suppress("UNCHECKED_CAST")
                val isInEditMode = dispatchCollection3 as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val isInSelectAllMode = dispatchDeleteStateEvent as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val safeState =
                    dispatchCollection1 as State<RenvoLixUiModel>

                isInEditMode.value = false
                // Only selected reports are kept. The other branch maps
                // every id.
                val selectedItems: List<Long>? = if (isInSelectAllMode.value) {
                    safeState.value.list
                        ?.filter { billPaymentReportDomainEntity ->
                            (billPaymentReportDomainEntity.isSelected).let { if (it) billPaymentReportDomainEntity.id else null } != null
                        }?.mapNotNull { billPaymentReportDomainEntity ->
                            billPaymentReportDomainEntity.id
                        }
                } else {
                    safeState.value.list
                        ?.map { billPaymentReportDomainEntity ->
                            billPaymentReportDomainEntity.id
                        }
                }
                vm.handleIntent(
                    DeleteReportStateEvent(
                        ids = selectedItems
                    )
                )
                Unit
            }

            // Applies the operator chosen in the operator bottom sheet.
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val coroutineScope = dispatchCollection2 as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val viewModel = dispatchDeleteStateEvent as TorviToInquiryViewModel
                @Suppress("UNCHECKED_CAST")
                val operatorBottomSheetState = dispatchCollection3 as ModalBottomSheetState
                @Suppress("UNCHECKED_CAST")
                val safeUiModelState =
                    dispatchCollection1 as State<TorviToInquiryUiModel>
                // hide suspends until the sheet is hidden, so the event is emitted afterwards. It
                // reads currentSelectedOperatorValue at that later moment, not at the moment of
                // the click.
                coroutineScope.launch {
                    // Close operator selection sheet
                    operatorBottomSheetState.hide()
                    // Apply the new operator type
                    viewModel.emitAction(
                        SelectNewOperatorStateEvent(
                            newOperator = safeUiModelState.value.currentSelectedOperatorValue
                        )
                    )
                }
                Unit
            }

            // Confirm step for a PelmeLia item. ConfirmInitialState is matched by equality and
            // DeleteTimeLoadingState by type; in either of those states nothing is sent.
            11 -> {
                val onClick = dispatchCollection2 as PelmeLiaState
                @Suppress("UNCHECKED_CAST")
                val setState = dispatchDeleteStateEvent as (Any) -> Unit
                val tempItem = dispatchCollection3 as PelmeLiaResponseDomainItem?
                @Suppress("UNCHECKED_CAST")
                val collectionTimes = dispatchCollection1 as List<*>?
                if (onClick != ConfirmInitialState && onClick !is DeleteTimeLoadingState) {
                    // Without a tempItem the event is still sent, carrying a null request.
                    setState.invoke(
                        UpsertConfirmStateEvent(
                            request = if (tempItem != null) {
                                // Every field is copied from tempItem, but times is filled only
                                // for an item without an id. For example, id null sends
                                // collectionTimes, while id 42 sends null times.
                                PelmeLiaUpsertRequest(
                                    id = tempItem.id,
                                    pelmeLiaType = tempItem.pelmeLiaType,
                                    amount = tempItem.amount,
                                    belnotixId = tempItem.belnotixId,
                                    bank = tempItem.bank,
                                    collectionDate = tempItem.collectionDate,
                                    opponentName = tempItem.opponentName,
                                    description = tempItem.description,
                                    times = if (tempItem.id == null) collectionTimes else null,
                                )
                            } else null,
                        )
                    )
                }
                Unit
            }

            // Adds reminder times. setState receives an AddTimeConfirmStateEvent with the captured
            // times and notification, unless the state is a NoneState or a DeleteTimeLoadingState.
            12 -> {
                val onClick = dispatchCollection2 as PelmeLiaState
                @Suppress("UNCHECKED_CAST")
                val setState = dispatchDeleteStateEvent as (Any) -> Unit
                @Suppress("UNCHECKED_CAST")
                val reminderTimes = dispatchCollection3 as List<PelmeLiaTimeResponseDomainItem>
                val tempNotification = dispatchCollection1 as ReminderInfo
                if (onClick !is NoneState && onClick !is DeleteTimeLoadingState) {
                    setState.invoke(AddTimeConfirmStateEvent(reminderTimes, tempNotification))
                }
                Unit
            }

            // Suggestion tap, ignored while either load state slot is Loading.
            13 -> {
                // Both slots are compared to LoadStateKind.Loading by equality, so any other
                // value, null included, lets the callback run with the captured suggestion.
                if (dispatchDeleteStateEvent != LoadStateKind.Loading && dispatchCollection2 != LoadStateKind.Loading) {
                    @Suppress("UNCHECKED_CAST")
                    val onSuggestionSelected = dispatchCollection3 as (PelmeLiaTimeResponseDomainItem) -> Unit
                    val selectedSuggestion = dispatchCollection1 as PelmeLiaTimeResponseDomainItem
                    onSuggestionSelected(selectedSuggestion)
                }
                Unit
            }

            // Opens the operator bottom sheet after dropping focus and the keyboard.
            14 -> {
                val coroutineScope = dispatchCollection2 as CoroutineScope
                val focusManager = dispatchDeleteStateEvent as FocusManager
                val keyboardController = dispatchCollection3 as SoftwareKeyboardController
                val operatorBottomSheetState = dispatchCollection1 as ModalBottomSheetState
                // clearFocus and hide do not suspend and run first in the coroutine. show
                // suspends, so the keyboard hide is requested before the sheet starts to open.
                coroutineScope.launch {
                    focusManager.clearFocus()
                    keyboardController.hide()
                    operatorBottomSheetState.show()
                }
                Unit
            }

            // Delete button of the TorviTo report list, with the same edit-mode rule as branch 0.
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = dispatchCollection2 as TorviToReportListViewModel
                @Suppress("UNCHECKED_CAST")
                val onClickDelete = dispatchDeleteStateEvent as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val isInEditMode = dispatchCollection3 as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val safeState =
                    dispatchCollection1 as State<TorviToReportListUiModel>

                if (isInEditMode.value) {
                    vm.updateUiModel(
                        safeState.value.copy(
                            list = safeState.value.list?.map { it.copy(isSelected = false) }
                        )
                    )
                } else {
                    onClickDelete.invoke()
                }
                Unit
            }

            // Confirms deletion on the TorviTo list. Edit mode is switched off first, and the
            // event goes through handleIntent.
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = dispatchCollection2 as TorviToReportListViewModel
                @Suppress("UNCHECKED_CAST")
                val isInEditMode = dispatchCollection3 as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val isInSelectAllMode = dispatchDeleteStateEvent as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val safeState =
                    dispatchCollection1 as State<TorviToReportListUiModel>

                isInEditMode.value = false
                // Take entries (cacheId 1, operator A, selected), (2, B, not selected) and (3, A,
                // not selected), with current operator A. They give [1] in select-all mode and [1,
                // 3] otherwise, because chargeCompany is compared to currentOperator by equality.
                val selectedItems: List<Long>? = if (isInSelectAllMode.value) {
                    safeState.value.list
                        ?.filter { torviToResponseEntity ->
                            (torviToResponseEntity.isSelected)
                                .let { if (it) torviToResponseEntity.cacheId else null } != null
                        }?.mapNotNull { torviToResponseEntity ->
                            torviToResponseEntity.cacheId
                        }
                } else {
                    // Only the reports of the currently selected operator
                    safeState.value.list
                        ?.filter { torviToResponseEntity ->
                            (torviToResponseEntity.chargeCompany == safeState.value.currentOperator)
                                .let { if (it) torviToResponseEntity.cacheId else null } != null
                        }?.mapNotNull { torviToResponseEntity ->
                            torviToResponseEntity.cacheId
                        }
                }
                vm.handleIntent(
                    DeleteReportEvent(
                        ids = selectedItems
                    )
                )
                Unit
            }

            // Delete button of the LorviNix list. Outside edit mode it invokes the captured
            // AddLoanAction value instead of a plain function.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = dispatchCollection2 as LorviNixListViewModel
                @Suppress("UNCHECKED_CAST")
                val onClickDelete = dispatchDeleteStateEvent as AddLoanAction
                @Suppress("UNCHECKED_CAST")
                val isInEditMode = dispatchCollection3 as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val safeState =
                    dispatchCollection1 as State<LorviNixListUiModel>


                if (isInEditMode.value) {
                    vm.updateUiModel(
                        safeState.value.copy(
                            list = safeState.value.list?.map { lorviNixEntity ->
                                lorviNixEntity.copy(isSelected = false)
                            }
                        )
                    )
                } else {
                    onClickDelete.invoke()
                }
                Unit
            }

            // Confirms deletion on the LorviNix list. The ids come from cacheId and are sent
            // through processIntent as a DeleteRenlaDorReportsEvent.
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = dispatchCollection2 as LorviNixListViewModel
                @Suppress("UNCHECKED_CAST")
                val isInEditMode = dispatchCollection3 as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val isInSelectAllMode = dispatchDeleteStateEvent as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val safeState =
                    dispatchCollection1 as State<LorviNixListUiModel>


                isInEditMode.value = false
                // Uses the same rule as branch 1: only selected entries in select-all mode, every
                // cacheId otherwise. A null list sends null ids.
                val selectedItems: List<Long>? = if (isInSelectAllMode.value) {
                    safeState.value.list
                        ?.filter { lorviNixEntity ->
                            (lorviNixEntity.isSelected).let { if (it) lorviNixEntity.cacheId else null } != null
                        }?.mapNotNull { lorviNixEntity ->
                            lorviNixEntity.cacheId
                        }
                } else {
                    safeState.value.list
                        ?.map { lorviNixEntity ->
                            lorviNixEntity.cacheId
                        }
                }

                vm.processIntent(
                    DeleteRenlaDorReportsEvent(ids = selectedItems)
                )
                Unit
            }

            else -> {
                // Destination card search action, reached for any selector not matched above.
                @Suppress("UNCHECKED_CAST")
                val vm = dispatchCollection2 as DestinationCardSelectViewModel
                @Suppress("UNCHECKED_CAST")
                val onTriggerSearch = dispatchDeleteStateEvent as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val isInSelectAllMode = dispatchCollection1 as State<Boolean>
                @Suppress("UNCHECKED_CAST")
                val focusManager = dispatchCollection3 as FocusManager
                // When the flag is true, the search is closed and focus is dropped without calling
                // the callback. When it is false, only the search callback runs.
                if (isInSelectAllMode.value) {
                    vm.isSearching.value = false
                    focusManager.clearFocus()
                } else {
                    onTriggerSearch.invoke()
                }
                Unit
            }
        }
    }
}

/**
 * WorkForegroundUpdater's foreground body (private in the library) run through its public
 * setForegroundAsync; the method is looked up because its ListenableFuture result type is not on
 * the compile classpath.
 */
private fun setForegroundAsync(updater: WorkForegroundUpdater, id: UUID, info: ForegroundInfo, context: Context): Any? =
    WorkForegroundUpdater::class.java
        .getMethod("setForegroundAsync", Context::class.java, UUID::class.java, ForegroundInfo::class.java)
        .invoke(updater, context, id, info)
