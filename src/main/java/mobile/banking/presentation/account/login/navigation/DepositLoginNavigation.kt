/*
 * Registers the deposit-login flow in a Jetpack Navigation graph, either as a nested graph with
 * string routes or as destinations added to a graph built elsewhere with typed routes. Control
 * starts at the main login screen. Its callbacks open card-service activities, a map, browser
 * links or the force-update and change-log activities, or move into the authorization,
 * phone-number and OTP screens. Each later screen either returns to the main screen or launches
 * the services activity, trimming the back stack first. Both route styles share one destination
 * list, and the main route value decides which style it registers and pops to.
 */
package mobile.banking.presentation.account.login.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.activity
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navOptions
import mobile.banking.activity.ChangeLogActivity
import mobile.banking.activity.CardActivationCodeRequestActivity
import mobile.banking.activity.CardPasswordActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.ForceUpdateActivity
import mobile.banking.activity.ServicesActivity
import mobile.banking.presentation.account.login.ui.authorization_type.AuthorizationTypeRoute
import mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordRoute
import mobile.banking.presentation.account.login.ui.main.MainDepositLoginRoute
import mobile.banking.presentation.account.login.ui.otp.LoginOTPRoute
import brinetia.ui.BrineTiaRoute
import mobile.banking.presentation.common.navigation.navigateWithBundle
import mobile.banking.util.MapUtil
import mobile.banking.util.AppUtils

/**
 * Builds the nested deposit-login graph under route; startDestination defaults to the main login
 * screen, and navigateToEvraBex is passed to the main screen.
 */
fun NavGraphBuilder.depositLoginNavigation(
    navController: NavController,
    route: String = "DepositLogin",
    startDestination: String = DEPOSIT_LOGIN_MAIN_ROUTE,
    navigateToEvraBex: () -> Unit
) {
    // The nested graph needs its start destination to be one of the routes registered inside it,
    // so a caller that overrides startDestination must pass one of those routes.
    navigation(
        startDestination = startDestination,
        route = route,
    ) {
        // Passing the string main route sends depositLoginDestinations down its string branch, so
        // the main screen registers as "DepositLoginMain", which matches the default start.
        depositLoginDestinations(navController, DEPOSIT_LOGIN_MAIN_ROUTE, startDestination, navigateToEvraBex)
    }
}

/**
 * The deposit-login graph's destinations, shared by the string-route graph above and the typed host's
 * DepositLogin graph (NavGraphConfigurator), whose main screen is the typed [DepositLoginScreens.Main]:
 * mainRoute is DEPOSIT_LOGIN_MAIN_ROUTE or that Main instance, startDestination the graph's start.
 */
