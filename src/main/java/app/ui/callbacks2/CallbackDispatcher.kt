/*
 * Turns one integer selector and two values captured at construction into many unrelated
 * callbacks: permission results, navigation graph registration, lazy list rows, database inserts
 * and upserts on a passed SQLiteConnection, animation snaps and view model updates. invoke casts
 * the captured values and its argument to the types the chosen branch expects, so a selector
 * paired with the wrong captures or argument fails with a cast exception when called, not when
 * built. The three fields are read-only and the class keeps no other state; mutable state lives in
 * the captured objects, such as MutableState holders and view models. Selector 6 hands its work to
 * registerReceiptImage, which runs inside the view model's coroutine scope.
 */
package app.ui.callbacks2

import androidx.compose.runtime.currentComposer
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.callbacks2.ForwardingCallback
import app.card.repository.ChangeSelectionStateEvent
import app.navigation.composables.NavComposableLambda
import app.compose.singletons.NavComposableLambda2
import app.data.loaders.CaseInvoker
import app.deposit.model.RenlaDorListItemResponseDomainEntity
import ixlador.LorviNixCacheEntity as LorviNixEntity
import app.coroutines2.HandlerHolder
import app.symenex.navigation.NavContentLambda
import app.loan.installment2.LoanInstallmentListUiModel
import app.navigation.AddLoanAction
import app.navigation.NavigationHandler
import app.navigation.PurposeNavigator
import app.navigation.ScreenNavigator
import app.navigation.composables.NavGraphScreenLambda
import app.navigation.content.ActionDispatcher
import app.navigation.content.NavRouteContent
import app.navigation.routes.OrganizationHtmlContent
import dorrato.LazyListItemContent as ItemContentLambda
import app.transfer.ceiling2.ListItemAccessor
import app.ui.components.RemainedTimeState
import evdanor.ConvertResponseDomainEntity
import evdanor.DestinationType
import cardguide.IssueNewCardGuideContent
import chequereportdb.LorviNixDao
import app.internet.cache.ZaltaRexEntity
import report.ReportDao as ZaltaRexDao
import loan.LannoRaCacheEntity
import loan.event.DepositInquirySubmitAction
import loan.event.ResponseStateMessage
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.presentation.account.login.ui.brinetia.BrineTiaViewModel
import mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel
import mobile.banking.presentation.accountconverter.ui.CheckFingerprintPermissionCallbackBankToBank
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel
import mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens
import mobile.banking.presentation.cheque.deposit.submit.RenlaDorSubmitViewModel
import mobile.banking.presentation.cheque.inquiry.diba.navigation.DibaScreens
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens
import mobile.banking.presentation.zaltarex.ui.confirm.ZaltaRexConfirmViewModel
import mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.cheque.inquiry.DibaResponseDomainEntity
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import app.dispatch.NavOptionsConfigurer
import ui.LannoRaDao
import app.ui.zaltarex.ZaltaRexUiModel as ConfirmUiState
import app.velvonex.ComposableSingletons as ReportDetailsContent
import banking.auth.BillPaymentType
import charge.ChargeDao as DatabaseHolder
import simcard.cache.TorviToCacheEntity
import app.animation.VerticalSlideTransitions

