/*
 * Puts the bodies of seven composable lambdas behind one class. A constructor records a case index
 * and up to three captured values, and invoke runs Content, whose when on the index casts those
 * values back to the types that case expects. Each navigation case traces its body, keeps its
 * callbacks in the composer's remembered slots, then calls one route composable with them. Case 5
 * renders one item of a deposit list and case 6 one row of a source-deposit list. Every case reads
 * rememberedValue in a fixed sequence, so adding, removing or reordering a remember step within a
 * case changes which stored value each later step gets back.
 */
package app.navigation.composables

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.actions.ComposeLambda
import app.actions.StringHelpers
import app.vellato.FlowCaseAdapter
import cardresult.IssueNewCardResultRoute
import app.cardtransfer.CardTransferConfirmRoute
import app.compose.screens2.UpsertBelneLixRoute
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.state.DestinationIbanUpsertViewState
import kotlin.Unit
import app.data.loaders.DeferredAction
import app.data.loaders.CaseInvoker as DepositClickAction
import app.data.loaders.DepositSelectViewModel as DepositSelectHelper
import mobile.banking.presentation.deposit.selectdeposit.SelectDepositItem
import deposit.login.screen.MainDepositLoginRoute
import app.deposit.result.OpenDepositResultRoute
import app.ui.widgets.ActionCallback
import app.function.ComposableLambda2
import app.function.SuspendAction
import kotlin.Function1 as ValueCallback
import app.login.DepositLoginHolder
import app.mappers.ChargeAmountMapper
import app.navigation.ActivityResultNavigator
import app.navigation.actions.NavigationActionHandler
import navigation.actions.NavigationAction
import navigation.actions.NavigationCallback
import app.navigation.destinations.CardTransferNavActions
import app.navigation.destinations.NavigationActions
import app.navigation2.PopBackStackAction
import app.navigation.PurposeNavigator
import app.navigation.NavigationHandler
import app.navigation.AddLoanAction
import app.navigation.ScreenNavigator as BelneLixNavigator
import app.navigators.LoginNavigator
import app.notebook.navigation.RefreshSearchEffect
import app.notebook.search.NotebookSearchRoute
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.ui.callbacks2.CallbackDispatcher
import mobile.module.compose.widgets.JCDivider
import app.ui.widgets.JCActionBanner
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.DontMemoize
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.entity.Deposit
import mobile.banking.util.AppUtils

/**
 * Composable content lambdas of several screens; [caseIndex] selects which screen body runs.
 */
