/*
 * Implements many small, unrelated callbacks as one function object. Each instance holds up to
 * three captured values and a selector. invoke(p1) casts those values and the argument to the
 * types the chosen branch expects, then runs that branch. Some branches register navigation
 * destinations on a NavGraphBuilder, and some add rows to a LazyListScope. Others install
 * lifecycle or live-data observers inside a DisposableEffectScope and remove them on dispose, and
 * the rest turn user input into state events or callback calls. The constructor only decides which
 * slot each argument lands in, so the selector must match a branch whose casts fit those slots, or
 * a cast fails.
 */
package app.compose.lambda

import androidx.compose.runtime.currentComposer
import app.enums.EnumByNameResolver
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.compose.composable
import androidx.navigation.fragment.FragmentNavigator
import kotlin.jvm.internal.Ref
import androidx.sqlite.db.SupportSQLiteDatabase
import bank.type.BankType
import app.bridge.PelmeLiaDetailsSuccess
import app.callbacks.ComposableLambdaDispatcher
import app.bill.inquiry2.SpecialOrganizationUiModel
import billreport2.RenvoLixUiModel
import app.callbacks3.CallbackAdapter0
import app.ui.components.NoSelection
import app.ui.components.RemainedTimeState
import app.renlador.report.LorviNixListUiModel
import cheque.reminder.event.DeleteTimeConfirmStateEvent
import cheque.PelmeLiaTimeResponseDomainItem
import app.destination.IndexedItemAction as ContentTypeProvider
import navigation.actions.ComposableDestination
import app.ui.selection.DisposableListenerEffect
import app.ui.selection.IndexedItemMapper as ItemKeyLambda
import app.state2.AlvenorStateEvent
import app.zaltarex.report2.ZaltaRexReportListUiModel
import dorrato.LazyListItemContent as ItemContentLambda
import kotlin.reflect.KType
import app.destination.IndexedItemAction
import loan.contract.RejectStateEvent as LoanRejectStateEvent
import loan.model.LoanRequestChangeStatusRequestDomainEntity
import loan.model.LoanRequestStatus
import loanpay.ui.LoanPayInstallmentListReportUiModel
import loan.serializer.LoanRequestState
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.ActionOwnerFragment
import mobile.banking.fragment.BaseBankingFragment
import mobile.banking.fragment.CardListFragment
import mobile.banking.fragment.DepositListFragment
import mobile.banking.fragment.LoanMenuFragment
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment
import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel
import mobile.banking.presentation.deposit.open.navigation.OpenDepositScreens
import mobile.banking.presentation.loan.ui.request.list.LoanRequestListViewModel
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel
import mobile.banking.presentation.notebook.search.NotebookSearchViewModel
import mobile.banking.presentation.notebook.search.CallbackBankToBank
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.presentation.wallet.navigation.WalletScreens
import mobile.banking.util.LambdaDispatcher as ItemKeySelector
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.general.BankModelResponseDomainItem
import mobile.core.model.loan.QRCodeLoanModel
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.NotebookSearchPurpose
import mobile.core.model.notebook.LannoRaDomainEntity
import app.navigation.AddLoanAction
import app.navigation.PurposeNavigator
import neobanknav.VideoAuthenticationNavigation
import app.notebook.search2.InquiryLoanEvent
import app.notebook.model.NumberProvider as NotebookSearchResultItem
import mobile.notebook.search.NotebookCommonSearchUiModel
import app.compose.singletons.NavComposableSingletons
import banking.auth.BillPaymentType
import app.enums.AuthenticationStep
import app.satchel.model.SatchelStatusItemResponseDomainEntity
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity
import app.simcard.charge3.TorviToUiModel
import simcard.report2.TorviToReportListUiModel
import app.statemapping.listItemContent
import app.animation.VerticalSlideTransitions
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import upload.UploadVideoError
import upload.UploadVideoResult as UploadVideoState
import upload.UploadVideoSuccess
import app.compose.singletons.ComposeLambdaHolder

