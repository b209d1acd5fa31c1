/*
 * Builds the app's Compose navigation graph and two related pieces of UI from one function class
 * whose kind field picks the body run by invoke. Kind 0 registers the top-level tabs, the
 * standalone screens and every feature graph on a NavGraphBuilder. Kind 1 builds NavHost's content
 * transform while keeping a z-index per back-stack entry, and kind 2 fills the Notebook graph. Any
 * other kind, such as the 3 set by the LoanListUiModel constructor, emits loan rows into a
 * LazyListScope. mobileNavGraphConfigurator creates the kind-0 instance and exposes it as a
 * builder block, and kind 0 in turn creates a kind-2 instance for the Notebook graph. Each branch
 * casts the untyped fields back to what its constructor stored, so a field may only be read by the
 * branch of the kind that filled it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.navigation

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.compose.animation.togetherWith
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navigation
import androidx.navigation.toRoute
import mobile.banking.presentation.topleveltabs.navigation.FragmentHost

import kotlin.jvm.internal.Ref

import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.account.login.navigation.DepositLoginScreens
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.presentation.card.issue.activation.navigation.IssueCardActivationScreens
import mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.ManageEvdeViaDepositScreens
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens
import mobile.banking.presentation.cheque.deposit.navigation.RenlaDorScreens
import mobile.banking.presentation.cheque.inquiry.diba.navigation.DibaScreens
import mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.InquiryChequeOwnerStatusScreens
import mobile.banking.presentation.cheque.reminder.navigation.PelmeLiaScreens
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.deposit.open.navigation.OpenDepositScreens
import mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens
import mobile.banking.presentation.invoice.deposit.inputform.navigation.TelreVanScreens
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens
import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens
import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens
import mobile.banking.presentation.notebook.navigation.NotebookScreens
import mobile.banking.presentation.notebook.lannora.navigation.LannoRaScreens
import mobile.banking.presentation.satchel.navigation.SatchelScreens
import mobile.banking.presentation.torvito.navigation.TorviToScreens
import mobile.banking.presentation.transfer.card.navigation.CardTransferScreens
import mobile.banking.presentation.transfer.deposit.navigation.TaldeTroScreens
import mobile.banking.presentation.wallet.navigation.WalletScreens
import mobile.banking.util.LambdaDispatcher
import mobile.banking.viewmodel.ComposeActivityViewModel

import app.navigation.actions.NavigationActionHandler
import app.navigation.destinations.CardTransferNavActions
import renlador.navigation.RenlaDorNavGraph
import app.navigation.composables.NavGraphScreenLambda
import app.navigation.composables.DepositNavigationHandler
import app.destination.IndexedItemAction
import app.callbacks.MultiActionLambda
import app.ui.callbacks2.CallbackDispatcher
import navigation.actions.NavActionHandler
import pelvivio.ui.PelviVioRoute
import quaveto.IssueCardSecondPinRoute
import app.loan.select.ActionLambda
import app.loan.list.LoanItem
import feature.flags.FeatureKey
import feature.flags.FeatureRegistry
import app.loan.list2.LoanListUiModel
import app.notebook.navigation.NotebookTypeListDestination
import app.compose.lambda.ComposeLambdaDispatch
import app.navigation.content.NavRouteContent
import app.registerresult.RegisterResultContents
import app.compose.singletons.NavComposableLambda2
import app.compose.singletons.NavComposableLambda
import app.navigation.routes.NavigationActionHandler as RouteActionHandler
import app.callbacks2.ForwardingCallback
import taldeTro.TaldeTroScreenContent
import mobile.banking.presentation.account.login.navigation.depositLoginDestinations
import app.navigation.content.ActionDispatcher
import app.ui.selection.IndexedItemMapper

/**
 * One function object for several lambdas; [kind] selects which body [invoke] runs.
 */
class NavGraphConfigurator : (Any?) -> Any? {

    /**
     * Set once by a constructor and read on every invoke. The kind-1 and LoanListUiModel
     * constructors fix it at 1 and 3. The general constructor takes it from its caller, which
     * passes 0 or 2 in this code. Any value other than 0, 1 or 2 runs the loan-row branch.
     */
    @JvmField
    val kind: Int

    /**
     * Like the fields below, this is an untyped slot whose meaning depends on kind. For kind 0 it
     * holds the NavHostController, for kind 1 the z-index map, for kind 2 the notebook list
     * navigator, and for the loan rows the LoanListUiModel.
     */
    @JvmField
    val context: Any?

    @JvmField
    val destination: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val onAction: (Any?) -> Any?

    @JvmField
    val callback: Function<*>

    /**
     * For kind 1 this is the State holding the visible back-stack entries, which decides whether a
     * transition gets a z-index at all. For kind 0 it receives the MobileScreens start destination
     * given to mobileNavGraphConfigurator.
     */
    @JvmField
    val state: Any?

    @JvmField
    val extra: Any?

    constructor(
        context: MutableObjectFloatMap<*>,
        destination: ComposeNavigator,
        handler: (Any?) -> Any?,
        onAction: (Any?) -> Any?,
        callback: (Any?) -> Any?,
        state: State<*>,
        extra: MutableState<*>,
    ) {
        // Kind 1 fields. handler, onAction and callback must each return, for a transition scope,
        // the enter transition, the exit transition and the optional SizeTransform respectively,
        // because branch 1 casts their results to those types.
        this.kind = 1
        this.context = context
        this.destination = destination
        this.handler = handler
        this.onAction = onAction
        this.callback = callback
        this.state = state
        this.extra = extra
    }