/** Handles one callback argument with the action selected by [switchId] and the two captured values. */
class CallbackDispatcher(
    val switchId: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : (Any?) -> Any? {

    /**
     * Builds the lazy-list dispatcher (selector 2) with the callback first and the state second,
     * the order branch 2 casts them in; passing them the other way round to the primary
     * constructor would fail only when invoke runs.
     */
    constructor(state: State<*>, callback: (Any?) -> Any?) : this(2, callback, state)

    /**
     * The suppression covers casts of captured values to generic types; such casts check only the
     * raw class (State, List, MutableState, Animatable), so a wrong element type is not caught
     * here and fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The when is the method's result: most branches end in Unit, while the SQLite branches
        // (9, 10, 13, 14, 15, 20, 21) yield the adapter call's return value, so callers using
        // those selectors get the insert or upsert result back.
        return when (switchId) {
            // Ignores the argument: the callback receives the view model's hasPrefilledAddress as
            // read at the moment of invocation, not at construction.
            0 -> {
                (capturedFirst as (Any?) -> Any?).invoke(
                    (capturedSecond as IssueCardDeliveryRequestViewModel).hasPrefilledAddress
                )
                Unit
            }

            // Expects the tapped installment as the argument and pairs it with the model's current
            // installments list, so the selection event carries both the item and the whole list.
            1 -> {
                val callback = capturedFirst as (Any?) -> Any?
                val model =
                    capturedSecond as LoanInstallmentListUiModel
                val item = value as LoanInstallmentResponseDomainEntity
                callback.invoke(ChangeSelectionStateEvent(item, model.installments))
                Unit
            }

            // Branch used by the secondary constructor: the argument is the LazyListScope in which
            // the rows are declared, and the callback is handed on to each row's content.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val state =
                    capturedSecond as State<List<RenlaDorListItemResponseDomainEntity?>>
                val callback = capturedFirst as (Any?) -> Any?
                val scope = value as LazyListScope
                // Drops null entries and entries whose depositNumber is null, empty or whitespace;
                // e.g. entries with numbers "123", null and " " leave a list of one, so one row is
                // emitted.
                val items = state.value.filter { !it?.depositNumber.isNullOrBlank() }
                // Each row's content gets an index into the filtered list, not the state's
                // original list, together with that same filtered list, so indexes stay consistent
                // with items.size.
                scope.items(
                    items.size,
                    itemContent = { index -> composableLambdaInstance(-2045759320, true, NavGraphScreenLambda(items, callback, 5))(this, index, currentComposer, 0) }
                )
                Unit
            }

            // Permission result handler: a granted result starts the gallery launcher with no
            // input, a denied one shows a short failure message from the activity's string
            // resources; nothing is retried.
            3 -> {
                val launchGallery =
                    capturedFirst as ManagedActivityResultLauncher<Unit, *>
                val activity = capturedSecond as ComposeActivity
                val isGranted = value as Boolean
                if (isGranted) {
                    launchGallery.launch(Unit)
                } else {
                    DialogUtil.showMessage(
                        activity,
                        Toast.LENGTH_SHORT,
                        activity.getString(R.string.accessCameraBillCardPermissionDeny),
                        MessageType.Fail
                    )
                }
                Unit
            }

            // Runs the follow-up action for a conversion item, either behind the fingerprint flow
            // or directly through caseInvoker.
            4 -> {
                val vm = capturedFirst as AccountConverterViewModel
                val navigationHandler = capturedSecond as NavigationHandler
                val item = value as ConvertResponseDomainEntity
                val caseInvoker = CaseInvoker(navigationHandler, vm, item)

                // Maps the destination kind to a payment type; e.g. a Card item becomes
                // TransferCard, and any kind other than Iban, Card or Deposit gives null, which
                // forces the direct path below.
                val billPaymentType = (
                        when (item.convertItemType) {
                            DestinationType.Iban -> BillPaymentType.TransferSheba
                            DestinationType.Card -> BillPaymentType.TransferCard
                            DestinationType.Deposit -> BillPaymentType.TransferDeposit
                            else -> null
                        }
                        )

                // The callback is stored in IFingerPrintServiceCallback.instance before the
                // branch, so it is installed even when the direct path runs and no fingerprint
                // activity starts.
                CheckFingerprintPermissionCallbackBankToBank(caseInvoker).also { fingerPrintServiceCallback ->
                    IFingerPrintServiceCallback.instance = fingerPrintServiceCallback
                    // The fingerprint activity starts only when a type was found and
                    // isOperationAllowed approves it, using the view model's application as
                    // context; e.g. an Iban item whose operation is not allowed runs caseInvoker
                    // at once.
                    if (billPaymentType != null && EnumEntriesHelper.isOperationAllowed(billPaymentType)) {
                        CoroutineUtils.startFingerprintLoginActivity(
                            vm.getApplication<android.app.Application>(),
                            billPaymentType,
                            fingerPrintServiceCallback
                        )
                    } else {
                        caseInvoker.invoke()
                    }
                }
                Unit
            }

            // Same permission pattern as selector 3, but a grant navigates to the cheque scan
            // screen and a denial shows a dialog rather than a short message.
            5 -> {
                val navigateToChequeScan = capturedFirst as ScreenNavigator
                val activity = capturedSecond as ComposeActivity
                val isGranted = value as Boolean
                if (isGranted) {
                    navigateToChequeScan.invoke()
                } else {
                    DialogUtil.showMessageDialog(
                        activity,
                        0,
                        activity.getString(R.string.accessCameraPermissionDeny),
                        MessageType.Fail
                    )
                }
                Unit
            }

            // A null uri, such as from a cancelled picker, does nothing; otherwise the IBAN is
            // read from its state now, before the coroutine starts, and the image is stored in
            // viewModelScope, so the work is cancelled with that view model.
            6 -> {
                val vm = capturedFirst as RenlaDorSubmitViewModel
                @Suppress("UNCHECKED_CAST")
                val ibanState =
                    capturedSecond as MutableState<String?>
                val uri = value as Uri?
                val selectedIban = ibanState.value
                if (uri != null)
                    vm.viewModelScope.launch {
                        registerReceiptImage(vm, uri, selectedIban)
                    }
                Unit
            }

            // Ignores the argument and removes pending posts of the captured runnable from the
            // holder's handler, so a runnable not yet run is dropped; one already running is not
            // stopped.
            7 -> {
                val handler = capturedFirst as HandlerHolder
                val runnable = capturedSecond as Runnable
                handler.handler.removeCallbacks(runnable)
                Unit
            }

            // Registers three DestinationCardScreens routes on the graph builder passed as the
            // argument; only the upsert route supplies its screen's typeMap, the other two use
            // empty maps.
            8 -> {
                val navController = capturedFirst as NavController
                val screenNavigator = capturedSecond as ScreenNavigator
                val builder = value as NavGraphBuilder
                builder.composable<DestinationCardScreens.SymeNexListScreen>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(-1644183188, true, NavContentLambda(navController, 29))(this, entry, currentComposer, 0) }
                )
                // Only this route of the three sets enter and pop-exit transitions; its exit and
                // pop-enter transitions are left to the builder's defaults.
                builder.composable<DestinationCardScreens.SymeNexSelectScreen>(
                    typeMap = emptyMap(),
                    // The graph screens' vertical slide pair (every dispatcher's transition kinds run it).
                    enterTransition = { VerticalSlideTransitions.enterTransition() },
                    popExitTransition = { VerticalSlideTransitions.exitTransition() },
                    content = { entry -> composableLambdaInstance(
                        203293283,
                        true,
                        NavContentLambda(navController, screenNavigator)
                    )(this, entry, currentComposer, 0) }
                )
                builder.composable<DestinationCardScreens.UpsertSymeNexScreen>(
                    typeMap = DestinationCardScreens.UpsertSymeNexScreen.typeMap,
                    content = { entry -> composableLambdaInstance(
                        -354690780,
                        true,
                        NavContentLambda(screenNavigator, navController)
                    )(this, entry, currentComposer, 0) }
                )
                Unit
            }

            // Inserts the single captured row on the connection given as the argument and returns
            // the adapter's result; the connection comes from the caller, so this branch neither
            // opens nor closes it.
            9 -> {
                val dao = capturedFirst as ZaltaRexDao
                val row = capturedSecond as ZaltaRexEntity
                val _connection = value as SQLiteConnection
                dao.insertAdapter.insertAndReturnId(_connection, row)
            }

            // Bulk form of selector 9: the whole captured list goes through one
            // insertAndReturnIdsList call on the same passed connection, and that call's result is
            // returned.
            10 -> {
                val dao = capturedFirst as ZaltaRexDao
                @Suppress("UNCHECKED_CAST")
                val generatedIds = capturedSecond as kotlin.collections.ArrayList<ZaltaRexEntity>
                val _connection = value as SQLiteConnection
                dao.insertAdapter.insertAndReturnIdsList(_connection, generatedIds)
            }

            // SMS permission result: a grant submits the phone number through the view model, a
            // denial shows a long failure message with the context's string.
            11 -> {
                val shahkarVM = capturedFirst as BrineTiaViewModel
                val context = capturedSecond as Context
                val isGranted = value as Boolean
                if (isGranted) shahkarVM.submitPhoneNumber() else {
                    DialogUtil.showMessage(
                        context,
                        Toast.LENGTH_LONG,
                        context.getString(R.string.accessSMSPermissionDeny),
                        MessageType.Fail
                    )
                }
                Unit
            }

            // Ignores the argument and moves focus by the captured OTP value: non-empty text moves
            // down, while null or empty text moves left; e.g. text "4" moves down, "" moves left.
            12 -> {
                val otpState =
                    capturedFirst as TextFieldValue?
                val focusManager = capturedSecond as FocusManager
                if (!otpState?.text.isNullOrEmpty()) {
                    FocusUtils.moveFocus(focusManager, FocusDirection.Down)
                } else {
                    FocusUtils.moveFocus(focusManager, FocusDirection.Left)
                }
                Unit
            }

            // Same single-row insert as selector 9, for the LorviNix DAO and entity, returning the
            // adapter's result.
            13 -> {
                val dao = capturedFirst as LorviNixDao
                val row = capturedSecond as LorviNixEntity
                val _connection = value as SQLiteConnection
                dao.insertAdapter.insertAndReturnId(_connection, row)
            }

            // Uses the holder's buffer adapter instead of an insertAdapter; the row is inserted on
            // the passed connection and the result returned.
            14 -> {
                val dbHolder = capturedFirst as DatabaseHolder
                val row = capturedSecond as TorviToCacheEntity
                val _connection = value as SQLiteConnection
                dbHolder.buffer.insertAndReturnId(_connection, row)
            }

            // List variant of selector 14 through the same buffer adapter, returning its result.
            15 -> {
                val dbHolder = capturedFirst as DatabaseHolder
                @Suppress("UNCHECKED_CAST")
                val generatedIds = capturedSecond as kotlin.collections.ArrayList<TorviToCacheEntity>
                val _connection = value as SQLiteConnection
                dbHolder.buffer.insertAndReturnIdsList(_connection, generatedIds)
            }

            // Navigates with the card number from the argument; a null argument passes a null card
            // number rather than skipping navigation, and the nav options are built by
            // NavOptionsConfigurer from the captured builder.
            16 -> {
                val navigateToAddLoan = capturedFirst as PurposeNavigator
                val builder = capturedSecond as NavGraphBuilder
                navigateToAddLoan.invoke(
                    (value as mobile.core.model.card.issue.IssueNewCardResponseDomainEntity?)?.cardNumber,
                    navOptions { NavOptionsConfigurer(builder, 2)(this) }
                )
                Unit
            }

            // Registers the new card issue routes: the result route takes its typeMap from the
            // screen, and the guide route's transitions come from ActionDispatcher selectors 14
            // and 12 cast to the transition types, which throws if those return anything else.
            17 -> {
                val navController = capturedFirst as NavController
                val navigateToAddLoan = capturedSecond as PurposeNavigator
                val builder = value as NavGraphBuilder
                builder.composable<IssueNewCardScreens.Request>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(-139182616, true, NavRouteContent(navController, 3))(this, entry, currentComposer, 0) }
                )
                builder.composable<IssueNewCardScreens.Result>(
                    typeMap = IssueNewCardScreens.Result.typeMap,
                    content = { entry -> composableLambdaInstance(
                        1374748305,
                        true,
                        NavComposableLambda(navController, builder, navigateToAddLoan, 7)
                    )(this, entry, currentComposer, 0) }
                )
                builder.composable<IssueNewCardScreens.IssueNewCardGuide>(
                    typeMap = emptyMap(),
                    enterTransition = { ActionDispatcher(14)(this) as EnterTransition },
                    popExitTransition = { ActionDispatcher(12)(this) as ExitTransition },
                    content = { entry -> IssueNewCardGuideContent.content(this, entry, currentComposer, 0) }
                )
                Unit
            }

            // snapTo is a suspend call, so it runs in a coroutine on the captured scope; the value
            // jumps to the target with no animation, and invoke returns before the snap finishes.
            18 -> {
                val coroutineScope = capturedFirst as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val animatable = capturedSecond as Animatable<Float, AnimationVector1D>
                val target = value as Float
                coroutineScope.launch {
                    animatable.snapTo(target)
                }
                Unit
            }

            // Registers five ZaltaRex routes; only the list route has its own enter and pop-exit
            // transitions (ActionDispatcher 28 and 29), and the report details route uses a shared
            // content lambda rather than a new composable instance.
            19 -> {
                val navController = capturedFirst as NavController
                val addLoanVM = capturedSecond as AddLoanAction
                val builder = value as NavGraphBuilder
                builder.composable<ZaltaRexScreens.Inquiry>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(-857030574, true, NavRouteContent(navController, 6))(this, entry, currentComposer, 0) }
                )
                builder.composable<ZaltaRexScreens.Confirm>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(-792538359, true, NavComposableLambda2(addLoanVM, 7))(this, entry, currentComposer, 0) }
                )
                builder.composable<ZaltaRexScreens.List>(
                    typeMap = emptyMap(),
                    enterTransition = { ActionDispatcher(28)(this) as EnterTransition },
                    popExitTransition = { ActionDispatcher(29)(this) as ExitTransition },
                    content = { entry -> composableLambdaInstance(-623286774, true, NavRouteContent(navController, 4))(this, entry, currentComposer, 0) }
                )
                builder.composable<ZaltaRexScreens.ReportList>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(-454035189, true, NavRouteContent(navController, 5))(this, entry, currentComposer, 0) }
                )
                builder.composable<ZaltaRexScreens.ReportDetails>(
                    typeMap = emptyMap(),
                    content = { entry -> ReportDetailsContent.composableContent(this, entry, currentComposer, 0) }
                )
                Unit
            }

            // Upserts the captured list on the given connection in one call and returns the
            // adapter's result.
            20 -> {
                val dao = capturedFirst as LannoRaDao
                @Suppress("UNCHECKED_CAST")
                val rows = capturedSecond as List<LannoRaCacheEntity>
                val _connection = value as SQLiteConnection
                dao.upsertAdapter.upsertAndReturnIdsList(_connection, rows)
            }

            // Single-row upsert on the same adapter, returning its result.
            21 -> {
                val dao = capturedFirst as LannoRaDao
                val row = capturedSecond as LannoRaCacheEntity
                val _connection = value as SQLiteConnection
                dao.upsertAdapter.upsertAndReturnId(_connection, row)
            }

            // Registers eight bill routes; only the payment route has its own typeMap and receives
            // the captured callback, and the organization HTML route reuses a shared content
            // lambda.
            22 -> {
                val navHostController = capturedFirst as NavController
                val vm = capturedSecond as ForwardingCallback
                val builder = value as NavGraphBuilder
                builder.composable<BillScreens.TelreDexScreen>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(1468634609, true, NavRouteContent(navHostController, 7))(this, entry, currentComposer, 0) }
                )
                builder.composable<BillScreens.SpecialOrganizationScreen>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(471118938, true, NavRouteContent(navHostController, 8))(this, entry, currentComposer, 0) }
                )
                builder.composable<BillScreens.BillIdInquiryScreen>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(-1569556167, true, NavRouteContent(navHostController, 9))(this, entry, currentComposer, 0) }
                )
                builder.composable<BillScreens.BillElectricityInquiryScreen>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(684736024, true, NavRouteContent(navHostController, 10))(this, entry, currentComposer, 0) }
                )
                builder.composable<BillScreens.BillPaymentScreen>(
                    typeMap = BillScreens.BillPaymentScreen.typeMap,
                    content = { entry -> composableLambdaInstance(
                        -1355939081,
                        true,
                        NavGraphScreenLambda(7, navHostController, vm)
                    )(this, entry, currentComposer, 0) }
                )
                builder.composable<BillScreens.OrganizationHtmlScreen>(
                    typeMap = emptyMap(),
                    content = OrganizationHtmlContent.content
                )
                builder.composable<BillScreens.ReportList>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(-1142321995, true, NavRouteContent(navHostController, 11))(this, entry, currentComposer, 0) }
                )
                builder.composable<BillScreens.ReportDetails>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(1111970196, true, NavRouteContent(navHostController, 12))(this, entry, currentComposer, 0) }
                )
                Unit
            }

            // Both credit routes receive the same captured ObjectRef, so the two screens hold one
            // shared reference holder rather than separate copies.
            23 -> {
                val listener = capturedFirst as Ref.ObjectRef<*>
                val navHostController = capturedSecond as NavController
                val builder = value as NavGraphBuilder
                builder.composable<DibaScreens.LansaNexByCreditInformationScreen>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(
                        -432188233,
                        true,
                        NavGraphScreenLambda(8, navHostController, listener)
                    )(this, entry, currentComposer, 0) }
                )
                builder.composable<DibaScreens.LansaNexByCreditResultScreen>(
                    typeMap = emptyMap(),
                    content = { entry -> composableLambdaInstance(622972910, true, NavComposableLambda2(listener, 8))(this, entry, currentComposer, 0) }
                )
                Unit
            }

            // Only ManageEvdeViaDeposit and ReportEvdeViaDeposit navigate; any other MobileScreens
            // value is ignored, and an argument that is not a MobileScreens fails at the cast.
            24 -> {
                val navigateToRequest = capturedFirst as ScreenNavigator
                val navigateToDetail = capturedSecond as ScreenNavigator
                when (value as MobileScreens) {
                    is MobileScreens.ManageEvdeViaDeposit -> {
                        navigateToRequest.invoke()
                    }

                    is MobileScreens.ReportEvdeViaDeposit -> {
                        navigateToDetail()
                    }

                    else -> {}
                }
                Unit
            }

            // Permission result like selector 3, but it accepts any ComponentActivity and a denial
            // shows a dialog instead of a short message.
            25 -> {
                val launcher = capturedFirst as ManagedActivityResultLauncher<Unit, *>
                val activity = capturedSecond as ComponentActivity
                when (value as Boolean) {
                    true -> {
                        launcher.launch(Unit)
                    }

                    false -> {
                        DialogUtil.showMessageDialog(
                            activity,
                            0,
                            activity.getString(R.string.accessCameraScanForBelnotixIDPermissionDeny),
                            MessageType.Fail
                        )
                    }
                }
                Unit
            }

            // Passes null as the key, so rows are keyed by position, and ListItemAccessor as the
            // content type function; each row's content gets the list, the inquiry state and its
            // index.
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val calls = capturedFirst as List<DibaResponseDomainEntity>
                val inquireState = capturedSecond as DibaResponseDomainEntity
                val scope = value as LazyListScope
                scope.items(
                    calls.size,
                    null,
                    ListItemAccessor(calls, 2),
                    { index -> composableLambdaInstance(
                        -632812321,
                        true,
                        ItemContentLambda(calls, inquireState, calls, 3)
                    )(this, index, currentComposer, 0) }
                )
                Unit
            }

            // Replaces only otpState in a copy of the state read from the captured State and
            // writes it to the view model's state, so other fields keep the values they had in
            // that snapshot.
            27 -> {
                val confirmVM = capturedFirst as ZaltaRexConfirmViewModel
                @Suppress("UNCHECKED_CAST")
                val stateU =
                    capturedSecond as State<ConfirmUiState>
                val remainedTimeState = value as RemainedTimeState
                val currentState = stateU.value
                val updatedState = currentState.copy(otpState = remainedTimeState)
                confirmVM.state.value = updatedState
                Unit
            }

            28 -> {
                val viewModel = capturedFirst as TaldeTroConfirmViewModel
                @Suppress("UNCHECKED_CAST")
                val inputState = capturedSecond as MutableState<String?>
                val cardPin = value as String
                // The pin has to be set before confirmTransfer runs, since the transfer is
                // confirmed with the view model's current code (its otp, sent with every confirm request).
                viewModel.otp = cardPin
                viewModel.confirmTransfer()
                // After the confirm call, the captured input is reset to null, so the entered pin
                // is not kept in that field's state.
                inputState.value = null
                Unit
            }

            else -> {
                // Any selector outside 0 to 28 lands here, negative ones included; a null intent
                // is ignored, and otherwise the launcher starts unless the last message type
                // equals DepositInquirySubmitAction.INSTANCE, with a null result or response
                // counting as different.
                val navigateToMap = capturedFirst as ManagedActivityResultLauncher<Intent, *>
                @Suppress("UNCHECKED_CAST")
                val result = capturedSecond as State<ResponseStateMessage?>
                when (val intent = value as Intent?) {
                    null -> {}
                    else -> {
                        if (result.value?.response?.messageType != DepositInquirySubmitAction.INSTANCE) {
                            navigateToMap.launch(intent)
                        }
                    }
                }
                Unit
            }
        }
    }
}

/**
 * Keeps the picked cheque image in the deposit submit form (its front image, the one the form
 * asks first); the selected IBAN is not part of that form's state.
 */
private suspend fun registerReceiptImage(vm: RenlaDorSubmitViewModel, uri: Uri, selectedIban: String?) {
    // Reads the view model's state when the coroutine runs, not when the image was picked, and
    // replaces only frontImageUri before handing the copy to updateUiState.
    vm.updateUiState(vm.state.value.copy(frontImageUri = uri))
}