/**
 * Several small callbacks merged into one class; [selector] picks the body that [invoke] runs
 * on the captured [first], [second] and [third] values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaDispatch : (Any?) -> Any?, () -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    /**
     * The kind of function a cast to a function type takes it for (Kotlin reads a FunctionBase's arity
     * before its interfaces): one argument, or none for the zero-argument role.
     */
    override var arity: Int = 1
        /**
         * Only the zero-argument constructor lowers this to 0. Every other constructor leaves it
         * at 1, so those instances act as one-argument functions.
         */
        private set

    /**
     * Chooses the branch of invoke(p1) or, for the zero-argument role, of invoke(). It is fixed at
     * construction. Any value without its own branch in invoke(p1) runs the final camera branch.
     */
    val selector: Int
    /**
     * Captured slot whose type depends on the selector. Depending on the branch it holds a
     * callback, a NavController, a LiveData, a lifecycle owner, a view model, a focus manager, a
     * fragment manager, a table name or similar. Each branch casts it to what it needs.
     */
    val first: Any?
    val third: Any?
    val second: Any?

    constructor(first: Function1<*, *>, third: Any?, second: Function1<*, *>, selector: Int) {
        // The four general constructors differ only in parameter order and in which slots are
        // typed as one-argument functions. Each stores every argument into the slot its parameter
        // names, so callers must pass values in that constructor's order.
        this.selector = selector
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Same slots as above, taken in the order second, first, third, selector. Only first is
     * constrained to a one-argument function.
     */
    constructor(second: Any?, first: Function1<*, *>, third: Any?, selector: Int) {
        this.selector = selector
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Fully untyped form: any value may go in any slot. Nothing here checks that the selected
     * branch's casts will succeed; a mismatch shows up only when invoke runs.
     */
    constructor(first: Any?, second: Any?, selector: Int, third: Any?) {
        this.selector = selector
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Order second, third, first, selector. As in the other typed forms, only first must be a
     * one-argument function.
     */
    constructor(second: Any?, third: Any?, first: Function1<*, *>, selector: Int) {
        this.selector = selector
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Always builds the reminder-time delete branch (selector 20). third is the reminder whose id
     * decides between deleting and dismissing, first is the delete callback and second is the
     * dismiss callback.
     */
    constructor(third: PelmeLiaResponseDomainItem?, first: Function1<*, *>, second: Function1<*, *>) {
        this.selector = 20
        this.third = third
        this.first = first
        this.second = second
    }

    /** The zero-argument role (CameraPreviewComponent's rememberSaveable initializer, kind 16): no captured values. */
    constructor(selector: Int) {
        this.selector = selector
        // With arity 0, a cast to a zero-argument function type accepts this instance. All slots
        // are null because that role reads none of them.
        this.arity = 0
        this.first = null
        this.second = null
        this.third = null
    }

    /** The zero-argument role's value: kind 16 is the camera preview's torch state, off at first (TorchToggle sets it). */
    override fun invoke(): Any? = when (selector) {
        // Each call creates a new state object, so only the one the caller keeps is observed.
        16 -> androidx.compose.runtime.mutableStateOf(false)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Each branch reads p1 and the slots as its own types. Branches that only act return Unit.
     * Branches ending in onDispose return its DisposableEffectResult, branch 7 returns the entry
     * or null, and branch 9 returns the deleted row count.
     */
    override fun invoke(p1: Any?): Any? =
        when (selector) {

            // Search-field change for a report list. The edited text goes into a copy of the
            // captured state, which goes to the first callback, and then the second callback gets
            // false. For example, typing a letter yields first(state.copy(searchValue = newValue))
            // followed by second(false). Branches 14, 15, 23 and 28 follow the same pattern for
            // other list models.
            0 -> {
                val lambda0 = first as (Any?) -> Any?
                val state = third as TorviToReportListUiModel
                val lambda1 = second as (Any?) -> Any?
                val value = p1 as TextFieldValue
                // Only searchValue changes. Every other field comes from the state captured when
                // this instance was built, not from any later state.
                lambda0.invoke(state.copy(searchValue = value))
                // Runs after the state update, so the new text is delivered before the false flag.
                lambda1.invoke(false)
                Unit
            }

            // Registers the wallet screens on the given NavGraphBuilder, one composable
            // destination per screen class. Argument types come from each screen's typeMap, or an
            // empty map for screens that take no route arguments.
            1 -> {
                val navController = first as NavController
                val addLoanAction = second as AddLoanAction
                val navGraphBuilder = p1 as NavGraphBuilder
                // The wrapper is built once per registration and called on every composition of
                // the destination. It receives the destination scope, the back stack entry, the
                // current composer and 0.
                val lambda = composableLambdaInstance(-1843915364, true, ComposableDestination(navController, 3))
                // The empty list means no deep links. The five nulls leave the enter, exit,
                // pop-enter, pop-exit and size transforms unset, so these destinations fall back
                // to the NavHost's transitions.
                navGraphBuilder.composable(
                    WalletScreens.WalletListScreen::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { entry -> lambda(this, entry, currentComposer, 0) }
                )
                // The detail screen and the invoice-detail screen take shared content lambdas from
                // ComposeLambdaHolder. They do not build a wrapper here.
                navGraphBuilder.composable(
                    WalletScreens.WalletDetailScreen::class,
                    WalletScreens.WalletDetailScreen.typeMap,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { entry -> ComposeLambdaHolder.firstLambda(this, entry, currentComposer, 0) }
                )
                // Same pattern as the list screen, with its own ComposableDestination over the
                // same NavController.
                val lambda1 = composableLambdaInstance(374039268, true, ComposableDestination(navController, 4))
                navGraphBuilder.composable(
                    WalletScreens.WalletInvoiceInquiryScreen::class,
                    WalletScreens.WalletInvoiceInquiryScreen.typeMap,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { entry -> lambda1(this, entry, currentComposer, 0) }
                )
                val lambda2 = composableLambdaInstance(-53230461, true, ComposableDestination(navController, 5))
                navGraphBuilder.composable(
                    WalletScreens.WalletChargeInquiryScreen::class,
                    WalletScreens.WalletChargeInquiryScreen.typeMap,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { entry -> lambda2(this, entry, currentComposer, 0) }
                )
                // The charge-confirm content captures the NavController, the AddLoanAction, the
                // third slot and this builder. The wallet screens built from ComposableDestination
                // capture only the NavController.
                val lambda3 = composableLambdaInstance(
                    -480500190,
                    true,
                    app.compose.singletons.NavComposableLambda(navController, addLoanAction, third, navGraphBuilder)
                )
                navGraphBuilder.composable(
                    WalletScreens.WalletChargeConfirmScreen::class,
                    WalletScreens.WalletChargeConfirmScreen.typeMap,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { entry -> lambda3(this, entry, currentComposer, 0) }
                )
                val receiptTypeMap = WalletScreens.WalletChargeReceiptScreen.typeMap
                // The receipt screen's content captures only the AddLoanAction, not the
                // NavController.
                val lambda4 = composableLambdaInstance(-907769919, true, app.compose.singletons.NavComposableLambda2(addLoanAction, 0))
                // The typeMap is cast to Map<KType, NavType<*>> to fit composable's parameter. The
                // generic part of the cast is not checked at run time.
                navGraphBuilder.composable(
                    WalletScreens.WalletChargeReceiptScreen::class,
                    receiptTypeMap as Map<KType, NavType<*>>,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { entry -> lambda4(this, entry, currentComposer, 0) }
                )
                val lambda5 = composableLambdaInstance(-1335039648, true, ComposableDestination(navController, 6))
                navGraphBuilder.composable(
                    WalletScreens.WalletInvoiceResultScreen::class,
                    WalletScreens.WalletInvoiceResultScreen.typeMap,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { entry -> lambda5(this, entry, currentComposer, 0) }
                )
                // Registered last. Like the first wallet screen, it takes no route arguments.
                navGraphBuilder.composable(
                    WalletScreens.WalletInvoiceDetailScreen::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { entry -> ComposeLambdaHolder.secondLambda(this, entry, currentComposer, 0) }
                )
                Unit
            }

            // Branches 2 to 9 are library effect and callback bodies (private in their libraries),
            // run here on the libraries' public API. Branches 7 and 8 still forward to helpers;
            // branches 5 and 6 take second before first.
            2 -> {
                // observeAsState's effect: each value the live data posts is written into the state.
                val liveData = first as LiveData<Any?>
                val lifecycleOwner = second as LifecycleOwner
                val state = third as MutableState<Any?>
                // Every value the LiveData posts, null included, is written straight into the
                // state, which triggers recomposition of its readers.
                val observer = Observer<Any?> { state.value = it }
                // Because it is bound to the lifecycle owner, the observer receives values only
                // while the owner is at least started, and it is dropped when the owner is
                // destroyed.
                liveData.observe(lifecycleOwner, observer)
                (p1 as DisposableEffectScope).onDispose { liveData.removeObserver(observer) }
            }

            3 -> {
                // switchMap's source observer: the mediator follows the live data the transform gives.
                val transform = first as (Any?) -> LiveData<Any?>?
                val liveData = second as Ref.ObjectRef<LiveData<Any?>?>
                val result = third as MediatorLiveData<Any?>
                // The transform runs for each value the source emits. Instances are compared by
                // identity: when the transform returns the same LiveData as before, the mediator
                // keeps its current source and nothing is re-registered.
                val newLiveData = transform(p1)
                if (liveData.element !== newLiveData) {
                    // The old source is removed before the new one is added, so the mediator never
                    // forwards both. A null result leaves the mediator with no source. Example:
                    // value A gives L1, which is added; B gives L1 again, so nothing changes; C
                    // gives L2, so L1 is removed and L2 is added.
                    liveData.element?.let { result.removeSource(it) }
                    liveData.element = newLiveData
                    liveData.element?.let { result.addSource(it) { value -> result.value = value } }
                }
                Unit
            }

            4 -> {
                // LifecycleEventEffect's effect: the latest callback runs on each matching event.
                val lifecycleOwner = first as LifecycleOwner
                val event = second as Lifecycle.Event
                val currentOnEvent = third as State<() -> Unit>
                // The comparison with the captured event ignores every other lifecycle event.
                // currentOnEvent.value is read when the event arrives, so the newest callback runs
                // without the observer being re-registered.
                val observer = LifecycleEventObserver { _, e -> if (e == event) currentOnEvent.value() }
                // Adding an observer replays events up to the owner's current state. If the owner
                // has already passed the target event, the callback can run right away.
                lifecycleOwner.lifecycle.addObserver(observer)
                (p1 as DisposableEffectScope).onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }

            5 -> {
                // LifecycleStartEffect's effect: effects run on start, their result on stop or dispose.
                val lifecycleOwner = second as LifecycleOwner
                val scope = third as LifecycleStartStopEffectScope
                val effects = first as LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult
                var effectResult: LifecycleStopOrDisposeEffectResult? = null
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        // Each start replaces the stored result. The stop case runs the result and
                        // clears it, so a stop with no preceding start does nothing.
                        Lifecycle.Event.ON_START -> effectResult = scope.effects()
                        Lifecycle.Event.ON_STOP -> {
                            effectResult?.runStopOrDisposeEffect()
                            effectResult = null
                        }
                        else -> {}
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                (p1 as DisposableEffectScope).onDispose {
                    // The observer is removed first, and then a result still held (started but not
                    // yet stopped) runs once. As a result, the stop-or-dispose effect never runs
                    // twice for the same start.
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    effectResult?.runStopOrDisposeEffect()
                }
            }

            6 -> {
                // LifecycleResumeEffect's effect: effects run on resume, their result on pause or dispose.
                val lifecycleOwner = second as LifecycleOwner
                val scope = third as LifecycleResumePauseEffectScope
                val effects = first as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult
                var effectResult: LifecyclePauseOrDisposeEffectResult? = null
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        // Same scheme as the start/stop branch, keyed on resume and pause. A pause
                        // with no earlier resume finds a null result and does nothing.
                        Lifecycle.Event.ON_RESUME -> effectResult = scope.effects()
                        Lifecycle.Event.ON_PAUSE -> {
                            effectResult?.runPauseOrOnDisposeEffect()
                            effectResult = null
                        }
                        else -> {}
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                (p1 as DisposableEffectScope).onDispose {
                    // Removal comes first, then any result left from a resume without a matching
                    // pause runs. A result already run on pause was cleared and does not run
                    // again.
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    effectResult?.runPauseOrOnDisposeEffect()
                }
            }

            // Navigates the entry's destination with the entry's arguments, using the captured
            // navigator, NavOptions and extras. The entry is returned when navigate yields a
            // non-null destination, and null otherwise.
            7 -> (p1 as NavBackStackEntry).takeIf { entry ->
                (first as Navigator<androidx.navigation.NavDestination>).navigate(entry.destination, entry.arguments,
                second as NavOptions?,
                third as Navigator.Extras?
                ) != null
            }

            // Forwards the navigator, fragment and back stack entry from the slots, with p1 as the
            // lifecycle owner.
            8 -> attachFragmentViewObserver(
                first as FragmentNavigator,
                second as Fragment,
                third as NavBackStackEntry,
                p1 as LifecycleOwner
            )

            // The auto-closing database's delete body: table, where clause and its arguments.
            9 -> (p1 as SupportSQLiteDatabase).delete(first as String, second as String?, third as Array<Any?>?)

            10 -> {
                val componentActivity = first as AppCompatActivity
                val viewModel = second as ChooseSourceCardViewModel
                val sourceCardToken = third as String
                val disposableEffectScope = p1 as DisposableEffectScope
                // The listener receives the effect scope, the view model, the activity and the
                // source card token.
                val listener = androidx.camera.core.processing.concurrent.a_2(
                    disposableEffectScope,
                    viewModel,
                    componentActivity,
                    sourceCardToken
                )
                // The listener is registered for new intents delivered to the activity.
                // DisposableListenerEffect then receives the same activity and listener, and its
                // result is this branch's return value.
                componentActivity.addOnNewIntentListener(listener)
                DisposableListenerEffect(componentActivity, listener, 0)
            }

            11 -> {
                val details = first as PelmeLiaDetailsSuccess
                val bankModel = second as BankModelResponseDomainItem
                val context = third as Context
                val lazilyListScope = p1 as LazyListScope
                // The two fixed items are added in this order, so the reminder card always comes
                // before its times list.
                lazilyListScope.item(
                    null,
                    null,
                    { composableLambdaInstance(
                        -1988237456,
                        true,
                        androidx.compose.material3.carousel.ComposeContentLambda(details, bankModel, 1, context)
                    )(this, currentComposer, 0) }
                )
                // The content of this second item captures only the details, not the bank model or
                // the context.
                lazilyListScope.item(
                    null,
                    null,
                    { composableLambdaInstance(-70112665, true, ComposableLambdaDispatcher(details, 3))(this, currentComposer, 0) }
                )
                Unit
            }

            12 -> {
                // The list is read through the List interface. Its size at this call fixes how
                // many rows are declared, and the header item is added first so it appears above
                // the rows.
                val items: List<Any?> = second as SnapshotStateList<Any?>
                val headerState = third as SatchelDefinitionsItemResponseDomainEntity
                val onItemClick = first as (Any?) -> Any?
                val lazilyListScope = p1 as LazyListScope
                // The header content captures the header entity, the click callback and the list.
                lazilyListScope.item(
                    null,
                    null,
                    { composableLambdaInstance(
                        1445388995,
                        true,
                        androidx.compose.material3.carousel.ComposeContentLambda(headerState, onItemClick, 2, items)
                    )(this, currentComposer, 0) }
                )
                // The key is null, so rows are keyed by position. IndexedItemAction sits in the
                // content-type position, and listItemContent receives the list plus a wrapper that
                // forwards clicks to the captured callback.
                lazilyListScope.items(
                    items.size,
                    null,
                    IndexedItemAction(items, 3),
                    listItemContent(0, { onItemClick(it) }, items)
                )
                Unit
            }

            13 -> {
                // Same shape as branch 12, for the status list: a header built from the status
                // entity, then one row per item. The integers passed to IndexedItemAction and
                // listItemContent are different.
                val items: List<Any?> = second as SnapshotStateList<Any?>
                val headerModel = third as SatchelStatusItemResponseDomainEntity
                val onItemClick = first as (Any?) -> Any?
                val lazilyListScope = p1 as LazyListScope
                lazilyListScope.item(
                    null,
                    null,
                    { composableLambdaInstance(
                        -1543582859,
                        true,
                        androidx.navigation.serialization.b_2(2, headerModel, onItemClick)
                    )(this, currentComposer, 0) }
                )
                lazilyListScope.items(
                    items.size,
                    null,
                    IndexedItemAction(items, 4),
                    listItemContent(1, { onItemClick(it) }, items)
                )
                Unit
            }

            14 -> {
                // Same flow as branch 0, for ZaltaRexReportListUiModel.
                val lambda0 = first as (Any?) -> Any?
                val state = third as ZaltaRexReportListUiModel
                val lambda1 = second as (Any?) -> Any?
                val value = p1 as TextFieldValue
                lambda0.invoke(state.copy(searchValue = value))
                lambda1.invoke(false)
                Unit
            }

            15 -> {
                // Same flow as branch 0, for RenvoLixUiModel.
                val lambda0 = first as (Any?) -> Any?
                val state = third as RenvoLixUiModel
                val lambda1 = second as (Any?) -> Any?
                val value = p1 as TextFieldValue
                lambda0.invoke(state.copy(searchValue = value))
                lambda1.invoke(false)
                Unit
            }

            16 -> {
                val lambda0 = first as (Any?) -> Any?
                val state = third as TorviToUiModel
                val lambda1 = second as (Any?) -> Any?
                val remainedTimeState = p1 as RemainedTimeState
                // Only the NoSelection case emits AlvenorStateEvent, built from the card, the phone
                // number text and the charge amount. Any other remaining time state goes unchanged
                // to the second callback.
                if (remainedTimeState == NoSelection) {
                    // The card and the charge amount are passed as they are. For the phone number,
                    // only its text is taken.
                    val card = state.card
                    val chargeAmount = state.chargeAmount
                    val phoneNumber = state.phoneNumber.text
                    lambda0.invoke(AlvenorStateEvent(card, phoneNumber, chargeAmount))
                } else {
                    lambda1.invoke(remainedTimeState)
                }
                Unit
            }

            17 -> {
                val items = second as List<Any?>
                val onItemClick = first as (Any?) -> Any?
                val state = third as TorviToUiModel
                val lazilyListScope = p1 as LazyListScope
                // The key is null, so rows are keyed by position. Each row's content gets the
                // whole list, the click callback and the captured state, and draws its row from
                // the list captured at this call.
                lazilyListScope.items(
                    items.size,
                    null,
                    IndexedItemAction(items, 11),
                    { index -> composableLambdaInstance(-632812321, true, ItemContentLambda(items, onItemClick, state, 0))(this, index, currentComposer, 0) }
                )
                Unit
            }

            18 -> {
                val viewModel = first as LoanRequestListViewModel
                val showDialogState = second as MutableState<Boolean>
                val selectedRequestState = third as MutableState<Any?>
                // p1 may be null. In that case the reject event is still dispatched, with a null
                // serial number and version and status CANCELLED_BY_CUSTOMER.
                val loanRequestState = p1 as LoanRequestState?
                val requestId = loanRequestState?.loanRequest?.serialNumber
                val mbsId = loanRequestState?.loanRequest?.requestVersion
                viewModel.dispatchAction(
                    LoanRejectStateEvent(
                        LoanRequestChangeStatusRequestDomainEntity(requestId, mbsId, LoanRequestStatus.CANCELLED_BY_CUSTOMER)
                    )
                )
                // The dialog is closed and the selection cleared right after dispatchAction
                // returns.
                showDialogState.value = false
                selectedRequestState.value = null
                Unit
            }

            19 -> {
                val focusManager = first as FocusManager
                val organization = second as SpecialOrganizationUiModel
                val validator = third as () -> Any?
                focusManager.clearFocus(force = false)
                // The validator runs only when isValid() is true; otherwise the branch stops after
                // clearing focus.
                if (organization.isValid()) {
                    validator.invoke()
                }
                Unit
            }

            20 -> {
                val deletePelmeLiaTime = third as PelmeLiaResponseDomainItem?
                val onDeletePelmeLiaTime = first as (Any?) -> Any?
                val onDismiss = second as (Any?) -> Any?
                val remindTime = p1 as PelmeLiaTimeResponseDomainItem
                // When the reminder has an id, the delete event carries that id plus a list
                // holding the time's id, or an empty list if the time has no id. Without a
                // reminder or its id, onDismiss receives the time instead. Example: reminder id 7
                // and time id null give DeleteTimeConfirmStateEvent(7, emptyList()).
                if (deletePelmeLiaTime?.id != null) {
                    onDeletePelmeLiaTime.invoke(
                        DeleteTimeConfirmStateEvent(
                            deletePelmeLiaTime.id,
                            listOfNotNull(remindTime.id)
                        )
                    )
                } else {
                    onDismiss.invoke(remindTime)
                }
                Unit
            }

            21 -> {
                val navController = first as NavController
                val purposeNavigator = second as PurposeNavigator
                val addLoanAction = third as AddLoanAction
                val navGraphBuilder = p1 as NavGraphBuilder
                // Registers the open-deposit screens. The request and result screens use lambdas
                // that capture navigation state. The two guide screens use NavComposableSingletons
                // content with vertical slide transitions.
                val lambda = composableLambdaInstance(-1998266547, true, ComposableDestination(navController, 19))
                navGraphBuilder.composable(
                    OpenDepositScreens.Request::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { entry -> lambda(this, entry, currentComposer, 0) }
                )
                // The result screen's content captures the purpose navigator, the NavController
                // and the AddLoanAction, and reads its arguments through
                // OpenDepositScreens.Result.typeMap.
                val lambda2 = composableLambdaInstance(
                    1190402486,
                    true,
                    app.navigation.composables.NavComposableLambda(purposeNavigator, navController, 2, addLoanAction)
                )
                navGraphBuilder.composable(
                    OpenDepositScreens.Result::class,
                    OpenDepositScreens.Result.typeMap,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { entry -> lambda2(this, entry, currentComposer, 0) }
                )
                // The same enter lambda serves as both the enter and the pop-enter transition, and
                // the exit lambda is used only as pop-exit. The forward exit stays null, so it
                // falls back to the NavHost's transition.
                val cardGuideTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? =
                    { VerticalSlideTransitions.enterTransition() }
                // Built with tracked set to false, while every other destination in this file
                // passes true.
                val issueNewCardGuide = composableLambdaInstance(-466705771, false, NavComposableSingletons(7))
                val cardGuidePopExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? =
                    { VerticalSlideTransitions.exitTransition() }
                navGraphBuilder.composable(
                    OpenDepositScreens.IssueNewCardGuide::class,
                    emptyMap(),
                    emptyList(),
                    cardGuideTransition,
                    null,
                    cardGuideTransition,
                    cardGuidePopExitTransition,
                    null,
                    { entry -> issueNewCardGuide(this, entry, currentComposer, 0) }
                )
                val depositGuideTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? =
                    { VerticalSlideTransitions.enterTransition() }
                // Built like the card guide: its own untracked singleton content and the same
                // vertical slide pair.
                val openDepositGuide = composableLambdaInstance(-2123814028, false, NavComposableSingletons(8))
                val depositGuidePopExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? =
                    { VerticalSlideTransitions.exitTransition() }
                navGraphBuilder.composable(
                    OpenDepositScreens.OpenDepositGuide::class,
                    emptyMap(),
                    emptyList(),
                    depositGuideTransition,
                    null,
                    depositGuideTransition,
                    depositGuidePopExitTransition,
                    null,
                    { entry -> openDepositGuide(this, entry, currentComposer, 0) }
                )
                Unit
            }

            22 -> {
                val amountState = first as MutableState<String>
                val viewModel = second as SelectLannoRaViewModel
                val fromOtherLoansState = third as State<*>
                // A null QR model changes nothing. Otherwise the amount is copied into the field
                // when present. The loan number, when present, is split into parts that become the
                // view model's loan-number fields.
                val qrCodeLoanModel = p1 as QRCodeLoanModel?
                if (qrCodeLoanModel != null) {
                    val am = qrCodeLoanModel.am
                    if (am != null) {
                        amountState.value = am
                    }
                }
                if (qrCodeLoanModel != null) {
                    val ln = qrCodeLoanModel.ln
                    if (ln != null) {
                        // The separator depends on the view model's bank type: an empty string for
                        // the one type checked here, and a dot for all others. For example,
                        // "12.345.6" split on the dot gives fields "12", "345" and "6".
                        val numbers = ln.split(if (viewModel.bankType == app.model.bank.BankType.SEPAH) "" else ".")
                        val textFieldValues = numbers.map { TextFieldValue(text = it) }
                        viewModel.updateLoanNumbers(textFieldValues.toMutableStateList())
                        // The destination gets the whole unsplit number. fromOtherLoansState must
                        // hold a Boolean, or the cast fails.
                        viewModel.selectDestination(
                            LannoRaDomainEntity(mbsId = null, order = null, loanNumber = ln),
                            fromOtherLoansState.value as Boolean
                        )
                    }
                }
                Unit
            }

            23 -> {
                val lambda0 = first as (Any?) -> Any?
                val state = third as LoanPayInstallmentListReportUiModel
                val lambda1 = second as (Any?) -> Any?
                val value = p1 as TextFieldValue
                lambda0.invoke(state.copy(searchValue = value))
                lambda1.invoke(false)
                Unit
            }

            24 -> {
                val navigate = first as Function2<*, *, *>
                val evrabexNavigationModel = second as EvrabexNavigationModel
                val videoAuthenticationFragment = third as EvraBexVideoAuthenticationFragment
                // A null upload state does nothing and clears nothing. An error looks up the step
                // by name from the error response's state and passes its message along. A success
                // uses the inquiry result's state with no message. Any other state skips
                // navigation but still clears the upload result.
                val uploadVideoState = p1 as UploadVideoState?
                if (uploadVideoState != null) {
                    if (uploadVideoState is UploadVideoError) {
                        val errorResponse = uploadVideoState.errorResponse
                        val state = errorResponse?.state
                        VideoAuthenticationNavigation.navigateByStep(
                            EnumByNameResolver.findByName(state),
                            errorResponse?.errorMessage,
                            navigate,
                            evrabexNavigationModel,
                            videoAuthenticationFragment
                        )
                    } else if (uploadVideoState is UploadVideoSuccess) {
                        val inquiryResult = uploadVideoState.evraBexRegisterInquiryResult
                        VideoAuthenticationNavigation.navigateByStep(
                            inquiryResult?.state,
                            null,
                            navigate,
                            evrabexNavigationModel,
                            videoAuthenticationFragment
                        )
                    }
                    // Clearing after navigation stops the same result from being handled again the
                    // next time the state is delivered.
                    videoAuthenticationFragment.uploadViewModel().clearUploadResult()
                }
                Unit
            }

            25 -> {
                val viewModel = first as NotebookSearchViewModel
                val purposeNavigator = second as PurposeNavigator
                val uiState = third as State<*>
                val item = p1 as NotebookSearchResultItem
                // There are three routes. A loan entry sends a loan inquiry event. Any other item,
                // when the purpose is not Convert, starts a transfer that may first pass a
                // fingerprint login. With Convert, the purpose navigator gets the item and the
                // purpose directly.
                if (item is LannoRaDomainEntity) {
                    viewModel.setStateEvent(InquiryLoanEvent(item))
                } else if ((uiState.value as NotebookCommonSearchUiModel).purposeType != NotebookSearchPurpose.Convert) {
                    val action = CallbackAdapter0(purposeNavigator, item, 14, uiState)
                    // Card, deposit and sheba destinations map to their transfer payment types.
                    // Any other item gets no type and skips the fingerprint check, so the action
                    // runs directly.
                    val op: BillPaymentType? = when (item) {
                        is DestinationCardDomainEntity -> BillPaymentType.TransferCard
                        is CydeRexDomainEntity -> BillPaymentType.TransferDeposit
                        is BelneLixDomainEntity -> BillPaymentType.TransferSheba
                        else -> null
                    }
                    val listener = CallbackBankToBank(action)
                    // The listener is stored in the shared static instance on both paths, even
                    // when the action then runs directly.
                    IFingerPrintServiceCallback.instance = listener
                    // Transfers that need a fingerprint go through the login activity first.
                    if (op != null && EnumEntriesHelper.isOperationAllowed(op)) {
                        CoroutineUtils.startFingerprintLoginActivity(viewModel.getApplication<android.app.Application>(), op, listener)
                    } else {
                        action.invoke()
                    }
                } else {
                    purposeNavigator.invoke(item, (uiState.value as NotebookCommonSearchUiModel).purposeType)
                }
                Unit
            }

            26 -> {
                val fragmentManager = first as FragmentManager
                val activity: FragmentActivity = second as ComposeActivity
                val screen = third as TopLevelTabsScreens
                val fragmentTransaction = fragmentManager.beginTransaction()
                // A fragment is created only when the activity's fragment manager has none tagged
                // with this screen's toString. Repeated calls therefore reuse the existing
                // fragment.
                if (activity.supportFragmentManager.findFragmentByTag(screen.toString()) == null) {
                    val id = R.id.fragment_container_id
                    // The when covers every TopLevelTabsScreens value, so a new value cannot
                    // compile until it is given a fragment here.
                    val fragment: BaseBankingFragment = when (screen) {
                        TopLevelTabsScreens.BankUserSourceCardList -> ZaltanoCardListFragment()
                        TopLevelTabsScreens.LoanActionsList -> LoanMenuFragment()
                        TopLevelTabsScreens.Other -> SettingsMenuFragment()
                        TopLevelTabsScreens.PaymentUserSourceCardList -> CardListFragment()
                        TopLevelTabsScreens.ReportList -> ActionOwnerFragment()
                        TopLevelTabsScreens.SourceDepositList -> DepositListFragment()
                    }
                    fragmentTransaction.add(id, fragment, screen.toString())
                }
                // Each tab with an existing fragment is hidden, except the one whose route equals
                // the screen, which is shown. A fragment added above in this same uncommitted
                // transaction is not found by this lookup and stays visible as added.
                for (topLevelTab2 in TopLevelTab.entries) {
                    val findFragmentByTag =
                        fragmentManager.findFragmentByTag(topLevelTab2.route.toString())
                    if (findFragmentByTag != null) {
                        if (screen == topLevelTab2.route) {
                            fragmentTransaction.show(findFragmentByTag)
                        } else {
                            fragmentTransaction.hide(findFragmentByTag)
                        }
                    }
                }
                // commitNow applies the add, show and hide operations synchronously, before the
                // effect returns.
                fragmentTransaction.commitNow()
                // Nothing is undone on dispose (as FragmentHost's own effect).
                (p1 as DisposableEffectScope).onDispose { }
            }

            27 -> {
                val listState = second as State<*>
                val onItemClick = first as (Any?) -> Any?
                val context = third as Context
                val lazilyListScope = p1 as LazyListScope
                // The list is read from the state's current value. Unlike branch 17, rows get a
                // key function built from ItemKeySelector and the list, plus a content-type
                // provider over the same list.
                val items: List<Any?> = listState.value as SnapshotStateList<Any?>
                val keySelector = ItemKeySelector(4)
                lazilyListScope.items(
                    items.size,
                    ItemKeyLambda(3, keySelector, items) as (Int) -> Any,
                    ContentTypeProvider(items, 2),
                    { index -> composableLambdaInstance(-632812321, true, ItemContentLambda(items, onItemClick, context, 1))(this, index, currentComposer, 0) }
                )
                Unit
            }

            28 -> {
                val lambda0 = first as (Any?) -> Any?
                val state = third as LorviNixListUiModel
                val lambda1 = second as (Any?) -> Any?
                val value = p1 as TextFieldValue
                lambda0.invoke(state.copy(searchValue = value))
                lambda1.invoke(false)
                Unit
            }

            else -> {
                // Every selector without its own branch ends up here, including 16 when it is
                // called with an argument. The observer built from the image capture and the state
                // is added to the owner's lifecycle, and DisposableListenerEffect gets the owner
                // and the observer.
                val lifecycleOwner = first as LifecycleOwner
                val imageCapture = second as ImageCapture
                val state = third as MutableState<*>
                val lifecycleObserver = androidx.lifecycle.compose.d_2(2, imageCapture, state)
                lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                DisposableListenerEffect(lifecycleOwner, lifecycleObserver, 1)
            }
        }
}

/**
 * FragmentNavigator's view-lifecycle observer lambda (attachObservers, private in the library): once
 * the fragment's view exists and no pending operation holds the fragment, the entry's view observer
 * (ActionLambda2 kind 4, the navigator's fragmentViewObserver) is added to the view's lifecycle.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private fun attachFragmentViewObserver(
    navigator: FragmentNavigator,
    fragment: Fragment,
    entry: NavBackStackEntry,
    owner: LifecycleOwner?
): Unit {
    // A fragment whose tag is still among the navigator's pending operations is skipped; entries
    // are matched on the first element of each pending pair.
    val fragmentInPendingOps = navigator.pendingOps.any { it.first == fragment.tag }
    // A null owner, which means the fragment currently has no view, attaches nothing.
    if (owner != null && !fragmentInPendingOps) {
        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        // The observer is added only when the view lifecycle has reached at least CREATED, so a
        // view lifecycle that was never created or is already destroyed is not observed.
        if (viewLifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
            viewLifecycle.addObserver(app.callbacks2.ActionLambda2(navigator, 4)(entry) as androidx.lifecycle.LifecycleObserver)
        }
    }
}
