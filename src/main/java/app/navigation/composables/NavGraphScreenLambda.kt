/*
 * Implements one four-argument function object that serves as the shared body for a dozen Compose
 * navigation destinations and lazy-list item contents, plus one transfer-inquiry callback, with
 * caseIndex choosing the behaviour. Each instance carries two captured values, primary and
 * secondary, whose types depend on the case, so the constructor used and the case index must agree
 * or the casts throw ClassCastException. For cases 0 to 11, invoke runs Content inside the
 * caller's Composer, and each branch builds or reuses its callbacks in slot order before showing a
 * route or row. For every other index it updates a TaldeTroInquiryViewModel's state with a trimmed
 * description, the reason and destination names, then forwards the event. The file-level
 * suppression lets it call Composer members such as rememberedValue and shouldExecute directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.navigation.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.navigation.AddLoanAction
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import androidx.paging.compose.LazyPagingItems
import app.transfer.events.PayaTransferInquiryEvent
import app.transfer.events.PolTransferInquiryEvent
import app.transfer.events.SatchelDepositToPayaTransferInquiryEvent
import app.transfer.events.SatchelDepositToPolTransferInquiryEvent
import app.transfer.events.SatchelDepositToSatnaTransferInquiryEvent
import app.transfer.events.SatnaTransferInquiryEvent
import app.transfer.events.TransferInquiryEvent
import app.callbacks2.ComposeContentLambda as BillCallback
import app.callbacks2.ForwardingCallback as BillNavigator
import app.callbacks.BillPaymentRoute
import cache.DestinationNamesCache
import callbacks.NavigatorAction
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryRoute
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import app.banking.model.OwnerShebaInformationModel
import mobile.banking.presentation.notebook.destdeposit.upsert.UpsertAlsaVioRoute
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import mobile.banking.presentation.common.navigation.back
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectRoute
import app.deposit.model.RenlaDorListItemResponseDomainEntity as PaymentDepositItem
import depositselect.DepositSelectAction
import depositselect.SelectableItemRow
import app.ui.result2.DibaInformationRoute
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.destinations.NavigationActions
import cardedit.ui.EditCardFormRoute
import app.vellato.FlowCaseAdapter as CollectedFlow
import kotlin.jvm.internal.Ref
import app.compose.lambdas2.LoanListRoute
import pelvovo.ManageCardDepositItemListRoute
import androidx.compose.runtime.remember
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.activity.ComposeActivity
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel
import mobile.banking.presentation.transfer.card.navigation.CardTransferScreens
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel
import mobile.banking.viewmodel.ComposeActivityViewModel
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import mobile.core.model.transfer.deposit.tosheba.DestinationNamesDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaInquiryResponseDomainEntity
import navactions.CardTransferStartEffect
import navcallbacks.DestinationPickerOpener
import app.navigation.actions.NavigationActionHandler
import app.navigation.AddLoanAction as ScreenCloseHandler
import app.navigation.ScreenNavigator
import app.navigation.NavigationHandler as ScreenResultHandler
import navigation.actions.NavigationAction
import navigation.actions.NavActionHandler
import mobile.banking.presentation.notebook.otherloan.navigation.navigateToPayOtherInstallment
import mobile.banking.presentation.notebook.otherloan.select.LannoRaSelectRoute
import app.lannora.nav.SelectLannoRaRefreshEffect as LannoRaRefreshEffect
import physicalstate.PhysicalStateContent
import stateinit.StateInitializer
import kotlinx.coroutines.CoroutineScope

/**
 * Shared body of several navigation destinations and list item contents; [caseIndex] selects which one runs.
 */
class NavGraphScreenLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch and is fixed at construction. Values 0 to 11 are composable contents run
     * through Content, and any other value, negative ones included, takes the inquiry path in
     * invoke.
     */
    val caseIndex: Int
    /**
     * Second captured value, paired with primary. Depending on the case it is a ScreenNavigator,
     * an item callback, a Ref holder, a bill navigator, an activity or the inquiry's event
     * handler. Primary holds the NavController, paging items, list, view model or parent
     * navigator.
     */
    val secondary: Any?
    val primary: Any?

    constructor(caseIndex: Int, controller: NavController, captured: Any?) {
        // Stores the controller as primary and the captured value as secondary, the layout that
        // the casts in cases 0, 1, 2, 4, 7, 8 and 11 expect.
        this.caseIndex = caseIndex
        secondary = captured
        primary = controller
    }

    /**
     * Argument order is reversed compared with the other constructor. The first value becomes
     * primary and the function-typed value becomes secondary, as cases 3 and 5 (a list with its
     * item callback) and the inquiry path (a view model with its event handler) read them.
     */
    constructor(captured: Any?, callback: Function<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        primary = captured
        secondary = callback
    }

    /**
     * The four arguments mean different things per path. In the composable cases they are an
     * unused value, the entry or index, the Composer and the changed mask. In the inquiry case
     * they are owner info, reason, description and event. The result is always Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            in 0..11 -> {
                // Cases 0 to 11 are composable bodies called with the caller's Composer (p3) and
                // changed mask (p4): they run inside that composer, which Content reads back.
                val body: @Composable () -> Unit = { Content(p1, p2, currentComposer, p4) }
                (body as (Composer, Int) -> Unit).invoke(p3 as Composer, p4 as Int)
                return Unit
            }
            else -> {
                // Inquiry path preconditions: primary must be a TaldeTroInquiryViewModel and
                // secondary a one-argument function. p3 must be a non-null String and p4 a
                // TransferInquiryEvent, while p1 and p2 may be null.
                val viewModel = primary as TaldeTroInquiryViewModel
                val onStateEvent = secondary as Function1<Any?, Any?>
                val ownerInfo = p1 as OwnerShebaInformationModel?
                val reason = p2 as TaldeTroReasonDomainEntity?
                val description = p3 as String
                val stateEvent = p4 as TransferInquiryEvent
                // Descriptions longer than 30 characters are cut down before they go into the state
                val trimmedDescription = if (description.length > 30) {
                    // Worked example: a 45-character description keeps characters 0 to 29, and one
                    // of exactly 30 characters passes through unchanged.
                    description.slice(0 until 30)
                } else {
                    description
                }
                // This first update runs in every call, even without owner info. The trimmed
                // description and the reason, null included, replace the previous values.
                viewModel.setViewState(
                    (viewModel.viewStateOrDefault as TaldeTroViewState)
                        .copy(shebaDescription = trimmedDescription, reason = reason)
                )
                // Destination names and the name cache are touched only when owner information is
                // present. Otherwise the call consists of the first update and the event
                // forwarding.
                if (ownerInfo != null) {
                    // This snapshot is later passed back to setViewState. Reading it after the
                    // first update keeps the new description and reason in it.
                    val state = viewModel.viewStateOrDefault as TaldeTroViewState
                    // The name pair is built from the owner model's fistName and lastName fields
                    // as they stand.
                    val destinationNames = DestinationNamesDomainEntity(ownerInfo.fistName, ownerInfo.lastName)
                    // The key is computed from the view state as it stands after the first update.
                    // A null key skips caching, but the names are still attached to the matching
                    // response below.
                    val cacheKey = CoroutineUtils.destinationKey(viewModel.viewStateOrDefault as TaldeTroViewState)
                    if (cacheKey != null) {
                        // The cached value is the single full name that Utils.getFullName builds
                        // from the same first and last names.
                        DestinationNamesCache.save(cacheKey, mobile.banking.util.Utils.getFullName(destinationNames.firstName, destinationNames.lastName))
                    }
                    // The event is compared with six singleton events. Only the matching inquiry
                    // response has its destinationNames replaced by a one-element list, and a null
                    // response is left as it is. An event matching none of the six still reaches
                    // the setViewState call below.
                    if (stateEvent == PayaTransferInquiryEvent.INSTANCE) {
                        val response: PayaInquiryResponseDomainEntity? = state.payaInquiryResponseDomainEntity
                        if (response != null) {
                            response.destinationNames = arrayListOf(destinationNames)
                        }
                    } else if (stateEvent == PolTransferInquiryEvent.INSTANCE) {
                        val response: PolInquiryResponseDomainEntity? = state.polInquiryResponseDomainEntity
                        if (response != null) {
                            response.destinationNames = arrayListOf(destinationNames)
                        }
                    } else if (stateEvent == SatchelDepositToPayaTransferInquiryEvent.INSTANCE) {
                        val response: SatchelPayaInquiryResponseDomainEntity? = state.satchelDepositToPayaInquiryResponseEntity
                        if (response != null) {
                            response.destinationNames = arrayListOf(destinationNames)
                        }
                    } else if (stateEvent == SatchelDepositToSatnaTransferInquiryEvent.INSTANCE) {
                        val response: SatchelSatnaInquiryResponseDomainEntity? = state.satchelDepositToSatnaInquiryResponseEntity
                        if (response != null) {
                            response.destinationNames = arrayListOf(destinationNames)
                        }
                    } else if (stateEvent == SatnaTransferInquiryEvent.INSTANCE) {
                        val response: SatnaInquiryResponseDomainEntity? = state.satnaInquiryResponseDomainEntity
                        if (response != null) {
                            response.destinationNames = arrayListOf(destinationNames)
                        }
                    } else if (stateEvent == SatchelDepositToPolTransferInquiryEvent.INSTANCE) {
                        val response: TorlaRoInquiryResponseDomainEntity? = state.satchelDepositToPolInquiryResponseEntity
                        if (response != null) {
                            response.destinationNames = arrayListOf(destinationNames)
                        }
                    }
                    // Writes back the snapshot read before the cache step. Any destinationNames
                    // assignment above went through that snapshot's response fields.
                    viewModel.setViewState(state)
                }
                // Forwarded last, whatever the owner info or event type, so the handler runs after
                // every state update of this call.
                onStateEvent.invoke(stateEvent)
                return Unit
            }
        }
    }

    /**
     * Runs the composable branch for caseIndex inside the Composer the caller supplied. Branches
     * keep callbacks through rememberedValue and updateRememberedValue, which read and write slots
     * in call order. Adding, removing or reordering those calls inside a branch shifts which
     * stored value each call gets back.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // In the composable branches p2 is the back stack entry or item index, p3 is the Composer
        // and p4 is the changed bitmask. The inquiry branch (any other case) runs in invoke.
        when (caseIndex) {
            // BelneLix select destination: four callbacks keyed on the controller, then a refresh
            // effect driven by the entry's saved state and a collector for a scan result.
            0 -> {
                val controller = primary as NavController
                val navigator = secondary as ScreenNavigator
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                // Each branch brackets its work with traceEventStart and traceEventEnd only while
                // a trace is being recorded. The two checks must stay paired so a started event is
                // always ended.
                if (isTraceInProgress()) {
                    traceEventStart(-1959689619, changed, -1,
                        "mobile.banking.presentation.notebook.destiban.navigation.belneLixNavigation.<anonymous>.<anonymous> (BelneLixNavigation.kt:105)")
                }
                // Each callback repeats changedInstance(controller) for its own slot. A new
                // handler is built when the controller instance differs from the last composition
                // or nothing is stored yet. Otherwise the stored one is reused.
                val selectChanged = composer.changedInstance(controller)
                var onSelect = composer.rememberedValue()
                if (selectChanged || onSelect === Composer.Empty) {
                    onSelect = NavActionHandler(controller, 7)
                    composer.updateRememberedValue(onSelect)
                }
                val editChanged = composer.changedInstance(controller)
                var onEdit = composer.rememberedValue()
                if (editChanged || onEdit === Composer.Empty) {
                    onEdit = NavActionHandler(controller, 8)
                    composer.updateRememberedValue(onEdit)
                }
                val backChanged = composer.changedInstance(controller)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = NavigationAction(controller, 5)
                    composer.updateRememberedValue(onBack)
                }
                val navigateChanged = composer.changedInstance(controller)
                var onNavigate = composer.rememberedValue()
                if (navigateChanged || onNavigate === Composer.Empty) {
                    onNavigate = NavActionHandler(controller, 9)
                    composer.updateRememberedValue(onNavigate)
                }
                val body: @Composable () -> Unit = {
                    BelneLixSelectRoute(
                        navigateToUpsert = onSelect as (BelneLixDomainEntity) -> Unit,
                        onFinish = onEdit as (BelneLixDomainEntity) -> Unit,
                        onCloseClicked = onBack as () -> Unit,
                        screenNavigator = navigator,
                        onSelected = onNavigate as (Any?) -> Unit,
                    )
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                // The entry's flag under REFRESH_LIST_KEY, false by default, is collected with
                // lifecycle awareness. Case 11 writes true under this key on the entry beneath the
                // screen it closes.
                val refreshState: State<*> = entry.savedStateHandle
                    .getStateFlow("REFRESH_LIST_KEY", false)
                    .collectAsStateWithLifecycle()
                val refreshValue = refreshState.value
                // Kotlin's Boolean or does not short-circuit, so all three change checks run on
                // every composition and each keeps its own slot. The effect object is rebuilt when
                // the entry, the controller or the collected State instance changes.
                val refreshChanged = composer.changedInstance(entry) or composer.changedInstance(controller) or
                    composer.changed(refreshState)
                var refreshEffect = composer.rememberedValue()
                if (refreshChanged || refreshEffect === Composer.Empty) {
                    refreshEffect = BelneLixSelectRefreshEffect(entry, controller, refreshState, null)
                    composer.updateRememberedValue(refreshEffect)
                }
                // Keyed on the flag's value, so the effect is cancelled and launched again each
                // time the flag flips. Storing a new effect object alone does not restart it.
                LaunchedEffect(refreshValue, refreshEffect as suspend CoroutineScope.() -> Unit)
                // Reads the entry's saved value under "scanResult", which starts as null until
                // something is stored under that key.
                val scanResult = entry.savedStateHandle.getStateFlow<Any?>("scanResult", null)
                // The scan effect is rebuilt only when the entry or controller instance changes,
                // checked with non-short-circuit or as above.
                val scanChanged = composer.changedInstance(entry) or composer.changedInstance(controller)
                var scanEffect = composer.rememberedValue()
                if (scanChanged || scanEffect === Composer.Empty) {
                    scanEffect = BelneLixScanResultEffect(entry, controller, null)
                    composer.updateRememberedValue(scanEffect)
                }
                // The flow built from scanResult and scanEffect is collected with lifecycle
                // awareness from a null starting value. The State it returns is not read here.
                CollectedFlow(26, scanResult, scanEffect as Function2<*, *, *>)
                    .collectAsStateWithLifecycle(null)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // LannoRa select destination: a close callback, an edit callback, a pay-installment
            // callback and the same refresh-flag effect pattern as case 0.
            1 -> {
                val controller = primary as NavController
                val navigator = secondary as ScreenNavigator
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-1312262535, changed, -1,
                        "mobile.banking.presentation.notebook.lannora.navigation.lannoRaNavigation.<anonymous>.<anonymous> (LannoRaNavigation.kt:70)")
                }
                // This callback is remembered without a key. It keeps the controller and navigator
                // from the first composition even if either instance changes later.
                // Remembered through the compiler (Content is composable): hand-kept slot reads met the body's and the
                // lifecycle's slots on recomposition (a LifecycleRegistry came back as the body).
                val onAdd = remember { NavigatorAction(6, controller, navigator) }
                // Rebuilt whenever the controller instance changes, unlike onAdd above, which
                // keeps its first values.
                val onSelect = remember(controller) { NavActionHandler(controller, 26) }
                // Passes the chosen loan and an amount that may be null straight to
                // navigateToPayOtherInstallment on the remembered controller.
                val onResult = remember(controller) {
                    { loan: LannoRaDomainEntity, amount: String? -> controller.navigateToPayOtherInstallment(loan, amount) }
                }
                val body: @Composable () -> Unit = {
                    LannoRaSelectRoute(
                        onEditLoan = onSelect as (LannoRaDomainEntity) -> Unit,
                        navigateToPayLoan = onResult as (LannoRaDomainEntity, String?) -> Unit,
                        onClose = onAdd as () -> Unit,
                    )
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                val refreshState: State<*> = entry.savedStateHandle
                    .getStateFlow("REFRESH_LIST_KEY", false)
                    .collectAsStateWithLifecycle()
                val refreshValue = refreshState.value
                // Keyed on the entry, controller and State object as in case 0. The LaunchedEffect
                // below restarts only when the flag value changes.
                val refreshEffect = remember(entry, controller, refreshState) { LannoRaRefreshEffect(entry, controller, refreshState, null) }
                LaunchedEffect(refreshValue, refreshEffect as suspend CoroutineScope.() -> Unit)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Loan list destination. Five callbacks come from NavigationActionHandler factories,
            // each reused until the controller instance changes. The back stack entry in p2 is not
            // read.
            2 -> {
                val navigator = secondary as ScreenNavigator
                val controller = primary as NavController
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-952431495, changed, -1,
                        "mobile.banking.presentation.loan.navigation.loanNavigation.<anonymous>.<anonymous> (LoanNavigation.kt:122)")
                }
                val selectChanged = composer.changedInstance(controller)
                var onSelect = composer.rememberedValue()
                if (selectChanged || onSelect === Composer.Empty) {
                    onSelect = NavigationActionHandler.openLoanQrCode(controller)
                    composer.updateRememberedValue(onSelect)
                }
                val detailChanged = composer.changedInstance(controller)
                var onDetail = composer.rememberedValue()
                if (detailChanged || onDetail === Composer.Empty) {
                    onDetail = NavigationActionHandler.openLoanDetails(controller)
                    composer.updateRememberedValue(onDetail)
                }
                val paymentChanged = composer.changedInstance(controller)
                var onPayment = composer.rememberedValue()
                if (paymentChanged || onPayment === Composer.Empty) {
                    onPayment = NavigationActionHandler.openInstallmentsSelection(controller)
                    composer.updateRememberedValue(onPayment)
                }
                val historyChanged = composer.changedInstance(controller)
                var onHistory = composer.rememberedValue()
                if (historyChanged || onHistory === Composer.Empty) {
                    onHistory = NavigationActionHandler.openPridaVik(controller)
                    composer.updateRememberedValue(onHistory)
                }
                val navigateChanged = composer.changedInstance(controller)
                var onNavigate = composer.rememberedValue()
                if (navigateChanged || onNavigate === Composer.Empty) {
                    onNavigate = NavigationActionHandler.openInstallmentList(controller)
                    composer.updateRememberedValue(onNavigate)
                }
                val body: @Composable () -> Unit = {
                    LoanListRoute(
                        navigator = navigator,
                        navigateToGenerateLoanQR = onSelect as (Any?) -> Unit,
                        navigateToLoanDetails = onDetail as (Any?) -> Unit,
                        navigateToPayInstallment = onPayment as (Any?) -> Unit,
                        navigateToPridaVik = onHistory as (Any?) -> Unit,
                        navigateToLoanInstallments = onNavigate as (Any?) -> Unit,
                    )
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Item content of a paging list. primary holds the LazyPagingItems and secondary the
            // per-item composable, called with the item, the composer and a mask of 0.
            3 -> {
                val items = primary as LazyPagingItems<*>
                val itemContent = secondary as Function3<Any?, Any?, Any?, Any?>
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // When the caller's mask leaves the 0x30 bits unset, this branch fills them
                // itself: 32 when the composer reports the index changed, 16 when it did not.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                // Worked example: a mask of 128 with an unchanged index becomes 144. Since 144 and
                // 0x91 gives 144 and bit 1 is clear, shouldExecute gets false and the composer may
                // skip to the group end. With a changed index the mask is 160, 160 and 0x91 gives
                // 128, and the body runs.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1442739940, changed, -1,
                            "mobile.banking.presentation.common.VerticalPagingList.<anonymous>.<anonymous>.<anonymous> (VerticalPagingList.kt:101)")
                    }
                    // Indexing LazyPagingItems reports the access to Paging, which can trigger
                    // loading around that position. A null result means no item is presented there
                    // yet.
                    val item = items[index]
                    if (item == null) {
                        // Null and loaded items use different group keys. When a placeholder turns
                        // into a loaded item, the group is replaced rather than its slots being
                        // reused.
                        composer.startReplaceGroup(927874448)
                    } else {
                        composer.startReplaceGroup(927874449)
                        itemContent.invoke(item, composer, 0)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Card transfer inquiry destination: publishes the route argument, keeps a saveable
            // state, launches a start effect once and wires four navigation callbacks.
            4 -> {
                val routeHolder = secondary as Ref.ObjectRef<Boolean?>
                val controller = primary as NavController
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(2071090647, changed, -1,
                        "mobile.banking.presentation.transfer.card.navigation.cardTransferNavigation.<anonymous>.<anonymous> (CardTransferNavigation.kt:66)")
                }
                // Writes the typed route's routeArgument into the caller's shared Ref on every
                // composition of this entry. The Ref holds a nullable Boolean.
                routeHolder.element = entry.toRoute<CardTransferScreens.InquiryScreen>().routeArgument
                val inputs = arrayOfNulls<Any>(0)
                var initializer = composer.rememberedValue()
                // The initializer is remembered once without keys and passed to rememberSaveable
                // with no inputs. The state is created on first composition and restored from
                // saved instance state after that.
                if (initializer === Composer.Empty) {
                    initializer = StateInitializer(13)
                    composer.updateRememberedValue(initializer)
                }
                val savedState = rememberSaveable(*inputs, init = initializer as () -> Any) as MutableState<*>
                // The start effect is rebuilt when the controller or the saved state object
                // changes, with both checks always run because of non-short-circuit or.
                val effectChanged = composer.changedInstance(controller) or composer.changed(savedState)
                var startEffect = composer.rememberedValue()
                if (effectChanged || startEffect === Composer.Empty) {
                    startEffect = CardTransferStartEffect(controller, savedState, null)
                    composer.updateRememberedValue(startEffect)
                }
                // Keyed on Unit, so it launches once when this content enters composition and is
                // not restarted when a newer startEffect is stored.
                LaunchedEffect(Unit, startEffect as suspend CoroutineScope.() -> Unit)
                // Reading the value during composition subscribes this content to the state, so a
                // later write recomposes the route with the new forceRefresh. The cast requires
                // the state to hold a non-null Boolean.
                val savedFlag = savedState.value as Boolean
                // The confirm handler comes from NavigationActionHandler, and the three picker
                // handlers below differ only in the number given to DestinationPickerOpener. All
                // four are reused until the controller instance changes.
                val selectChanged = composer.changedInstance(controller)
                var onSelect = composer.rememberedValue()
                if (selectChanged || onSelect === Composer.Empty) {
                    onSelect = NavigationActionHandler.openCardTransferConfirm(controller)
                    composer.updateRememberedValue(onSelect)
                }
                val confirmChanged = composer.changedInstance(controller)
                var onConfirm = composer.rememberedValue()
                if (confirmChanged || onConfirm === Composer.Empty) {
                    onConfirm = DestinationPickerOpener(controller, 14)
                    composer.updateRememberedValue(onConfirm)
                }
                val resultChanged = composer.changedInstance(controller)
                var onResult = composer.rememberedValue()
                if (resultChanged || onResult === Composer.Empty) {
                    onResult = DestinationPickerOpener(controller, 15)
                    composer.updateRememberedValue(onResult)
                }
                val navigateChanged = composer.changedInstance(controller)
                var onNavigate = composer.rememberedValue()
                if (navigateChanged || onNavigate === Composer.Empty) {
                    onNavigate = DestinationPickerOpener(controller, 16)
                    composer.updateRememberedValue(onNavigate)
                }
                val body: @Composable () -> Unit = {
                    CardTransferInquiryRoute(
                        forceRefresh = savedFlag,
                        navigateToConfirmScreen = onSelect as (CardTransferViewState) -> Unit,
                        navigateToSelectCard = onConfirm as (CardTransferViewState) -> Unit,
                        navigateToSelectDeposit = onResult as (CardTransferViewState) -> Unit,
                        navigateToSelectIban = onNavigate as (CardTransferViewState) -> Unit,
                    )
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Row content for a deposit selection list. primary is the list of deposits and
            // secondary the callback told which deposit was chosen.
            5 -> {
                val list = primary as ArrayList<*>
                val onDepositSelected = secondary as Function1<*, *>
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // Same mask completion and skip test as case 3, driven by whether the index
                // changed.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2045759320, changed, -1,
                            "mobile.banking.presentation.deposit.selectdeposit.payment.JCSelectPaymentDepositBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JCSelectPaymentDepositBottomSheet.kt:89)")
                    }
                    // An index outside the list throws from the ArrayList lookup. A null entry
                    // produces an empty group with its own key, as in case 3.
                    val deposit = list[index] as PaymentDepositItem?
                    if (deposit == null) {
                        composer.startReplaceGroup(370086401)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(370086402)
                        val title = deposit.title
                        // A deposit without a title shows an empty label instead of failing.
                        val label = title ?: ""
                        // The click handler is rebuilt when the callback changes by equality or
                        // the deposit changes by instance, so each row's handler always refers to
                        // its current deposit.
                        val clickChanged = composer.changed(onDepositSelected) or composer.changedInstance(deposit)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === Composer.Empty) {
                            onClick = DepositSelectAction(4, onDepositSelected, deposit)
                            composer.updateRememberedValue(onClick)
                        }
                        // Only the label and the click handler are supplied to the row; the other
                        // parameters are passed as null.
                        SelectableItemRow(null, label, null, null, onClick as Function0<*>, composer, 3456)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Physical-state inquiry destination: both handlers go straight to
            // PhysicalStateContent, and nothing is remembered here.
            6 -> {
                val resultHandler = primary as ScreenResultHandler
                val closeHandler = secondary as ScreenCloseHandler
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(1419894792, changed, -1,
                        "mobile.banking.presentation.card.issue.inquiry.navigation.issueCardPhysicalStateInquiryNavigation.<anonymous> (IssueCardPhysicalStateInquiryNavigation.kt:25)")
                }
                PhysicalStateContent(null, resultHandler, closeHandler, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            7 -> {
                val billNavigator = secondary as BillNavigator
                val controller = primary as NavController
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-1355939081, changed, -1,
                        "mobile.banking.presentation.bill.navigation.billNavigation.<anonymous>.<anonymous> (BillNavigation.kt:240)")
                }
                // Remembered without any key. The callback keeps the first billNavigator and
                // controller for as long as this slot stays in the composition.
                var onResult = composer.rememberedValue()
                if (onResult === Composer.Empty) {
                    onResult = BillCallback(28, billNavigator, controller)
                    composer.updateRememberedValue(onResult)
                }
                BillPaymentRoute(null, onResult as Function2<*, *, *>, composer, 48)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            8 -> {
                // The shared reference is reassigned on every composition of the body below.
                // Whatever reads it afterwards gets the view model from the latest composition.
                val dibaViewModelRef = secondary as Ref.ObjectRef<Any?>
                val controller = primary as NavController
                // dibaNavigation's information screen (DibaNavigation.kt:27), run as a composable
                // body in the caller's composer. The Hilt view model is kept in the shared reference
                // so the result screen reads the same instance; the inquiry opens the result screen
                // (NavigationActions kind 13), rebuilt when the controller changes.
                val body: @Composable () -> Unit = {
                    dibaViewModelRef.element = hiltViewModel<DibaViewModel>()
                    val dibaViewModel = dibaViewModelRef.element as DibaViewModel
                    val onResult = remember(controller) { NavigationActions(controller, 13) }
                    DibaInformationRoute(dibaViewModel, onResult)
                }
                (body as (Composer, Int) -> Unit).invoke(p3 as Composer, p4 as Int)
                return Unit
            }
            9 -> {
                // Both captured values are navigators invoked with no arguments. An item that
                // matches neither screen leaves the click without effect.
                val parentNavigator = primary as ScreenNavigator
                val navigator = secondary as ScreenNavigator
                // The item list of pelvoVoForCardNavigation (PelvoVoForCardNavigation.kt:24), run as
                // a composable body in the caller's composer. The rows report their route: the
                // manage row opens the manage graph, the report row the report graph. The click
                // handler is remembered once without keys, so later navigators are not picked up.
                val body: @Composable () -> Unit = {
                    ManageCardDepositItemListRoute(onItemClicked = remember {
                        { item: Any? ->
                            when (item) {
                                MobileScreens.ManageEvdeViaDeposit -> parentNavigator()
                                MobileScreens.ReportEvdeViaDeposit -> navigator()
                            }
                        }
                    })
                }
                (body as (Composer, Int) -> Unit).invoke(p3 as Composer, p4 as Int)
                return Unit
            }
            10 -> {
                // Edit-card destination: the activity view model and the close handler are passed
                // through unchanged, and nothing is remembered here.
                val viewModel = primary as ComposeActivityViewModel
                val closeHandler = secondary as AddLoanAction
                // The edit-card route (EditCardNavigation.kt:23) runs as a composable body in the
                // caller's composer.
                val body: @Composable () -> Unit = { EditCardFormRoute(model = viewModel, actions = closeHandler) }
                (body as (Composer, Int) -> Unit).invoke(p3 as Composer, p4 as Int)
                return Unit
            }
            11 -> {
                val activity = secondary as ComposeActivity
                val controller = primary as NavController
                // cydeRexNavigation's upsert screen (CydeRexNavigation.kt:188), run as a composable
                // body in the caller's composer, with the same success handler: with nothing behind
                // it the activity closes, else the previous screen is asked to reload and the stack
                // pops. Remembered without keys, so the first activity and controller are kept.
                val body: @Composable () -> Unit = {
                    UpsertAlsaVioRoute(
                        onSuccess = remember {
                            { _: CydeRexDomainEntity ->
                                val previousEntry = controller.previousBackStackEntry
                                if (previousEntry == null) {
                                    activity.finish()
                                } else {
                                    // The flag is set on the entry underneath before popping. A
                                    // list that reads REFRESH_LIST_KEY there, as cases 0 and 1 do,
                                    // sees true once it is back on top.
                                    previousEntry.savedStateHandle["REFRESH_LIST_KEY"] = true
                                    controller.back()
                                }
                            }
                        }
                    )
                }
                (body as (Composer, Int) -> Unit).invoke(p3 as Composer, p4 as Int)
                return Unit
            }
        }
        return Unit
    }
}
