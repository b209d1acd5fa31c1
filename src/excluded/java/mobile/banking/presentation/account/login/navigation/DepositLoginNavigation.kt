package mobile.banking.presentation.account.login.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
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
    startDestination: String = DepositLoginScreens.Main.route,
    navigateToEvraBex: () -> Unit
) {
    navigation(
        startDestination = startDestination,
        route = route,
    ) {

        composable(route = DepositLoginScreens.Main.route) {
            MainDepositLoginRoute(
                navigateToDestinations = remember {
                    { destinationRoute: DepositLoginScreens, infoMessage: String? ->
                        val context = navController.context
                        // Only the two card destinations are handled here; any other
                        // DepositLoginScreens value passed in does nothing.
                        when (destinationRoute) {
                            DepositLoginScreens.CardActivationCodeRequest -> {
                                val intent = Intent(
                                    context,
                                    CardActivationCodeRequestActivity::class.java
                                )
                                // The extra is added only when hasValidValue accepts the message,
                                // so the target activity must cope with the extra being absent.
                                if (AppUtils.hasText(infoMessage)) {
                                    intent.putExtra("infoMessage", infoMessage)
                                }
                                context.startActivity(intent)
                            }

                            DepositLoginScreens.CardPassword -> {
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
                onClickBackButton = remember {
                    {
                        val context = navController.context
                        // The cast assumes this graph is hosted by a ComposeActivity; under any
                        // other host context this click throws ClassCastException.
                        MapUtil.openMapEngine(context as ComposeActivity)
                    }
                },
                onClickTerms = remember {
                    {
                        val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(""))
                        navController.context.startActivity(myIntent)
                    }
                },
                updateActivity = remember { { navController.navigate(DepositLoginScreens.ForceUpdate.route) } },
                navigateToChangeLog = remember { { navController.navigate(DepositLoginScreens.ChangeLog.route) } },
                navigateToAuthorizationType = remember {
                    { loginUiModel: DepositLoginNavigationModel ->
                        navController.navigateWithBundle(
                            DepositLoginScreens.AuthorizationType.route, bundleOf(
                                DEPOSIT_LOGIN_NAVIGATION_UI_MODEL_KEY to loginUiModel
                            )
                        )
                    }
                },
                navigateToForceChangePassword = remember {
                    { model: DepositLoginNavigationModel ->
                        navController.navigateWithBundle(
                            DepositLoginScreens.ForceChangePassword.route,
                            bundleOf(
                                DEPOSIT_LOGIN_NAVIGATION_UI_MODEL_KEY to model
                            )
                        )
                    }
                },
                navigateToEvraBex = remember {
                    {
                        navigateToEvraBex()
                    }
                },
                onVitrinCreditsInfoClick = remember {
                    { url: String ->
                        navController.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                },
                onCheckWaterElectricityGasTaxClick = remember {
                    {
                        // Both the main screen and the later login steps lead to DepositServices,
                        // but only the later steps trim the back stack first.
                        navController.navigate(DepositLoginScreens.DepositServices.route)
                    }
                }
            )
        }

        // An activity destination starts ForceUpdateActivity as a separate activity instead of
        // adding a composable screen to this graph.
        activity(DepositLoginScreens.ForceUpdate.route) {
            activityClass = ForceUpdateActivity::class
        }

        composable(route = DepositLoginScreens.ForceChangePassword.route) {
            ForceChangePasswordRoute(
                navigateToOTPScreen = { model ->
                    navController.navigateWithBundle(
                        DepositLoginScreens.AuthorizationType.route,
                        bundleOf(
                            DEPOSIT_LOGIN_NAVIGATION_UI_MODEL_KEY to model
                        ),
                        navOptions {
                            // popUpTo without inclusive keeps Main and removes
                            // ForceChangePassword, so going back from AuthorizationType lands on
                            // Main rather than on the password screen.
                            popUpTo(DepositLoginScreens.Main.route)
                        })
                },
                navigateToDepositServices = {
                    navController.navigate(DepositLoginScreens.DepositServices.route) {
                        // This pops to the graph's startDestination, not to Main by name, so a
                        // caller passing a different startDestination changes what stays beneath
                        // the services screen.
                        popUpTo(startDestination)
                    }
                },
                navigateUp = {
                    navController.popBackStack(DepositLoginScreens.Main.route, false)
                }
            )
        }

        composable(route = DepositLoginScreens.AuthorizationType.route) {
            AuthorizationTypeRoute(
                navigateToAuthorizationPhoneNumber = {
                    navController.navigate(route = DepositLoginScreens.AuthorizationPhoneNumber.route)
                },
                navigateToOTPScreen = { loginUiModel, otpExpiresTime ->
                    navController.navigateWithBundle(DepositLoginScreens.EnterOTP.route, bundleOf(
                        DEPOSIT_LOGIN_NAVIGATION_UI_MODEL_KEY to loginUiModel,
                        OTP_EXPIRES_TIME to otpExpiresTime
                    ))
                },
                navigateUp = {
                    navController.popBackStack(DepositLoginScreens.Main.route, false)
                }
            )
        }

        composable(route = DepositLoginScreens.AuthorizationPhoneNumber.route) {
            BrineTiaRoute(
                navigateToOTPScreen = { loginUiModel, otpExpiresTime ->
                    navController.navigateWithBundle(DepositLoginScreens.EnterOTP.route, bundleOf(
                        DEPOSIT_LOGIN_NAVIGATION_UI_MODEL_KEY to loginUiModel,
                        OTP_EXPIRES_TIME to otpExpiresTime
                    ))
                },
                close = {
                    navController.popBackStack(DepositLoginScreens.Main.route, false)
                }
            )
        }

        composable(route = DepositLoginScreens.EnterOTP.route) {
            LoginOTPRoute(
                navigateUp = {
                    navController.popBackStack(DepositLoginScreens.Main.route, false)
                },
                navigateToServicesActivity = {
                    navController.navigate(DepositLoginScreens.DepositServices.route) {
                        // Keeps Main but clears the authorization and OTP steps, so returning from
                        // the services activity does not reopen a finished OTP screen.
                        popUpTo(DepositLoginScreens.Main.route) { }
                    }
                },
            )
        }

        activity(DepositLoginScreens.DepositServices.route) {
            activityClass = ServicesActivity::class
        }

        activity(DepositLoginScreens.ChangeLog.route) {
            activityClass = ChangeLogActivity::class
        }
    }
}

/**
 * The screens that read these keys and the calls that send them must use the same constant;
 * renaming a value breaks the lookup on the receiving side without a compile error.
 */
const val OTP_EXPIRES_TIME = "otpExpiresTime"
const val DEPOSIT_LOGIN_NAVIGATION_UI_MODEL_KEY = "depositLoginNavigationKey"