fun NavGraphBuilder.depositLoginDestinations(
    navController: NavController,
    mainRoute: Any,
    startDestination: Any,
    navigateToEvraBex: () -> Unit
) {
    run {

        // The main screen's content is held in a value so the same lambda can be registered under
        // either a string or a typed route. Each callback is wrapped in a key-less remember, so
        // the screen gets the same instances on every recomposition and they keep the
        // navController and navigateToEvraBex seen on first composition.
        val mainContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            MainDepositLoginRoute(
                onCardServicesClicked = remember {
                    { destinationRoute: DepositLoginScreens, infoMessage: String? ->
                        val context = navController.context
                        // Only the two card-service screens launch anything; every other
                        // DepositLoginScreens value is ignored here.
                        when (destinationRoute) {
                            is DepositLoginScreens.CardActivationCodeRequest -> {
                                val intent = Intent(
                                    context,
                                    CardActivationCodeRequestActivity::class.java
                                )
                                // The message is attached only when AppUtils.hasText accepts it,
                                // so the activity gets no "infoMessage" extra for a null message.
                                if (AppUtils.hasText(infoMessage)) {
                                    intent.putExtra("infoMessage", infoMessage)
                                }
                                context.startActivity(intent)
                            }

                            is DepositLoginScreens.CardPassword -> {
                                val intent = Intent(
                                    context,
                                    CardPasswordActivity::class.java
                                )
                                if (AppUtils.hasText(infoMessage)) {
                                    intent.putExtra("infoMessage", infoMessage)
                                }
                                context.startActivity(intent)
                            }

                            else -> {}
                        }
                    }
                },
                onBranchServiceClicked = remember {
                    {
                        val context = navController.context
                        // openMapEngine takes a ComposeActivity, so this screen must be hosted by
                        // one for the cast to succeed.
                        MapUtil.openMapEngine(context as ComposeActivity)
                    }
                },
                onInternetBankClicked = remember {
                    {
                        val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(""))
                        // The view intent is started from the navController's context rather than
                        // through the graph.
                        navController.context.startActivity(myIntent)
                    }
                },
                navigateToForceUpdate = remember { { navController.navigate(DepositLoginScreens.ForceUpdate.INSTANCE) } },
                navigateToChangeLog = remember { { navController.navigate(DepositLoginScreens.ChangeLog.INSTANCE) } },
                // The model itself travels in AppSession, which the next screens read.
                navigateToAuthorization = remember {
                    { _: DepositLoginNavigationModel ->
                        navController.navigate(DepositLoginScreens.AuthorizationType())
                    }
                },
                navigateToForceChangePassword = remember {
                    { _: DepositLoginNavigationModel ->
                        navController.navigate(DepositLoginScreens.ForceChangePassword())
                    }
                },
                navigateToEvraBex = remember {
                    {
                        navigateToEvraBex()
                    }
                },
                openChangePasswordLink = remember {
                    { url: String ->
                        navController.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                },
                navigateToDepositServices = remember {
                    {
                        navController.navigate(DEPOSIT_SERVICES_ROUTE)
                    }
                }
            )
        }
        // A String mainRoute registers the screen under that literal route. Any other value
        // registers the typed DepositLoginScreens.Main class, and the instance itself is then used
        // only as a pop target.
        if (mainRoute is String) composable(route = mainRoute, content = mainContent)
        else composable<DepositLoginScreens.Main>(content = mainContent)

        // Typed activity destination: navigating to ForceUpdate.INSTANCE launches
        // ForceUpdateActivity instead of showing a composable.
        activity<DepositLoginScreens.ForceUpdate> {
            activityClass = ForceUpdateActivity::class
        }

        // Reached from the main screen when a password change is forced; its callbacks continue to
        // authorization, jump to services, or drop back to the main login.
        composable<DepositLoginScreens.ForceChangePassword> {
            ForceChangePasswordRoute(
                navigateToAuthorizationWay = { _ ->
                    navController.navigate(
                        DepositLoginScreens.AuthorizationType(),
                        navOptions {
                            // popUpTo is not inclusive, so everything above the main screen is
                            // removed but the main screen stays. With the stack Main,
                            // ForceChangePassword, the result is Main, AuthorizationType, and Back
                            // returns to the main screen.
                            popUpToRoute(mainRoute)
                        })
                },
                navigateToDepositServices = {
                    navController.navigate(DEPOSIT_SERVICES_ROUTE) {
                        // This pops to the graph's start destination rather than to mainRoute. The
                        // two are the same unless a caller passed a different startDestination.
                        popUpToRoute(startDestination)
                    }
                },
                navigateToMainLogin = {
                    navController.popBackStackTo(mainRoute)
                }
            )
        }

        // Chooses how the user is authorized, leading either to phone-number entry or straight to
        // OTP entry.
        composable<DepositLoginScreens.AuthorizationType> {
            AuthorizationTypeRoute(
                navigateToPhoneNumberRequest = {
                    navController.navigate(DepositLoginScreens.AuthorizationPhoneNumber())
                },
                navigateToOTP = { _, _ ->
                    navController.navigate(DepositLoginScreens.EnterOTP())
                },
                navigateToMainLogin = {
                    navController.popBackStackTo(mainRoute)
                }
            )
        }

        // Collects a phone number before the OTP screen. Its entry stays on the back stack beneath
        // EnterOTP.
        composable<DepositLoginScreens.AuthorizationPhoneNumber> {
            BrineTiaRoute(
                navigateToOTP = {
                    navController.navigate(DepositLoginScreens.EnterOTP())
                },
                navigateToMainLogin = {
                    navController.popBackStackTo(mainRoute)
                }
            )
        }

        // Final login step. Success launches the services activity, and leaving returns to the
        // main screen, which discards any authorization screens stacked above it.
        composable<DepositLoginScreens.EnterOTP> {
            LoginOTPRoute(
                navigateToMainLogin = {
                    navController.popBackStackTo(mainRoute)
                },
                navigateToServicesActivity = {
                    navController.navigate(DEPOSIT_SERVICES_ROUTE) {
                        // Clears every login step above the main screen before the services
                        // activity starts, so returning lands on the main login screen and not on
                        // the OTP screen.
                        popUpToRoute(mainRoute)
                    }
                },
            )
        }

        // The services screen is registered by string route. The navigate(DEPOSIT_SERVICES_ROUTE)
        // calls above must use this exact string to resolve to it.
        activity(DEPOSIT_SERVICES_ROUTE) {
            activityClass = ServicesActivity::class
        }

        // Typed activity destination opened from the main screen's change-log callback.
        activity<DepositLoginScreens.ChangeLog> {
            activityClass = ChangeLogActivity::class
        }
    }
}

/** Pops back to [route], a string route or a typed route instance. */
private fun NavController.popBackStackTo(route: Any) =
    if (route is String) popBackStack(route, false) else popBackStack(route, false)

/** Pops up to [route], a string route or a typed route instance. */
private fun NavOptionsBuilder.popUpToRoute(route: Any) =
    if (route is String) popUpTo(route) else popUpTo(route)

/**
 * Argument key names kept as constants so every file that reads or writes them uses one shared
 * spelling.
 */
const val OTP_EXPIRES_TIME = "otpExpiresTime"
const val DEPOSIT_LOGIN_NAVIGATION_UI_MODEL_KEY = "depositLoginNavigationKey"

/**
 * The graph's string-route screens: the start screen (a typed start would need a typed graph, and
 * callers open this graph by its string route) and the services activity, which has no screen class.
 */
const val DEPOSIT_LOGIN_MAIN_ROUTE = "DepositLoginMain"
/**
 * Used both to register the services activity destination and as the target string in every
 * navigate call that reaches it.
 */
const val DEPOSIT_SERVICES_ROUTE = "DepositServices"