    /**
     * General constructor, used for kinds 0 and 2. Its parameter order (context, destination,
     * state, extra, handler, onAction, callback, kind) differs from the field order, so callers
     * must match it positionally, as mobileNavGraphConfigurator and the Notebook setup in kind 0
     * do.
     */
    constructor(
        context: Any?,
        destination: Any?,
        state: Any?,
        extra: Any?,
        handler: Any?,
        onAction: (Any?) -> Any?,
        callback: Function<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.context = context
        this.destination = destination
        this.state = state
        this.extra = extra
        this.handler = handler
        this.onAction = onAction
        this.callback = callback
    }

    /**
     * Loan-list constructor. Kind 3 has no when branch of its own, so invoke runs the else branch.
     * That branch reads all six function fields as the row callbacks of each LoanItem.
     */
    constructor(
        context: LoanListUiModel,
        handler: (Any?) -> Any?,
        onAction: (Any?) -> Any?,
        callback: (Any?) -> Any?,
        destination: (Any?) -> Any?,
        state: (Any?) -> Any?,
        extra: (Any?) -> Any?,
    ) {
        this.kind = 3
        this.context = context
        this.handler = handler
        this.onAction = onAction
        this.callback = callback
        this.destination = destination
        this.state = state
        this.extra = extra
    }

    /**
     * Each branch begins by casting the fields and p1 to the types its constructor and caller
     * supplied. A field holding the wrong type makes the cast throw ClassCastException instead of
     * returning. p1 is the NavGraphBuilder for kinds 0 and 2, the AnimatedContentTransitionScope
     * for kind 1 and the LazyListScope for the loan rows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only kind 1 yields a real value, a ContentTransform. Every other branch ends in Unit,
        // and its effect is what it registered on p1.
        return when (this.kind) {
            0 -> {
                // The kind-0 fields come from mobileNavGraphConfigurator. context holds the
                // controller, extra the view model, handler onClose and callback
                // onStartFirstActivity. onAction, which is onChangeTopLevelDestination, is read
                // directly at the few screens that use it.
                val navController = this.context as NavHostController
                val viewModel = this.extra as ComposeActivityViewModel
                val handlerCallback = this.handler as (Any?) -> Any?
                val functionCallback = this.callback as (Any?) -> Any?
                val navGraphBuilder = p1 as NavGraphBuilder

                /* A start destination of a graph's own screen type replaces that graph's default start screen. */
                val startDestination = this.destination

                // The parameters after the type map are the deep links (none here), then the
                // enter, exit, pop-enter and pop-exit transitions and the size transform. A null
                // leaves that transition to the NavHost-level one. The type map lets toRoute
                // rebuild the route object, including its screen value, from the entry's
                // arguments.
                navGraphBuilder.composable(
                    MobileScreens.TopLevelTabs::class,
                    MobileScreens.TopLevelTabs.typeMap,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    // The tab the route names picks the fragment FragmentHost shows.
                    { entry -> FragmentHost(entry.toRoute<MobileScreens.TopLevelTabs>().screen) },
                )

                // Start selection used by most feature graphs. If the start argument is an
                // AfterLoginUpdateScreens value it becomes this graph's start; otherwise a fresh
                // UpdateAfterLoginInformation() is used. Example: with a null argument the safe
                // cast gives null and the default is built. An argument of another graph's screen
                // type also falls back here and only changes that other graph's start.
                val update =
                    startDestination as? AfterLoginUpdateScreens
                        ?: AfterLoginUpdateScreens.UpdateAfterLoginInformation()
                // This four-argument navigation overload takes the route class, then the start,
                // the type map and the block that adds the nested destinations. The block is made
                // from the controller before it is registered.
                val updateGraph = NavigationActionHandler.registerAppUpdateScreens(navController)
                navGraphBuilder.navigation(
                    MobileScreens.UpdateAfterLogin::class,
                    update,
                    emptyMap(),
                    updateGraph,
                )

                val inputScreen =
                    startDestination as? TelreVanScreens
                        ?: TelreVanScreens.InputScreen(null, null, null)
                // The TelreVan nested destinations come from NavActionHandler mode 25. Unlike the
                // CallbackDispatcher and RouteActionHandler blocks below, it is passed without a
                // cast.
                val telreVanGraph = NavActionHandler(navController, 25)
                navGraphBuilder.navigation(
                    MobileScreens.TelreVan::class,
                    inputScreen,
                    emptyMap(),
                    telreVanGraph,
                )

