/*
 * Registers the deposit list, select and upsert destinations, and returns a chosen IBAN or
 * deposit, all through one callback. The mode fixed at construction picks the branch of invoke. In
 * mode 1 it adds destinations to a NavGraphBuilder. In the other modes it either finishes the
 * activity with the chosen entity as its result, or flags the previous back stack entry to refresh
 * and pops back. The upsert destination builds a mode 2 instance for its success callback, so
 * building the graph and handling results meet in the same class.
 */
package app.navigation.composables

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlin.Function1 as ValueCallback
import mobile.banking.activity.ComposeActivity
import app.navigation.routes.NavigationActionHandler
import mobile.banking.presentation.common.navigation.back
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListRoute
import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens
import mobile.banking.presentation.notebook.destdeposit.select.AlsaVioSelectRoute
import mobile.banking.presentation.notebook.destdeposit.upsert.UpsertAlsaVioRoute
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import alsavio.AlsaVioListInitializer
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope

// mode 0: returns a selected IBAN, mode 1: builds the destination deposit graph, other: returns a selected deposit
class DepositNavigationHandler(
    val activity: ComposeActivity,
    val navController: NavController,
    val mode: Int,
) : ValueCallback<Any, Any> {

    /**
     * This secondary constructor takes navController first and fixes mode to 1, so its instances
     * only build the graph. Invoking one with anything but a NavGraphBuilder throws
     * ClassCastException.
     */
    constructor(navController: NavController, activity: ComposeActivity) : this(activity, navController, 1)

    /**
     * Always returns Unit. The type expected for value depends on mode, and a value of the wrong
     * type fails the cast with ClassCastException before any navigation happens.
     */
    override fun invoke(value: Any): Any {
        when (mode) {
            0 -> {
                val iban = value as BelneLixDomainEntity
                // A non-null callingActivity means this activity was started for a result. In that
                // case the IBAN goes back in a RESULT_OK Intent under the "iban" extra and the
                // activity closes.
                if (activity.callingActivity != null) {
                    // hand the selection back to the calling activity
                    val result = Intent()
                    result.putExtra("iban", iban)
                    activity.setResult(Activity.RESULT_OK, result)
                    activity.finish()
                } else {
                    // normal flow
                    navController.previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("REFRESH_LIST_KEY", true)
                    // The flag is written before popping so the entry below can read it once it is
                    // back on top. If there is no previous entry, the safe calls skip the write
                    // and only the pop runs.
                    navController.popBackStack()
                }
            }

            1 -> {
                val builder = value as NavGraphBuilder
                builder.composable<CydeRexScreens.AlsaVioListScreen> {
                    // The list route as the string graph (cydeRexNavigation) wires it: add/edit open the upsert
                    // screen, transfer is the routes handler's deposit transfer (28), back leaves the screen.
                    AlsaVioListRoute(
                        navigateToAddDeposit = { navController.navigate(CydeRexScreens.UpsertAlsaVioScreen(null)) },
                        navigateToEditDeposit = { deposit ->
                            navController.navigate(
                                CydeRexScreens.UpsertAlsaVioScreen(
                                    deposit,
                                ),
                            )
                        },
                        navigateToTransfer = { deposit -> NavigationActionHandler(navController, 28).invoke(deposit) },
                        onBackPressed = { navController.back() },
                    )
                    // The upsert screen's REFRESH_LIST_KEY reaches the list's view model (AlsaVioListInitializer), as in the string graph.
                    val refresh = it.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false).collectAsStateWithLifecycle()
                    // The effect is keyed on the flag's current value, so it restarts whenever the
                    // flag changes. On recompositions with the same value, the newly built
                    // initializer is ignored and the running one continues.
                    LaunchedEffect(refresh.value, AlsaVioListInitializer(it, navController, refresh, null) as suspend CoroutineScope.() -> Unit)
                }
                // On enter, the screen slides up over 400 ms after a 100 ms delay. On pop exit, it
                // slides down over 500 ms after the same delay. Exit and pop enter use the
                // NavHost's transitions.
                builder.composable<CydeRexScreens.AlsaVioSelectScreen>(
                    enterTransition = {
                        slideIntoContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Up,
                            animationSpec = tween(
                                durationMillis = 400,
                                delayMillis = 100,
                            ),
                        )
                    },
                    popExitTransition = {
                        slideOutOfContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Down,
                            animationSpec = tween(
                                durationMillis = 500,
                                delayMillis = 100,
                            ),
                        )
                    },
                ) {
                    // Selections go back through the routes handler (24 destination deposit, 25 source deposit),
                    // as in the string graph.
                    AlsaVioSelectRoute(
                        navigateToEditDeposit = { deposit -> navController.navigate(CydeRexScreens.UpsertAlsaVioScreen(deposit)) },
                        onCydeRexSelected = { deposit -> NavigationActionHandler(navController, 24).invoke(deposit) },
                        onSourceDepositSelected = { deposit -> NavigationActionHandler(navController, 25).invoke(deposit) },
                        onClosePressed = { navController.popBackStack() },
                    )
                }
                // The typeMap supplies the NavTypes for the route's deposit argument, which
                // type-safe navigation cannot encode without such a mapping.
                builder.composable<CydeRexScreens.UpsertAlsaVioScreen>(
                    typeMap = CydeRexScreens.UpsertAlsaVioScreen.serializersByType,
                ) {
                    // Success reuses this class in mode 2, which falls into the else branch, so a
                    // saved deposit is returned the same way a selected one would be.
                    UpsertAlsaVioRoute(
                        onSuccess = { deposit: CydeRexDomainEntity ->
                            DepositNavigationHandler(activity, navController, 2).invoke(deposit)
                        },
                    )
                }
            }

            else -> {
                // This branch has the same two exits as mode 0, with the deposit stored under the
                // "deposit" extra. Mode 2 and any mode other than 0 or 1 end up here.
                val deposit = value as CydeRexDomainEntity
                if (activity.callingActivity != null) {
                    // hand the selection back to the calling activity
                    val result = Intent()
                    result.putExtra("deposit", deposit)
                    activity.setResult(Activity.RESULT_OK, result)
                    activity.finish()
                } else {
                    // normal flow
                    navController.previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("REFRESH_LIST_KEY", true)
                    navController.popBackStack()
                }
            }
        }
        return Unit
    }
}
