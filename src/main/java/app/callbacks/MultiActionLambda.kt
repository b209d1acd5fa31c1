/*
 * Packs many small callbacks into one function object. The mode fixed at construction selects a
 * branch, primary and secondary carry the two values that branch captured, and the invoke argument
 * is whatever the caller passes. Branches cover navigation options and graph setup, Compose
 * runtime and NavHost effects, binding factories, Boolean results, database inserts and upserts,
 * view model state updates, saved-state decoding and, last, a path-drawing pad. Each branch casts
 * its inputs to the types it needs, so a mismatched value fails at a cast or at first use.
 * Branches that compute a result return it; the rest end by returning Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks

import app.animation.VerticalSlideTransitions
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.currentComposer
import actionhandlers.ActionHandler
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.widget.Toast
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection
import app.bill.events.BillStructureInquiryEvent
import app.bill.inquiry2.SpecialOrganizationUiModel
import binders.BindingFactory
import binders.BindingOptions
import loanpay.cache.LoanPayInstallmentCacheEntity as CachedEntity
import app.database.UpsertAdapterHolder
import digitalcheque.DigitalChequeIssueDao as DigitalIxlaDorHolder
import sayadcheque.BelnotixChequeConfirmDao as PichakConfirmHolder
import sayadcheque.BelnotixChequeGiveBackDao as BelnotixGiveBackHolder
import sayadcheque.BelnotixChequeRegisterDao as BelnotixRegisterHolder
import sayadcheque.BelnotixChequeTransferDao as BelnotixTransferHolder
import belnotix.report.BelnotixChequeGiveBackReport
import belnotix.report.BelnotixChequeRegisterReport
import belnotix.report.BelnotixChequeTransferReport
import app.navigation.composables.NavComposableLambda
import app.navigation.composables.NavGraphScreenLambda
import eventhandlers.EventHandler
import kotlinx.serialization.KSerializer
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.database.entity.belnotix.PichakChequeConfirmReport
import mobile.banking.entity.Deposit
import mobile.banking.presentation.account.register.ui.sign.EvrabexSignViewModel
import mobile.banking.presentation.bill.ui.special.SpecialOrganizationViewModel
import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens
import mobile.banking.presentation.notebook.lannora.navigation.LannoRaScreens
import mobile.banking.presentation.torvito.ui.confirm.TorviToConfirmViewModel
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import app.navigation.ScreenNavigator
import navigation.actions.ComposableDestination
import app.ui.path.PathState
import scopes.DependencyScope
import app.satchel.model.SatchelStatusItemResponseDomainEntity
import mobile.banking.presentation.account.register.ui.sign.drawPathBitmap as renderPathsToBitmap
import app.simcard.charge3.TorviToUiModel
import app.database2.DatabaseProvider
import app.transfer.DigitalTransferReport
import app.ui.components.NoSelection
import app.ui.components.RemainedTimeState
import java.util.ArrayList

/**
 * primary and secondary never change after construction, and which slot holds which value depends
 * on the mode.
 */