                // One wrapper around onClose, shared by both TaldeTro screens.
                val taldeTroCallback = ForwardingCallback(handlerCallback, 3)
                // The controller's context must be a ComposeActivity. Otherwise this cast throws
                // while the graph is being built, before any screen is shown.
                val activity = navController.context as ComposeActivity
                // Created once per run of this branch and captured by both TaldeTro screens, so
                // the two share one flag. A BooleanRef starts as false.
                val taldeTroRef = Ref.BooleanRef()
                val inquiryScreen =
                    startDestination as? TaldeTroScreens
                        ?: TaldeTroScreens.InquiryScreen(false, null, null, null, false, false)
                // The TaldeTro graph: the inquiry screen (with its entity nav types) and the confirm screen, both
                // drawn by TaldeTroScreenContent (mode 0 = confirm, else inquiry) with the shared notebook flag.
                val taldeTroGraph: NavGraphBuilder.() -> Unit = {
                    composable<TaldeTroScreens.InquiryScreen>(typeMap = TaldeTroScreens.InquiryScreen.typeMap) {
                        // A new TaldeTroScreenContent is constructed each time this destination
                        // composes, and it is invoked at once with the animated scope and the
                        // back-stack entry. Only the mode differs from the confirm screen's call.
                        TaldeTroScreenContent(1, navController, activity, taldeTroCallback, taldeTroRef)(this, it)
                    }
                    composable<TaldeTroScreens.ConfirmScreen> {
                        TaldeTroScreenContent(0, navController, activity, taldeTroCallback, taldeTroRef)(this, it)
                    }
                }
                // The route class comes first here. The Diba registration below uses the other
                // overload, with the start first.
                navGraphBuilder.navigation(
                    MobileScreens.TaldeTro::class,
                    inquiryScreen,
                    emptyMap(),
                    taldeTroGraph,
                )

                // Holder shared with the Diba graph block; its element starts as null.
                val dibaRef = Ref.ObjectRef<Any?>()
                // Diba always starts at this screen, because unlike most graphs the start argument
                // is not consulted.
                val dibaStart = DibaScreens.LansaNexByCreditInformationScreen()
                // The cast works because a builder extension and a one-argument function are the
                // same type at runtime. navigation() then runs CallbackDispatcher with the
                // NavGraphBuilder as its argument.
                val dibaGraph = CallbackDispatcher(23, dibaRef, navController) as NavGraphBuilder.() -> Unit
                // This overload takes the start first and the route class second, followed by the
                // type map, deep links, the five transitions (all null) and the block.
                navGraphBuilder.navigation(
                    dibaStart,
                    MobileScreens.Diba::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    dibaGraph,
                )

                // SourceCardInsert gets a screen navigator of mode 5 and a ResultNavigator of mode
                // 1 built around a lambda that calls onClose.
                val sourceCardInsertCallback = ScreenNavigator(navController, 5)
                val sourceCardInsertForwarder = ResultNavigator(navController, { handlerCallback(it) }, 1)
                // The composable body is created once per graph build, outside the destination.
                // Each composition calls it with the animated scope, the entry, the current
                // composer and 0 as the changed flags. The same pattern repeats for the other
                // wrapped screens below.
                val sourceCardInsertContent =
                    composableLambdaInstance(
                        2113629088,
                        true,
                        NavComposableLambda(viewModel, sourceCardInsertCallback, sourceCardInsertForwarder, navController, 2),
                    )
                navGraphBuilder.composable(
                    MobileScreens.SourceCardInsert::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { sourceCardInsertContent(this, it, currentComposer, 0) },
                )

                val sourceCardEditAdapter = AddLoanAction(handlerCallback, 6)
                // NavGraphScreenLambda mode 10 receives the view model and an AddLoanAction around
                // onClose.
                val sourceCardEditContent =
                    composableLambdaInstance(-1974963557, true, NavGraphScreenLambda(viewModel, sourceCardEditAdapter, 10))
                navGraphBuilder.composable(
                    MobileScreens.SourceCardEdit::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { sourceCardEditContent(this, it, currentComposer, 0) },
                )

                // CardTransfer's block is built from a nullable Boolean holder (empty at first),
                // the controller and a lambda forwarding to this wrapper around onClose.
                val cardTransferCallback = ForwardingCallback(handlerCallback, 2)
                val cardTransferRef = Ref.ObjectRef<Boolean?>()
                val cardTransferStart =
                    startDestination as? CardTransferScreens
                        ?: CardTransferScreens.InquiryScreen(null, false)
                val cardTransferGraph = CardTransferNavActions(cardTransferRef, navController) { cardTransferCallback(it) }
                navGraphBuilder.navigation(
                    cardTransferStart,
                    MobileScreens.CardTransfer::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    cardTransferGraph,
                )

                val depositLoginAction = NavigationHandler(navController, 4)
                val depositLoginRelay = ActivityResultNavigator(navController, { this.onAction(it) }, 1)
                // One Main instance serves both as the graph's start and as the typed Main passed
                // to depositLoginDestinations. DepositLogin does not consult the start argument.
                val depositLoginMain = DepositLoginScreens.Main()
                // The login graph's destinations are the string graph's (depositLoginDestinations), with Main typed;
                // the registration button opens the EvraBexRegister graph at its start (handler kind 4, false).
                val depositLoginGraph: NavGraphBuilder.() -> Unit = {
                    depositLoginDestinations(navController, depositLoginMain, depositLoginMain) { depositLoginAction(false) }
                }
                navGraphBuilder.navigation(
                    depositLoginMain,
                    MobileScreens.DepositLogin::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    depositLoginGraph,
                )

                // This screen wraps onChangeTopLevelDestination (the onAction field), not onClose.
                val fingerPrintAdapter = AddLoanAction(this.onAction, 7)
                val fingerPrintContent =
                    composableLambdaInstance(-888449739, true, NavComposableLambda2(fingerPrintAdapter, 6))
                navGraphBuilder.composable(
                    MobileScreens.FingerPrintActivation::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { fingerPrintContent(this, it, currentComposer, 0) },
                )