class NavComposableLambda private constructor(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : ComposableLambda2 {

    /**
     * Case 1 stores the NavController in secondArg and the PurposeNavigator in thirdArg, which is
     * the slot order the case-1 branch reads back; swapping these parameters would make its casts
     * fail at runtime.
     */
    constructor(appNavigator: NavigationHandler, activityNavigator: PurposeNavigator, navController: NavController) :
            this(1, appNavigator, navController, activityNavigator)

    /**
     * The controller always lands in secondArg, which cases 0 to 4 and the else branch all read as
     * their NavController. first and third keep their own slots, so callers must pass them in the
     * order their case casts them.
     */
    constructor(controller: NavController, first: Any?, third: Any?, caseIndex: Int) :
            this(caseIndex, first, controller, third)

    /**
     * Stores first, second and third in the slots of the same names, with caseIndex moved to the
     * front. Unlike the other two constructors it does no reordering.
     */
    constructor(first: Any?, second: Any?, caseIndex: Int, third: Any?) :
            this(caseIndex, first, second, third)

    /**
     * Casting composerArg to Composer and flagsArg to Int means any other argument fails with
     * ClassCastException before Content runs. Casting body to (Composer, Int) -> Unit works
     * because a composable lambda is invoked with the composer and the changed flags. The value
     * Content returns is dropped and Unit is returned.
     */
    override fun invoke(scopeArg: Any?, itemArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // Every case is a composable body called with the caller's composer: it runs inside that
        // composer, which Content reads back as currentComposer.
        val body: @Composable () -> Unit = { Content(scopeArg, itemArg, currentComposer, flagsArg) }
        (body as (Composer, Int) -> Unit).invoke(composerArg as Composer, flagsArg as Int)
        return Unit
    }

    @Composable
    private fun Content(scopeArg: Any?, itemArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // Any caseIndex outside 0 to 6, for example 7 or -1, falls through to the else branch and
        // renders the issue-new-card result screen. Every branch casts its captured values first,
        // so a constructor call with mismatched slots fails on the first cast of that branch.
        when (caseIndex) {
            0 -> {
                val belneLixNavigator = firstArg as BelneLixNavigator
                val navController = secondArg as NavController
                val activity = thirdArg as ComposeActivity
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry = itemArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                // traceEventStart and the matching traceEventEnd run only while a trace is in
                // progress. Each branch that starts one ends it before returning, so any new early
                // return must end it too.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1777293614, changed, -1, "mobile.banking.presentation.notebook.destiban.navigation.belneLixNavigation.<anonymous>.<anonymous> (BelneLixNavigation.kt:168)"
                    )
                }
                // Remembered with no key check, so the callback is built once for this slot. It
                // keeps the navController and activity captured on first composition even if later
                // compositions pass different ones.
                var lambda = composer.rememberedValue()
                if (lambda == Composer.Companion.Empty) {
                    // The upsert success of belneLixNavigation: flag the list below for a refresh,
                    // then go back, closing the activity when nothing is left to pop.
                    lambda = @DontMemoize { _: DestinationIbanUpsertViewState? ->
                        navController.previousBackStackEntry?.savedStateHandle?.set("REFRESH_LIST_KEY", true)
                        // navigateUp returns false when there is no destination to go up to, and
                        // only then is the activity finished. The refresh flag is set first; when
                        // there is no previous entry, the ?. chain yields null and nothing is
                        // stored.
                        if (!navController.navigateUp()) activity.finish()
                    }
                    composer.updateRememberedValue(lambda)
                }
                UpsertBelneLixRoute(permissionHandler = belneLixNavigator, onSuccess = lambda as ValueCallback<DestinationIbanUpsertViewState?, Unit>)
                // Reads the scanResult key from this entry's own saved state; the flow holds null
                // until something writes that key.
                val scanResult = backStackEntry.savedStateHandle.getStateFlow<String?>("scanResult", null)
                // Kotlin's or on Booleans does not short-circuit, so both changedInstance checks
                // run on every composition. Each check reads and stores its own slot, so skipping
                // one would shift the slots that follow.
                val effect = composer.changedInstance(backStackEntry) or composer.changedInstance(navController)
                var effectAction = composer.rememberedValue()
                if (effect || effectAction == Composer.Companion.Empty) {
                    effectAction = UpsertBelneLixScanResultEffect(backStackEntry, navController, null)
                    composer.updateRememberedValue(effectAction)
                }
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, with null as the value before the first emission.
                FlowCaseAdapter(
                    26,
                    scanResult,
                    effectAction
                ).collectAsStateWithLifecycle(null)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            1 -> {
                val appNavigator = firstArg as NavigationHandler
                val activityNavigator = thirdArg as PurposeNavigator
                val navController = secondArg as NavController
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry = itemArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -67940919, changed, -1, "mobile.banking.presentation.notebook.navigation.manageNotebookTypeListNavigation.<anonymous>.<anonymous> (NotebookNavigation.kt:65)"
                    )
                }
                // The search route runs inside this same composer with 0 as its changed flags
                // instead of forwarding changed.
                val body: @Composable () -> Unit = {
                    NotebookSearchRoute(navigationHandler = appNavigator, purposeNavigator = activityNavigator)
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                // Case 0 sets this key to true on its previous back-stack entry. When this
                // screen's entry sits directly below that upsert screen, the flag arrives here;
                // until then it reads false.
                val refreshListState = backStackEntry.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false)
                    .collectAsStateWithLifecycle()
                val shouldRefresh = refreshListState.value
                // changed compares refreshListState by equality, while changedInstance compares
                // the entry and controller by identity. A change in any of the three rebuilds the
                // effect.
                val effect = composer.changedInstance(backStackEntry) or composer.changedInstance(navController) or composer.changed(refreshListState)
                var effectAction = composer.rememberedValue()
                if (effect || effectAction == Composer.Companion.Empty) {
                    effectAction = RefreshSearchEffect(backStackEntry, navController, refreshListState, null)
                    composer.updateRememberedValue(effectAction)
                }
                // shouldRefresh alone is the key, so the effect is cancelled and restarted each
                // time the flag flips, for example false to true after an upsert in case 0.
                // Rebuilding effectAction alone does not restart it.
                LaunchedEffect(shouldRefresh, effectAction as suspend CoroutineScope.() -> Unit)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            2 -> {
                val activityNavigator = firstArg as PurposeNavigator
                val navController = secondArg as NavController
                // ComposeLambdaDispatch 21 hands the open-deposit adapter (AddLoanAction 10: the source deposit list tab) here;
                // the close button runs it.
                val depositNavigator = thirdArg as AddLoanAction
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry = itemArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1190402486, changed, -1, "mobile.banking.presentation.deposit.open.navigation.openDepositNavigation.<anonymous>.<anonymous> (OpenDepositNavigation.kt:51)"
                    )
                }
                // changed uses equality, so a new but equal PurposeNavigator keeps the remembered
                // ComposeLambda, while an unequal one replaces it.
                val suspendNext = composer.changed(activityNavigator)
                var nextDeps = composer.rememberedValue()
                if (suspendNext || nextDeps == Composer.Companion.Empty) {
                    nextDeps = ComposeLambda(activityNavigator, 10)
                    composer.updateRememberedValue(nextDeps)
                }
                val nextDepsAction = nextDeps as Function2<*, *, *>
                // The controller is compared by identity; only a different NavController instance
                // rebuilds the pop action.
                val controllerChanged = composer.changedInstance(navController)
                var popAction = composer.rememberedValue()
                if (controllerChanged || popAction == Composer.Companion.Empty) {
                    popAction = NavigationAction(navController, 11)
                    composer.updateRememberedValue(popAction)
                }
                val popActionAction = popAction as ActionCallback
                val navigatorChanged = composer.changed(depositNavigator)
                var onSuccess = composer.rememberedValue()
                if (navigatorChanged || onSuccess == Composer.Companion.Empty) {
                    onSuccess = { depositNavigator.invoke() }
                    composer.updateRememberedValue(onSuccess)
                }
                // Function2 casts are unchecked for parameter types, so a callback of the wrong
                // shape fails only when the route invokes it, not at this cast.
                val body: @Composable () -> Unit = {
                    OpenDepositResultRoute(
                        navigateToIssueNewCard = nextDepsAction as (String?, String?) -> Unit,
                        navigateToIssueNewCardGuide = popActionAction,
                        onCloseButtonClicked = { depositNavigator.invoke() },
                    )
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            3 -> {
                val navController = secondArg as NavController
                val loginNavigator = firstArg as LoginNavigator
                val appNavigator = thirdArg as NavigationHandler
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry = itemArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1467157664, changed, -1, "mobile.banking.presentation.account.login.navigation.depositLoginNavigation.<anonymous>.<anonymous> (DepositLoginNavigation.kt:38)"
                    )
                }
                // No remember in this case checks a key. Each of the ten callbacks is created once
                // for its slot and keeps the navController, loginNavigator and appNavigator seen
                // on first composition. The ten steps must keep this order to read back their own
                // slots.
                var lambda1 = composer.rememberedValue()
                if (lambda1 == Composer.Companion.Empty) {
                    lambda1 = NavigationCallback(navController, 2)
                    composer.updateRememberedValue(lambda1)
                }
                val lambda1Action = lambda1 as SuspendAction
                var composable = composer.rememberedValue()
                if (composable == Composer.Companion.Empty) {
                    composable = NavigationAction(navController, 23)
                    composer.updateRememberedValue(composable)
                }
                val composableAction = composable as ActionCallback
                var surface = composer.rememberedValue()
                if (surface == Composer.Companion.Empty) {
                    surface = NavigationAction(navController, 24)
                    composer.updateRememberedValue(surface)
                }
                val surfaceAction = surface as ActionCallback
                var text = composer.rememberedValue()
                if (text == Composer.Companion.Empty) {
                    text = NavigationAction(navController, 17)
                    composer.updateRememberedValue(text)
                }
                val textAction = text as ActionCallback
                var intent = composer.rememberedValue()
                if (intent == Composer.Companion.Empty) {
                    intent = NavigationAction(navController, 18)
                    composer.updateRememberedValue(intent)
                }
                val intentAction = intent as ActionCallback
                var text2 = composer.rememberedValue()
                if (text2 == Composer.Companion.Empty) {
                    text2 = NavigationAction(navController, 19)
                    composer.updateRememberedValue(text2)
                }
                val textAction2 = text2 as ActionCallback
                var text3 = composer.rememberedValue()
                if (text3 == Composer.Companion.Empty) {
                    text3 = NavigationAction(navController, 20)
                    composer.updateRememberedValue(text3)
                }
                val textAction3 = text3 as ActionCallback
                var use = composer.rememberedValue()

                if (use == Composer.Companion.Empty) {
                    // Only this callback and myDeps capture something other than navController:
                    // loginNavigator here, appNavigator in myDeps.
                    use = DepositLoginHolder(loginNavigator, 0)
                    composer.updateRememberedValue(use)
                }

                val useAction = use as ActionCallback
                var myDeps = composer.rememberedValue()
                if (myDeps == Composer.Companion.Empty) {
                    myDeps = ChargeAmountMapper(appNavigator, 22)
                    composer.updateRememberedValue(myDeps)
                }
                val myDepsAction = myDeps as ValueCallback<Any?, Unit>
                var reopenDeposits = composer.rememberedValue()
                if (reopenDeposits == Composer.Companion.Empty) {
                    // Built once from navController; it is cast to a one-argument callback only
                    // when passed on as openChangePasswordLink.
                    reopenDeposits = NavigationActionHandler.openUrlInApplication(navController)
                    composer.updateRememberedValue(reopenDeposits)
                }
                // The local names above do not match the route parameters they feed, so this call
                // is the only place the pairing is set. Check it here when changing any one
                // callback.
                val body: @Composable () -> Unit = {
                    MainDepositLoginRoute(
                        onCardServicesClicked = lambda1Action as (String, String) -> Unit,
                        onBranchServiceClicked = composableAction,
                        onInternetBankClicked = surfaceAction,
                        navigateToForceUpdate = textAction,
                        navigateToChangeLog = intentAction,
                        navigateToAuthorization = textAction2,
                        navigateToForceChangePassword = textAction3,
                        navigateToEvraBex = myDepsAction,
                        openChangePasswordLink = reopenDeposits as ValueCallback<Any?, Unit>,
                        navigateToDepositServices = useAction,
                    )
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            4 -> {
                val navController = secondArg as NavController
                val transferState = firstArg as (Boolean?) -> Unit
                val resultHolder = thirdArg as Ref.ObjectRef<Boolean?>
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry = itemArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1826091122, changed, -1, "mobile.banking.presentation.transfer.card.navigation.cardTransferNavigation.<anonymous>.<anonymous> (CardTransferNavigation.kt:99)"
                    )
                }
                // Created anew on every composition rather than remembered. This mode 0 instance
                // and the mode 1 instance below share the same transferState callback and
                // resultHolder, so a write to resultHolder.element through one is visible to the
                // other.
                val destinationNavigate = CardTransferNavActions(navController, transferState, resultHolder, 0)
                // Only a different NavController instance rebuilds the correction callback;
                // otherwise the remembered one is reused.
                val controllerChanged = composer.changedInstance(navController)
                var callbackReset = composer.rememberedValue()
                if (controllerChanged || callbackReset == Composer.Companion.Empty) {
                    callbackReset = NavigationActions(navController, 0)
                    composer.updateRememberedValue(callbackReset)
                }
                CardTransferConfirmRoute(
                    navActions = destinationNavigate, onCorrectionClicked = callbackReset as ActionCallback,
                    navHandler = CardTransferNavActions(navController, transferState, resultHolder, 1)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            5 -> {
                // The lazy-list item scope arrives as scopeArg and the item position as itemArg.
                // An index outside list throws IndexOutOfBoundsException at the first list[index].
                val list = firstArg as List<Deposit>
                val selectHelper = secondArg as DepositSelectHelper
                val onSelect = thirdArg as ValueCallback<Any?, Unit>
                val lazyItemScope = scopeArg as LazyItemScope
                val index = itemArg as Int
                val composer = composerArg as Composer
                var i = flagsArg as Int
                // When neither bit 16 nor bit 32 is set, the caller gave no change state for
                // index. The composer is then asked: 32 is or-ed in when index changed, otherwise
                // 16.
                if ((i and 48) == 0) {
                    i = i or (if (composer.changed(index)) 32 else 16)
                }
                // The body runs unless the masked flags equal 144, that is bits 16 and 128 set and
                // bit 1 clear. In that case skipToGroupEnd below keeps the previous output for
                // this item.
                if (composer.shouldExecute((i and 145) != 144, i and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            850709108, i, -1, "mobile.banking.presentation.deposit.selectdeposit.JCSelectDepositBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JCSelectDepositBottomSheet.kt:93)"
                        )
                    }
                    val number: String = list[index].number ?: ""
                    val deposit = list[index]
                    // The Android context used for both string lookups comes from selectHelper,
                    // not from the composition.
                    val applicationContext = selectHelper.context

                    // When the satchel is active, the suffix joins " (", the satchel label and
                    // ")"; otherwise it is null and turns into "" in the join below.
                    val string = if (deposit.isSatchelActive) StringHelpers.joinThreeStrings(" (", applicationContext.getString(R.string.satchel_Satchel), ")") else null

                    // A missing or non-numeric kind is treated as kind 1
                    val depositKind = deposit.kind?.let { kindText -> kindText.toIntOrNull() } ?: 1
                    // The title is the kind label joined with the suffix. Kind "3" gives
                    // DepositType3; "12" is not listed and gives DepositType0; null or "x" falls
                    // back to 1 and gives the QarzolHasane label.
                    val text2 = StringHelpers.joinStrings(
                        applicationContext.getString(
                            when (depositKind) {
                                1 -> R.string.deposit_DepositType_QarzolHasane
                                2 -> R.string.deposit_DepositType2
                                3 -> R.string.deposit_DepositType3
                                4 -> R.string.deposit_DepositType4
                                5 -> R.string.deposit_DepositType5
                                6 -> R.string.deposit_DepositType6
                                7 -> R.string.deposit_DepositType7
                                8 -> R.string.deposit_DepositType8
                                9 -> R.string.deposit_DepositType9
                                101 -> R.string.deposit_DepositTypeDigital
                                else -> R.string.deposit_DepositType0
                            }
                        ), string ?: ""
                    )
                    // Parses kind again with the same fallback to 1, so title and colour always
                    // come from the same number. The two when blocks must list the same kinds to
                    // keep them matched.
                    val kind = list[index].kind?.let { kind -> kind.toIntOrNull() } ?: 1
                    val colorRes = when (kind) {
                        1 -> R.color.deposit_DepositType_QarzolHasane
                        2 -> R.color.deposit_DepositType2
                        3 -> R.color.deposit_DepositType3
                        4 -> R.color.deposit_DepositType4
                        5 -> R.color.deposit_DepositType5
                        6 -> R.color.deposit_DepositType6
                        7 -> R.color.deposit_DepositType7
                        8 -> R.color.deposit_DepositType8
                        9 -> R.color.deposit_DepositType9
                        101 -> R.color.deposit_DepositTypeDigital
                        else -> R.color.deposit_DepositType0
                    }

                    // The click callback is rebuilt when onSelect is not equal, when list is a
                    // different instance, or when the flags say index changed. Masking with 112
                    // gives exactly 32 only in that last case.
                    val clickChanged = composer.changed(onSelect) or
                            composer.changedInstance(list) or ((i and 112) == 32)

                    var myDeps = composer.rememberedValue()
                    if (clickChanged || myDeps == Composer.Companion.Empty) {
                        // Captures index, list and onSelect as they are now, so a click uses the
                        // values from the last rebuild.
                        myDeps = DeferredAction(index, 0, list, onSelect)
                        composer.updateRememberedValue(myDeps)
                    }
                    val action = myDeps as ActionCallback

                    SelectDepositItem(deposit = deposit, depositTypeTitle = text2, depositTypeColorResource = colorRes, onItemClicked = { action() })
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                // The captured values are the context, the selection callback and a State whose
                // value must be a List; the row Modifier arrives as scopeArg and the Deposit as
                // itemArg.
                val context = firstArg as Context
                val valueCallback = secondArg as ValueCallback<Any?, Unit>
                val state = thirdArg as State<*>
                val modifier = scopeArg as Modifier
                val selectedItem = itemArg as Deposit
                val composer = composerArg as Composer
                val i2 = flagsArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1088983191, i2, -1, "mobile.banking.presentation.deposit.selectdeposit.SourceDepositSelectContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SourceDepositSelectContent.kt:109)"
                    )
                }
                // The last item gets rounded bottom corners
                val finalModifier = if (selectedItem == (state.value as List<*>).lastOrNull())
                    // lastOrNull on an empty list gives null, which never equals a non-null item,
                    // so no row is rounded then. The comparison uses equals, so an earlier item
                    // equal to the last one is rounded too.
                    modifier.clip(RoundedCornerShape(bottomEnd = PaddingDp.itemCorner, bottomStart = PaddingDp.itemCorner))
                else modifier

                val resource = painterResource(R.drawable.current_bank_icon)
                val iconModifier = Modifier.Companion.padding(start = DimenDp.iconPadding).size(Dimens.iconSize)
                val string = if (selectedItem.isSatchelActive) StringHelpers.joinThreeStrings(" (", context.getString(R.string.satchel_Satchel), ")") else ""
                // The title starts as the item's depositKind joined with the satchel suffix, or
                // with "" when the satchel is inactive.
                var depositKind = StringHelpers.joinStrings(selectedItem.depositKind, string)

                // An alias, when present, replaces the kind label
                if (AppUtils.hasText(selectedItem.alias)) {
                    // When AppUtils.hasText accepts the alias, the trimmed alias replaces the
                    // whole title, satchel suffix included; for example "  Home " becomes "Home".
                    val alias: String = selectedItem.alias ?: ""
                    depositKind = alias.trim()
                }

                // The banner is drawn flat with zero elevation and square corners; any rounding
                // comes only from finalModifier above.
                val spaceHeight = Dp(0f)
                val rectangleShape = RectangleShape
                val depositNumber = selectedItem.number ?: ""

                // Rebuilt when valueCallback is not equal or selectedItem is a different instance,
                // so a click always reports the Deposit shown in this row.
                val i = composer.changed(valueCallback) or composer.changedInstance(selectedItem)
                var lambda = composer.rememberedValue()
                if (i || lambda == Composer.Companion.Empty) {
                    lambda = DepositClickAction(0, valueCallback, selectedItem)
                    composer.updateRememberedValue(lambda)
                }
                JCActionBanner(
                    modifier = finalModifier, shape = rectangleShape, elevation = spaceHeight,
                    contentModifier = iconModifier, painter = resource,
                    titleText = depositKind, actionText = "", description = depositNumber, onclick = lambda as ActionCallback
                )

                // Every item except the last is followed by a divider
                val isLast = (state.value as List<*>).lastOrNull() == selectedItem
                // Each branch opens a replace group with its own key, so the composer can tell
                // when a row switches between last and not last and swaps the divider's slots. The
                // last row's group is empty.
                if (isLast) composer.startReplaceGroup(2005807275)
                else {
                    composer.startReplaceGroup(-1459135294)
                    JCDivider()
                }
                composer.endReplaceGroup()
                if (isTraceInProgress()) traceEventEnd()
                return Unit
            }

            else -> {
                // NavGraphBuilder comes from firstArg and PurposeNavigator from thirdArg. Both are
                // captured into the two callbacks below along with the controller.
                val navController = secondArg as NavController
                val navGraphBuilder = firstArg as NavGraphBuilder
                val activityNavigator = thirdArg as PurposeNavigator
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry = itemArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changed = flagsArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1374748305, changed, -1, "mobile.banking.presentation.card.issue.newcard.navigation.issueNewCardNavigation.<anonymous>.<anonymous> (IssueNewCardNavigation.kt:63)"
                    )
                }
                // Remembered with no key check, so the card-delivery callback keeps the
                // activityNavigator and navGraphBuilder from first composition.
                var issueNewCardResultRoute = composer.rememberedValue()
                if (issueNewCardResultRoute == Composer.Companion.Empty) {
                    issueNewCardResultRoute = CallbackDispatcher(16, activityNavigator, navGraphBuilder)
                    composer.updateRememberedValue(issueNewCardResultRoute)
                }
                val issueNewCardResultRouteAction = issueNewCardResultRoute as ValueCallback<Any?, Unit>
                // Both checks use identity and run without short-circuit. A new controller or
                // graph builder instance rebuilds the later-button action.
                val i2 = composer.changedInstance(navController) or composer.changedInstance(navGraphBuilder)
                var dependencyHolder = composer.rememberedValue()
                if (i2 || dependencyHolder == Composer.Companion.Empty) {
                    dependencyHolder = PopBackStackAction(navController, navGraphBuilder, 3)
                    composer.updateRememberedValue(dependencyHolder)
                }
                // The route runs inside this composer with 0 as its changed flags, like the other
                // route bodies that are invoked through a lambda.
                val body: @Composable () -> Unit = {
                    IssueNewCardResultRoute(
                        navigateToCardDelivery = issueNewCardResultRouteAction,
                        onLaterButtonClicked = dependencyHolder as ActionCallback,
                    )
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