class MultiActionLambda(
    val mode: Int,
    val primary: Any?,
    val secondary: Any?
) : (Any?) -> Any? {

    // Takes the two captured values in reverse order; the flag only selects this overload.
    constructor(mode: Int, secondary: Any?, reversed: Boolean, primary: Any?) : this(mode, primary, secondary)

    /**
     * Modes 1, 3, 6, 14 and 20 ignore the argument o; every other branch reads it.
     */
    override fun invoke(o: Any?): Any? {
        // mode selects which callback body runs
        when (mode) {
            0 -> {
                val secondActions = primary as () -> Any?
                val firstActions = secondary as (Any?) -> Any?
                val state = o as RemainedTimeState
                // When the timer state equals NoSelection, the no-argument action runs instead;
                // any other state is forwarded to the one-argument callback, and either result is
                // discarded.
                if (state == NoSelection) secondActions() else firstActions(state)
            }

            1 -> {
                val callback = secondary as (Any?) -> Any?
                val value = primary as String
                // Forwards the captured string, not the argument, to the callback, and the
                // callback's result is dropped.
                callback(value)
            }

            2 -> {
                val graphBuilder = secondary as NavGraphBuilder
                val builder = o as NavOptionsBuilder
                // Pops up to the captured destination when one was given, otherwise up to the id
                // of the graph being built. popUpTo is called without inclusive, so that
                // destination itself stays on the stack.
                if (primary != null) {
                    builder.popUpTo(primary)
                } else builder.popUpTo(graphBuilder.id)
            }

            // Cancels the captured recomposer and returns whatever cancel returns.
            3 -> return (primary as Recomposer).cancel()

            4 -> {
                val invalidScope = primary as ControlledComposition
                val processed = secondary as MutableScatterSet<Any>
                // The recomposer's write observer: the composition records the write and the value
                // joins the modified set.
                invalidScope.recordWriteOf(o!!)
                processed.add(o)
                return Unit
            }

            5 -> {
                val operations = primary as Operations
                val label = secondary as String
                // Builds the label followed by the argument's string form, so a null argument
                // gives the label followed by "null".
                return label + o
            }

            6 -> {
                val parcel = primary as Parcel
                val loader = secondary as ClassLoader
                // SnapshotStateList's parcel creator reads each element in turn; the index is not used.
                return parcel.readValue(loader)
            }

            // Sets both the enter and exit animation ids of the navigation options to 0 and
            // returns the result of anim.
            7 -> return (o as NavOptionsBuilder).anim { enter = 0; exit = 0 }
            // NavHost's effects: on dispose each visible entry's transition is marked complete (8);
            // the controller follows the host's lifecycle owner, nothing is undone on dispose (9).
            8 -> {
                val visibleEntries = primary as State<List<NavBackStackEntry>>
                val composeNavigator = secondary as ComposeNavigator
                return (o as DisposableEffectScope).onDispose {
                    // The list is read when the effect is disposed, not when it starts, so entries
                    // that became visible in between are completed too.
                    visibleEntries.value.forEach { composeNavigator.onTransitionComplete(it) }
                }
            }
            9 -> {
                (primary as NavHostController).setLifecycleOwner(secondary as LifecycleOwner)
                return (o as DisposableEffectScope).onDispose { }
            }
            10 -> {
                val navController = primary as NavController
                val screenNavigator = secondary as ScreenNavigator
                val navGraphBuilder = o as NavGraphBuilder
                // The controller's context must be a ComposeActivity. This cast runs before any
                // destination is registered, so a different context throws and registers nothing.
                val context = navController.context as ComposeActivity

                // Registers three destinations keyed by their screen type. Each content lambda
                // builds its screen through composableLambdaInstance, passing the back stack entry
                // and the current composer.
                navGraphBuilder.composable<BelneLixScreens.DestIbanListScreen>(
                    content = { entry -> composableLambdaInstance(
                        487801206,
                        true,
                        ComposableDestination(navController, 7)
                    )(this, entry, currentComposer, 0) }
                )
                // The vertical slide pair (androidx.navigation.e, an R8 dispatcher, stands nowhere).
                val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? =
                    { VerticalSlideTransitions.enterTransition() }
                val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? =
                    { VerticalSlideTransitions.exitTransition() }
                // The select screen slides in on both forward and back navigation and slides out
                // when popped. Its plain exit transition is not passed, so it stays at the library
                // default.
                navGraphBuilder.composable<BelneLixScreens.DestIbanSelectScreen>(
                    enterTransition = enterTransition,
                    popEnterTransition = enterTransition,
                    popExitTransition = popExitTransition,
                    content = { entry -> composableLambdaInstance(
                        -1959689619,
                        true,
                        NavGraphScreenLambda(
                            navController,
                            screenNavigator,
                            0
                        )
                    )(this, entry, currentComposer, 0) }
                )
                // The upsert screen passes its typeMap so the custom argument types in its route
                // can be decoded from the back stack entry.
                navGraphBuilder.composable<BelneLixScreens.UpsertDestIbanScreen>(
                    typeMap = BelneLixScreens.UpsertDestIbanScreen.typeMap,
                    content = { entry -> composableLambdaInstance(
                        1777293614,
                        true,
                        NavComposableLambda(
                            screenNavigator,
                            navController,
                            0,
                            context
                        )
                    )(this, entry, currentComposer, 0) }
                )
            }

            11 -> {
                val handler = primary as ActionHandler
                val options = secondary as BindingOptions
                val scope = o as DependencyScope
                // Returns a new BindingFactory for the given scope. Modes 11 and 13 differ only in
                // the handler type and the last constructor argument, 0 here and 2 there.
                return BindingFactory(scope, handler, options, 0)
            }

            12 -> {
                val firstAction = primary as ScreenNavigator
                val context = secondary as Context
                // o is a Boolean. True invokes the captured navigator, and false shows a short
                // failure message with the camera-permission-denied text. Mode 15 does the same
                // with an activity as the context.
                if (o as Boolean) firstAction() else DialogUtil.showMessage(
                    context, Toast.LENGTH_SHORT, context.getString(R.string.accessCameraPermissionDeny),
                    MessageType.Fail
                )
            }

            13 -> {
                val handler = primary as EventHandler
                val options = secondary as BindingOptions
                val scope = o as DependencyScope
                return BindingFactory(scope, handler, options, 2)
            }

            14 -> {
                val callback = secondary as (Any?) -> Any?
                val item = primary as SatchelStatusItemResponseDomainEntity
                // Forwards the captured item, not the argument, to the callback.
                callback(item)
            }

            15 -> {
                val firstAction = primary as ScreenNavigator
                val context = secondary as ComposeActivity
                if (o as Boolean) firstAction() else DialogUtil.showMessage(
                    context, Toast.LENGTH_SHORT, context.getString(R.string.accessCameraPermissionDeny),
                    MessageType.Fail
                )
            }

            16 -> {
                val holder = primary as UpsertAdapterHolder
                val entity = secondary as CachedEntity
                // Upserts one cached entity on the given connection and returns the id the adapter
                // reports. Mode 17 does the same for a list and returns the list of ids.
                return holder.upsertAdapter.upsertAndReturnId(o as SQLiteConnection, entity)
            }

            17 -> {
                val holder = primary as UpsertAdapterHolder
                val entities = secondary as ArrayList<CachedEntity>
                return holder.upsertAdapter.upsertAndReturnIdsList(o as SQLiteConnection, entities)
            }

            18 -> {
                val viewModel = primary as TorviToConfirmViewModel
                val uiState = secondary as State<TorviToUiModel>
                val time = o as RemainedTimeState

                // Replaces the view model's state with a copy of uiState as it is at this call,
                // with only the OTP timer changed.
                viewModel.mutableState.value = uiState.value.copy(
                    otpState = time
                )
            }

            19 -> {
                val databaseProvider = primary as DatabaseProvider
                val report = secondary as DigitalTransferReport
                // Inserts the captured report on the connection passed in, and the insert's result
                // is discarded. Modes 22 and 25 to 28 follow the same shape with other holders and
                // report types.
                databaseProvider.worker.insert(o as SQLiteConnection, report)
            }

            20 -> {
                val focusManager = secondary as FocusManager
                val action = primary as () -> Any?
                focusManager.clearFocus()
                action()
            }

            21 -> {
                val viewModel = primary as SpecialOrganizationViewModel
                val uiModel = secondary as State<SpecialOrganizationUiModel>
                val organizationDeposit = o as Deposit

                // The selected deposit is stored in the UI state before the inquiry event is
                // raised with that deposit's number.
                viewModel.setUiState(uiModel.value.copy(selectedOrganizationDeposit = organizationDeposit))
                viewModel.handleIntent(BillStructureInquiryEvent(organizationDeposit.number))
            }

            22 -> {
                val holder = primary as DigitalIxlaDorHolder
                val report = secondary as DigitalChequeIssueModelReport
                holder.worker.insert(o as SQLiteConnection, report)
            }

            23 -> {
                val kSerializer = primary as KSerializer<Any>
                val savedStateConfiguration = secondary as SavedStateConfiguration
                // serializableSaver's restore body
                return decodeFromSavedState(kSerializer, o as Bundle, savedStateConfiguration)
            }

            24 -> {
                val navController = primary as NavController
                val screenNavigator = secondary as ScreenNavigator
                val navGraphBuilder = o as NavGraphBuilder

                // Registers three destinations with default transitions. The list and upsert
                // screens go through ComposableDestination, and the select screen goes through
                // NavGraphScreenLambda.
                navGraphBuilder.composable<LannoRaScreens.LannoRaListScreen>(
                    content = { entry -> composableLambdaInstance(
                        1030210320,
                        true,
                        ComposableDestination(navController, 17)
                    )(this, entry, currentComposer, 0) }
                )
                navGraphBuilder.composable<LannoRaScreens.LannoRaSelectScreen>(
                    content = { entry -> composableLambdaInstance(
                        -1312262535,
                        true,
                        NavGraphScreenLambda(
                            navController,
                            screenNavigator,
                            1
                        )
                    )(this, entry, currentComposer, 0) }
                )
                navGraphBuilder.composable<LannoRaScreens.UpsertLannoRaScreen>(
                    content = { entry -> composableLambdaInstance(
                        1378700888,
                        true,
                        ComposableDestination(navController, 16)
                    )(this, entry, currentComposer, 0) }
                )
            }

            25 -> {
                val holder = primary as PichakConfirmHolder
                val report = secondary as PichakChequeConfirmReport
                holder.worker.insert(o as SQLiteConnection, report)
            }

            26 -> {
                val holder = primary as BelnotixGiveBackHolder
                val report = secondary as BelnotixChequeGiveBackReport
                holder.worker.insert(o as SQLiteConnection, report)
            }

            27 -> {
                val holder = primary as BelnotixRegisterHolder
                val report = secondary as BelnotixChequeRegisterReport
                holder.worker.insert(o as SQLiteConnection, report)
            }

            28 -> {
                val holder = primary as BelnotixTransferHolder
                val report = secondary as BelnotixChequeTransferReport
                holder.worker.insert(o as SQLiteConnection, report)
            }

            else -> {
                val viewModel = primary as EvrabexSignViewModel
                val pathsState = secondary as State<List<PathState>>
                val p = o as PathState

                // Appends the new path, then renders a bitmap from itemsFlow into codeField.
                viewModel.itemsField.value.add(p)

                viewModel.codeField.value = renderPathsToBitmap(
                    viewModel.itemsFlow.value as List<PathState>
                )

                // Renders again from pathsState unless the list is empty or holds one path that is
                // empty. For example, a single empty path keeps the first bitmap, while two paths
                // trigger the second render.
                if (viewModel.itemsFlow.value.isNotEmpty() && (viewModel.itemsFlow.value.size != 1
                            || !(viewModel.itemsFlow.value.first() as PathState).path.isEmpty)
                ) {
                    viewModel.codeField.value = renderPathsToBitmap(
                        pathsState.value
                    )
                }
            }
        }
        // Branches that did not return early end here and yield Unit, so any value they computed
        // is discarded.
        return Unit
    }
}