                // The adapter for the two register result screens wraps onStartFirstActivity.
                val registerAdapter = AddLoanAction(functionCallback, 8)
                val registerStart =
                    startDestination as? EvraBexRegisterScreens
                        ?: EvraBexRegisterScreens.LevelsAndConditions()
                val registerGraph = RouteActionHandler(navController, 13) as NavGraphBuilder.() -> Unit
                // A passed EvraBexRegisterScreens value replaces LevelsAndConditions as this
                // nested graph's start. The nested destinations come from RouteActionHandler mode
                // 13.
                navGraphBuilder.navigation(
                    MobileScreens.EvraBexRegister::class,
                    registerStart,
                    emptyMap(),
                    registerGraph,
                )
                // ClientSign, ConfirmInformation, Result and SetPassword are added to the outer
                // builder, not inside registerGraph. Navigating to them does not pass through the
                // EvraBexRegister graph's start screen.
                val clientSignContent =
                    composableLambdaInstance(-191075405, true, NavRouteContent(navController, 13))
                // ClientSign and ConfirmInformation both carry type maps for their arguments and
                // share NavRouteContent, told apart by modes 13 and 14.
                navGraphBuilder.composable(
                    EvraBexRegisterScreens.ClientSign::class,
                    EvraBexRegisterScreens.ClientSign.typeMap,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { clientSignContent(this, it, currentComposer, 0) },
                )
                val confirmInformationContent =
                    composableLambdaInstance(-206375844, true, NavRouteContent(navController, 14))
                navGraphBuilder.composable(
                    EvraBexRegisterScreens.ConfirmInformation::class,
                    EvraBexRegisterScreens.ConfirmInformation.typeMap,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { confirmInformationContent(this, it, currentComposer, 0) },
                )
                // Result and SetPassword share the onStartFirstActivity adapter and
                // RegisterResultContents, told apart by modes 0 and 1. Neither needs a type map.
                val registerResultContent =
                    composableLambdaInstance(48013563, true, RegisterResultContents(registerAdapter, 0))
                navGraphBuilder.composable(
                    EvraBexRegisterScreens.Result::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { registerResultContent(this, it, currentComposer, 0) },
                )
                val setPasswordContent =
                    composableLambdaInstance(302402970, true, RegisterResultContents(registerAdapter, 1))
                navGraphBuilder.composable(
                    EvraBexRegisterScreens.SetPassword::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { setPasswordContent(this, it, currentComposer, 0) },
                )

                // The open-deposit block creates ComposeLambdaDispatch mode 21, with a
                // PurposeNavigator of mode 1 and an onClose adapter, and applies it to the builder
                // each time navigation() runs the block.
                val openDepositHandler = PurposeNavigator(navController, 1)
                val openDepositAdapter = AddLoanAction(handlerCallback, 10)
                val openDepositStart =
                    startDestination as? OpenDepositScreens
                        ?: OpenDepositScreens.Request()
                val openDepositGraph: NavGraphBuilder.() -> Unit = { ComposeLambdaDispatch(navController, openDepositHandler, 21, openDepositAdapter)(this) }
                navGraphBuilder.navigation(
                    MobileScreens.OpenDeposit::class,
                    openDepositStart,
                    emptyMap(),
                    openDepositGraph,
                )

                // The issue-new-card nested destinations come from CallbackDispatcher mode 17 with
                // the controller and a PurposeNavigator of mode 2. Request(null, null) is the
                // fallback start.
                val issueNewCardHandler = PurposeNavigator(navController, 2)
                val issueNewCardStart =
                    startDestination as? IssueNewCardScreens
                        ?: IssueNewCardScreens.Request(null, null)
                val issueNewCardGraph = CallbackDispatcher(17, navController, issueNewCardHandler) as NavGraphBuilder.() -> Unit
                navGraphBuilder.navigation(
                    MobileScreens.IssueNewCard::class,
                    issueNewCardStart,
                    emptyMap(),
                    issueNewCardGraph,
                )

                // The delivery screen forwards to onChangeTopLevelDestination.
                val deliveryCallback = ForwardingCallback(this.onAction, 4)
                val deliveryContent =
                    composableLambdaInstance(1434586387, true, NavComposableLambda2(deliveryCallback, 4))
                navGraphBuilder.composable(
                    MobileScreens.IssueCardDelivery::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { deliveryContent(this, it, currentComposer, 0) },
                )

                // The physical state inquiry combines a NavigationHandler of mode 0 with an
                // onClose adapter in NavGraphScreenLambda mode 6.
                val physicalStateAction = NavigationHandler(navController, 0)
                val physicalStateAdapter = AddLoanAction(handlerCallback, 0)
                val physicalStateContent =
                    composableLambdaInstance(
                        1419894792,
                        true,
                        NavGraphScreenLambda(physicalStateAction, physicalStateAdapter, 6),
                    )
                navGraphBuilder.composable(
                    MobileScreens.IssueCardPhysicalStateInquiry::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { physicalStateContent(this, it, currentComposer, 0) },
                )

                val activationStart =
                    startDestination as? IssueCardActivationScreens
                        ?: IssueCardActivationScreens.Request(null, false)
                // Activation's nested destinations come from NavActionHandler mode 29, with
                // Request(null, false) as the fallback start.
                val activationGraph = NavActionHandler(navController, 29)
                navGraphBuilder.navigation(
                    MobileScreens.IssueCardActivation::class,
                    activationStart,
                    emptyMap(),
                    activationGraph,
                )

                // PelviVio and IssueCardSecondPin are drawn by their route composables directly,
                // with no pre-built lambda and no callbacks from this class.
                navGraphBuilder.composable(
                    MobileScreens.PelviVio::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { PelviVioRoute() },
                )
                navGraphBuilder.composable(
                    MobileScreens.IssueCardSecondPin::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { IssueCardSecondPinRoute() },
                )

                // The deposit item list receives two screen navigators, modes 0 and 1, and nothing
                // else.
                val depositItemListFirst = ScreenNavigator(navController, 0)
                val depositItemListSecond = ScreenNavigator(navController, 1)
                val depositItemListContent =
                    composableLambdaInstance(
                        -893627637,
                        true,
                        NavGraphScreenLambda(depositItemListFirst, depositItemListSecond, 9),
                    )
                navGraphBuilder.composable(
                    MobileScreens.PelvoVoForCardItemList::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { depositItemListContent(this, it, currentComposer, 0) },
                )

                // A ManageEvdeViaDepositScreens start value is accepted; anything else falls back
                // to Add.
                val subsidiaryStart =
                    startDestination as? ManageEvdeViaDepositScreens
                        ?: ManageEvdeViaDepositScreens.Add
                // The nested destinations for managing subsidiary deposits come from
                // RouteActionHandler mode 29.
                val subsidiaryGraph = RouteActionHandler(navController, 29) as NavGraphBuilder.() -> Unit
                navGraphBuilder.navigation(
                    MobileScreens.ManageEvdeViaDeposit::class,
                    subsidiaryStart,
                    emptyMap(),
                    subsidiaryGraph,
                )

                // The report graph always starts at Filter, because the start argument is not
                // consulted.
                val reportFilter = ReportEvdeViaDepositScreens.Filter
                val reportGraph = NavActionHandler(navController, 13)
                navGraphBuilder.navigation(
                    MobileScreens.ReportEvdeViaDeposit::class,
                    reportFilter,
                    emptyMap(),
                    reportGraph,
                )

                val ownerStatusStart =
                    startDestination as? InquiryChequeOwnerStatusScreens
                        ?: InquiryChequeOwnerStatusScreens.Inquiry()
                // The owner-status nested destinations come from RouteActionHandler mode 22, with
                // a fresh Inquiry() as the fallback start.
                val ownerStatusGraph = RouteActionHandler(navController, 22) as NavGraphBuilder.() -> Unit
                navGraphBuilder.navigation(
                    MobileScreens.InquiryChequeOwnerStatus::class,
                    ownerStatusStart,
                    emptyMap(),
                    ownerStatusGraph,
                )

                // Four screen navigators, a NavigationHandler of mode 1 and a PurposeNavigator of
                // mode 0 are packed into a kind-2 configurator. Its branch registers the notebook
                // type list and search screens.
                val notebookListCallback = ScreenNavigator(navController, 2)
                val notebookSearchCallback = ScreenNavigator(navController, 3)
                val notebookEditCallback = ScreenNavigator(navController, 4)
                val notebookAddCallback = ScreenNavigator(navController, 6)
                val notebookAction = NavigationHandler(navController, 1)
                val notebookHandler = PurposeNavigator(navController, 0)
                val notebookStart =
                    startDestination as? NotebookScreens
                        ?: NotebookScreens.NotebookTypeListScreen()
                // The arguments follow the general constructor's order. The four navigators land
                // in context, destination, state and extra, the controller in handler, and the two
                // handlers in onAction and callback, which is exactly how branch 2 unpacks them.
                val notebookGraph =
                    NavGraphConfigurator(
                        notebookListCallback,
                        notebookSearchCallback,
                        notebookEditCallback,
                        notebookAddCallback,
                        navController,
                        notebookAction,
                        notebookHandler,
                        2,
                    )
                // The configurator is a one-argument function, so it can be cast to the builder
                // extension that navigation() runs.
                navGraphBuilder.navigation(
                    MobileScreens.Notebook::class,
                    notebookStart,
                    emptyMap(),
                    notebookGraph as NavGraphBuilder.() -> Unit,
                )

                val destinationCardCallback = ScreenNavigator(navController, 7)
                val destinationCardStart =
                    startDestination as? DestinationCardScreens
                        ?: DestinationCardScreens.SymeNexListScreen()
                // DestinationCard's nested destinations come from CallbackDispatcher mode 8 with
                // the controller and a screen navigator of mode 7.
                val destinationCardGraph = CallbackDispatcher(8, navController, destinationCardCallback) as NavGraphBuilder.() -> Unit
                navGraphBuilder.navigation(
                    MobileScreens.DestinationCard::class,
                    destinationCardStart,
                    emptyMap(),
                    destinationCardGraph,
                )

                // Same precondition as for the TaldeTro screens: the controller's context must be
                // a ComposeActivity.
                val cydeRexActivity = navController.context as ComposeActivity
                val cydeRexStart =
                    startDestination as? CydeRexScreens
                        ?: CydeRexScreens.AlsaVioListScreen()
                val cydeRexGraph = DepositNavigationHandler(navController, cydeRexActivity)
                navGraphBuilder.navigation(
                    MobileScreens.CydeRex::class,
                    cydeRexStart,
                    emptyMap(),
                    cydeRexGraph as NavGraphBuilder.() -> Unit,
                )

                val belneLixCallback = ScreenNavigator(navController, 8)
                val belneLixStart =
                    startDestination as? BelneLixScreens
                        ?: BelneLixScreens.DestIbanListScreen()
                // BelneLix and LannoRa below both use MultiActionLambda, with modes 10 and 24,
                // each with its own screen navigator (8 and 9).
                val belneLixGraph = MultiActionLambda(10, navController, belneLixCallback) as NavGraphBuilder.() -> Unit
                navGraphBuilder.navigation(
                    MobileScreens.BelneLix::class,
                    belneLixStart,
                    emptyMap(),
                    belneLixGraph,
                )

                val lannoRaCallback = ScreenNavigator(navController, 9)
                val lannoRaStart =
                    startDestination as? LannoRaScreens
                        ?: LannoRaScreens.LannoRaListScreen()
                val lannoRaGraph = MultiActionLambda(24, navController, lannoRaCallback) as NavGraphBuilder.() -> Unit
                navGraphBuilder.navigation(
                    MobileScreens.LannoRaScreen::class,
                    lannoRaStart,
                    emptyMap(),
                    lannoRaGraph,
                )

                // Both credential-change screens wrap onStartFirstActivity. They use adapters 1
                // and 2 and NavComposableLambda2 modes 3 and 2.
                val changeUsernameAdapter = AddLoanAction(functionCallback, 1)
                val changeUsernameContent =
                    composableLambdaInstance(455784863, true, NavComposableLambda2(changeUsernameAdapter, 3))
                navGraphBuilder.composable(
                    MobileScreens.AccountCredentialChangeUsername::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { changeUsernameContent(this, it, currentComposer, 0) },
                )

                val changePasswordAdapter = AddLoanAction(functionCallback, 2)
                val changePasswordContent =
                    composableLambdaInstance(-2012672892, true, NavComposableLambda2(changePasswordAdapter, 2))
                navGraphBuilder.composable(
                    MobileScreens.AccountCredentialChangePassword::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { changePasswordContent(this, it, currentComposer, 0) },
                )

                // The scan screen's ResultNavigator, mode 0, forwards through a lambda to onClose.
                val scanCardForwarder = ResultNavigator(navController, { handlerCallback(it) }, 0)
                // Kinds 9/10 of the util dispatcher: the vertical slide in and out.
                val scanCardEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? =
                    { LambdaDispatcher(9)(this) as EnterTransition }
                val scanCardPopExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? =
                    { LambdaDispatcher(10)(this) as ExitTransition }
                val scanCardContent =
                    composableLambdaInstance(317297731, true, NavComposableLambda2(scanCardForwarder, 5))
                // scanCardEnter fills both the enter and pop-enter slots, so the screen comes in
                // the same way whether it is pushed or returned to. The exit and size slots are
                // null and use the host's.
                navGraphBuilder.composable(
                    MobileScreens.ScanCardScreen::class,
                    emptyMap(),
                    emptyList(),
                    scanCardEnter,
                    null,
                    scanCardEnter,
                    scanCardPopExit,
                    null,
                    { scanCardContent(this, it, currentComposer, 0) },
                )

                // The card filter relay, mode 0, forwards through a lambda to onClose.
                val cardFilterRelay = ActivityResultNavigator(navController, { handlerCallback(it) }, 0)
                // Kinds 28/29 of the transition dispatcher: the vertical slide in and out.
                val cardFilterEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? =
                    { ActionDispatcher(28)(this) as EnterTransition }
                val cardFilterPopExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? =
                    { ActionDispatcher(29)(this) as ExitTransition }
                val cardFilterContent =
                    composableLambdaInstance(-470184627, true, NavComposableLambda2(cardFilterRelay, 9))
                // Same slot layout as ScanCardScreen: one enter block for both enter and
                // pop-enter, its own pop-exit, and host defaults elsewhere.
                navGraphBuilder.composable(
                    MobileScreens.CardFilterScreen::class,
                    emptyMap(),
                    emptyList(),
                    cardFilterEnter,
                    null,
                    cardFilterEnter,
                    cardFilterPopExit,
                    null,
                    { cardFilterContent(this, it, currentComposer, 0) },
                )

                // The account converter lambda gets a screen navigator of mode 10, two
                // NavigationHandlers of modes 2 and 3, and the controller.
                val converterCallback = ScreenNavigator(navController, 10)
                val converterFirstAction = NavigationHandler(navController, 2)
                val converterSecondAction = NavigationHandler(navController, 3)
                val converterContent =
                    composableLambdaInstance(
                        658650875,
                        true,
                        NavComposableLambda(converterCallback, converterFirstAction, converterSecondAction, navController, 1),
                    )
                navGraphBuilder.composable(
                    MobileScreens.AccountConverter::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { converterContent(this, it, currentComposer, 0) },
                )

                val loanCallback = ScreenNavigator(navController, 11)
                val loanStart = startDestination as? LoanScreens ?: LoanScreens.List()
                // The loan graph's nested destinations come from ActionLambda mode 9, and it
                // starts at List unless a LoanScreens value is passed.
                val loanGraph = ActionLambda(9, loanCallback, navController) as NavGraphBuilder.() -> Unit
                navGraphBuilder.navigation(
                    MobileScreens.Loan::class,
                    loanStart,
                    emptyMap(),
                    loanGraph,
                )

                val zaltaRexAdapter = AddLoanAction(handlerCallback, 3)
                val zaltaRexStart =
                    startDestination as? ZaltaRexScreens
                        ?: ZaltaRexScreens.Inquiry("", true)
                // ZaltaRex's nested destinations come from CallbackDispatcher mode 19 with an
                // onClose adapter. It is registered with the start-first overload.
                val zaltaRexGraph = CallbackDispatcher(19, navController, zaltaRexAdapter) as NavGraphBuilder.() -> Unit
                navGraphBuilder.navigation(
                    zaltaRexStart,
                    MobileScreens.ZaltaRex::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    zaltaRexGraph,
                )

                // Satchel always starts at FilterScreen, because the start argument is not
                // consulted.
                val satchelStart = SatchelScreens.FilterScreen()
                val satchelGraph = NavActionHandler(navController, 0)
                navGraphBuilder.navigation(
                    MobileScreens.Satchel::class,
                    satchelStart,
                    emptyMap(),
                    satchelGraph,
                )

                val walletAdapter = AddLoanAction(handlerCallback, 4)
                val walletStart =
                    startDestination as? WalletScreens
                        ?: WalletScreens.WalletListScreen
                // Besides the resolved walletStart, the block passes the raw start argument itself
                // to ComposeLambdaDispatch mode 1.
                val walletGraph: NavGraphBuilder.() -> Unit = { ComposeLambdaDispatch(navController, walletAdapter, 1, startDestination)(this) }
                navGraphBuilder.navigation(
                    walletStart,
                    MobileScreens.Wallet::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    walletGraph,
                )

                val renlaDorAdapter = AddLoanAction(handlerCallback, 5)
                val renlaDorStart =
                    startDestination as? RenlaDorScreens
                        ?: RenlaDorScreens.Inquiry()
                // RenlaDor's nested destinations come from RenlaDorNavGraph, built with the
                // controller and an onClose adapter.
                val renlaDorGraph = RenlaDorNavGraph(navController, renlaDorAdapter)
                navGraphBuilder.navigation(
                    MobileScreens.RenlaDor::class,
                    renlaDorStart,
                    emptyMap(),
                    renlaDorGraph,
                )

                val billCallback = ForwardingCallback(handlerCallback, 1)
                val billStart =
                    startDestination as? BillScreens
                        ?: BillScreens.TelreDexScreen(-1, null, null, true)
                // The bill graph's nested destinations come from CallbackDispatcher mode 22 with a
                // ForwardingCallback around onClose.
                val billGraph = CallbackDispatcher(22, navController, billCallback) as NavGraphBuilder.() -> Unit
                navGraphBuilder.navigation(
                    MobileScreens.Bill::class,
                    billStart,
                    emptyMap(),
                    billGraph,
                )

                val torviToStart =
                    startDestination as? TorviToScreens
                        ?: TorviToScreens.Inquiry("", true)
                // TorviTo, like ZaltaRex, falls back to an Inquiry with an empty first argument
                // and true, and is registered with the start-first overload.
                val torviToGraph = NavActionHandler(navController, 15)
                navGraphBuilder.navigation(
                    torviToStart,
                    MobileScreens.TorviTo::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    torviToGraph,
                )

                val pelmeLiaStart =
                    startDestination as? PelmeLiaScreens
                        ?: PelmeLiaScreens.List()
                // PelmeLia's nested destinations come from NavActionHandler mode 23, with List()
                // as the fallback start.
                val pelmeLiaGraph = NavActionHandler(navController, 23)
                navGraphBuilder.navigation(
                    MobileScreens.PelmeLia::class,
                    pelmeLiaStart,
                    emptyMap(),
                    pelmeLiaGraph,
                )
                // Kind 0's result is Unit; its work is the set of destinations now registered on
                // the builder.
                Unit
            }

            1 -> {
                val animatedContentTransitionScope = p1 as AnimatedContentTransitionScope<*>
                // Branch 1 only unpacks the fields set by the kind-1 constructor and forwards
                // them, with the transition scope, to NavHostKt.d. Its result becomes the result
                // of invoke.
                // NavHost's content transform: a visible entry's target is drawn one z-index above
                // (or, popping or in a predictive back, below) the initial one.
                val zIndices = this.context as MutableObjectFloatMap<String>
                // The z-index map is keyed by back-stack entry id and persists across transitions,
                // because it lives in the field and not in this call.
                val navigator = this.destination as ComposeNavigator
                val initial = animatedContentTransitionScope.initialState as NavBackStackEntry
                val target = animatedContentTransitionScope.targetState as NavBackStackEntry
                // Only an initial entry that is still in the visible list gets z-index
                // bookkeeping. Otherwise the result pairs EnterTransition.None with
                // ExitTransition.None and no index is stored.
                if ((this.state as State<List<*>>).value.contains(initial)) {
                    // A new initial entry starts at 0f. Example: pushing A to B stores A 0f and B
                    // 1f; popping back from B (1f) stores A at 1f - 1f = 0f; pushing C then gives
                    // C 1f.
                    val initialZIndex = zIndices.getOrPut(initial.id) { 0f }
                    val targetZIndex = when {
                        // When initial and target are the same entry, the target keeps the same
                        // index instead of gaining or losing a layer.
                        target.id == initial.id -> initialZIndex
                        navigator.isPop.value || (this.extra as MutableState<Boolean>).value -> initialZIndex - 1f
                        else -> initialZIndex + 1f
                    }
                    // Stored so that a later transition starting from this entry reads it as its
                    // initial index. This branch only adds or overwrites keys and never removes
                    // them.
                    zIndices[target.id] = targetZIndex
                    // Each of the three transition functions is called with this same scope. The
                    // computed index is the transform's target content z-index.
                    androidx.compose.animation.ContentTransform(
                        (this.handler as (Any?) -> Any?)(animatedContentTransitionScope) as EnterTransition,
                        this.onAction(animatedContentTransitionScope) as ExitTransition,
                        targetZIndex,
                        (this.callback as (Any?) -> Any?)(animatedContentTransitionScope) as androidx.compose.animation.SizeTransform?,
                    )
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }

            // Kind 2 fills the Notebook graph. Here handler holds the NavController rather than a
            // callback, and onAction holds a NavigationHandler.
            2 -> {
                val listDestination = this.context as ScreenNavigator
                val searchDestination = this.destination as ScreenNavigator
                val editDestination = this.state as ScreenNavigator
                val addDestination = this.extra as ScreenNavigator
                val smsKeywordDestination = this.handler as NavController
                val notificationListDestination = this.onAction as NavigationHandler
                val notificationFilterScreen = this.callback as PurposeNavigator
                val navGraphBuilder5 = p1 as NavGraphBuilder

                // The type list screen receives the four screen navigators and the controller.
                val onKeywordClickDestination =
                    composableLambdaInstance(
                        6507744,
                        true,
                        NotebookTypeListDestination(
                            listDestination,
                            searchDestination,
                            editDestination,
                            addDestination,
                            smsKeywordDestination,
                        ),
                    )
                navGraphBuilder5.composable(
                    NotebookScreens.NotebookTypeListScreen::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { onKeywordClickDestination(this, it, currentComposer, 0) },
                )
                // The search screen uses the NavComposableLambda from the composables package,
                // named in full, not the singleton-package class imported under that name. It
                // receives the NavigationHandler, the PurposeNavigator and the controller.
                val states =
                    composableLambdaInstance(
                        -67940919,
                        true,
                        app.navigation.composables.NavComposableLambda(
                            notificationListDestination,
                            notificationFilterScreen,
                            smsKeywordDestination,
                        ),
                    )
                navGraphBuilder5.composable(
                    NotebookScreens.SearchScreen::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { states(this, it, currentComposer, 0) },
                )
                // Like kind 0, this branch returns Unit after registering its two screens.
                Unit
            }

            else -> {
                // In the loan-row branch every function field holds a row callback, and each is
                // cast back to a one-argument function.
                val loanListUiModel = this.context as LoanListUiModel
                val handlerCallback = this.handler as (Any?) -> Any?
                val functionCallback = this.callback as (Any?) -> Any?
                val destinationCallback = this.destination as (Any?) -> Any?
                val stateCallback = this.state as (Any?) -> Any?
                val extraCallback = this.extra as (Any?) -> Any?
                val scope = p1 as LazyListScope
                // The list is read once per invoke, so the row count, the keys and each row's data
                // all come from the same list.
                val itemList = loanListUiModel.loans
                val keySelector = ActionDispatcher(17)

                // items takes the count, a key function, a content-type function and the row
                // content. The key function is IndexedItemMapper mode 5, built around
                // ActionDispatcher mode 17 and the list; the content type comes from
                // IndexedItemAction mode 29 over the same list.
                scope.items(
                    itemList.size,
                    IndexedItemMapper(5, keySelector, itemList) as (Int) -> Any,
                    IndexedItemAction(itemList, 29),
                ) { index ->
                    // One loan row, drawn as loanItems draws it (the callbacks in LoanItem's order).
                    val loanItem = itemList[index]
                    // The second argument is true unless isPaid is true, so a null isPaid counts
                    // as unpaid. The loan QR flag is read from FeatureRegistry each time the row
                    // composes. The six callbacks follow field order: handler, onAction, callback,
                    // destination, state, extra.
                    LoanItem(
                        loanItem,
                        loanItem.isPaid != true,
                        FeatureRegistry.isAvailable(FeatureKey.loanQr),
                        { handlerCallback(it) },
                        { this@NavGraphConfigurator.onAction(it) },
                        { functionCallback(it) },
                        { destinationCallback(it) },
                        { stateCallback(it) },
                        { extraCallback(it) },
                    )
                }
                // The rows are emitted into the scope as a side effect, so the branch returns
                // Unit.
                Unit
            }
        }
    }
}

/**
 * The app graph that MobileNavigation hosts: kind 0 of [NavGraphConfigurator]. [arguments] (the
 * intent's composeStartRoute) is the screen a feature graph starts at when it is of that graph's
 * type; [onClose], [onChangeTopLevelDestination] and [onStartFirstActivity] are the graph's
 * handler, action and callback.
 */
fun mobileNavGraphConfigurator(
    navController: NavHostController,
    arguments: Any?,
    startDestination: MobileScreens,
    viewModel: ComposeActivityViewModel,
    onClose: (Any?) -> Unit,
    onChangeTopLevelDestination: (Any?) -> Unit,
    onStartFirstActivity: (Any?) -> Unit,
): NavGraphBuilder.() -> Unit {
    // The arguments map positionally onto the general constructor: navController to context,
    // arguments to destination, startDestination to state, viewModel to extra, and the three
    // callbacks to handler, onAction and callback. The (Any?) -> Unit callbacks fit the (Any?) ->
    // Any? and Function<*> parameters because function types are covariant in their result.
    val configurator = NavGraphConfigurator(
        navController, arguments, startDestination, viewModel,
        onClose, onChangeTopLevelDestination, onStartFirstActivity, 0,
    )
    // Every run of the returned block invokes this one configurator with the builder as p1. Each
    // run builds fresh navigators, holders and content lambdas, because they are created inside
    // invoke.
    return { configurator(this) }
}
