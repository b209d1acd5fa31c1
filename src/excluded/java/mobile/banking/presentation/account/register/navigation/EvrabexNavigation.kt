package mobile.banking.presentation.account.register.navigation

import androidx.compose.ui.window.DialogProperties
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navOptions
import androidx.navigation.navigation
import mobile.banking.presentation.account.login.navigation.DepositLoginScreens
import mobile.banking.presentation.account.register.ui.address.EvrabexRaldeRex
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationRoute
import app.actions.EvraBexBirthdayRoute
import account.register.identifyinfo.EvrabexIdentifyInformationRoute
import mobile.banking.presentation.account.register.ui.intro.EvraBexLevelsAndConditionsRoute
import mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialRoute
import mobile.banking.presentation.account.register.ui.preview.EvrabexPreviewRoute
import mobile.banking.presentation.account.register.ui.result.CreateUserResultRoute
import mobile.banking.presentation.account.register.ui.sign.EvrabexSignRoute
import mobile.banking.presentation.account.register.ui.galnonix.EvraBexGalnoNixRoute
import app.otp.verification.ShahkarVerifyOtpRoute
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationRoute
import mobile.banking.presentation.account.register.ui.waiting.WaitingAuthenticationRoute
import mobile.banking.presentation.common.navigation.back
import mobile.banking.presentation.common.navigation.navigateWithBundle

/**
 * Bundle key for the username handed to the result screen by the preview and fraud paths.
 */
const val EVRABEX_USERNAME_VALUE_KEY = "evrabexUsernameKey"

/**
 * Bundle key under which each step passes the accumulated registration model to the next screen.
 */
const val EVRABEX_NAVIGATION_UI_MODEL_KEY = "evrabexNavigationKey"

/**
 * Bundle key for the boolean set when the result screen closes and sends the user to login.
 */
const val EVRABEX_NAVIGATE_TO_LOGIN_KEY = "evrabexNavigateToLoginKey"

/**
 * Registers the nested register graph plus the sign, preview and result screens; route is the
 * nested graph's route and startDestination its first screen.
 */
fun NavGraphBuilder.evraBexRegisterNavigation(
    navController: NavController,
    route: String = "EvraBexRegister",
    startDestination: String = EvraBexRegisterScreens.LevelsAndConditions.route,
) {
    navigation(startDestination = startDestination, route = route) {
        composable(route = EvraBexRegisterScreens.LevelsAndConditions.route) {
            EvraBexLevelsAndConditionsRoute(
                onSubmitClick = {
                    navController.navigate(
                        route = EvraBexRegisterScreens.ShahkarAuthentication.route,
                        navOptions = navOptions {
                            // Popping to the login main screen discards the conditions page, so
                            // Back from phone authentication goes straight to login.
                            popUpTo(DepositLoginScreens.Main.route)
                        }
                    )
                }
            )
        }
        composable(route = EvraBexRegisterScreens.ShahkarAuthentication.route) {
            ShahkarAuthenticationRoute(
                onSubmitClick = {
                    navController.navigateWithBundle(
                        route = EvraBexRegisterScreens.ShahkarOTP.route,
                        args = bundleOf(EVRABEX_NAVIGATION_UI_MODEL_KEY to it)
                    )
                }
            )
        }
        composable(route = EvraBexRegisterScreens.ShahkarOTP.route) {
            ShahkarVerifyOtpRoute(
                onSubmitClick = { nextScreen, model ->
                    navController.navigateWithBundle(
                        route = nextScreen.route,
                        args = bundleOf(EVRABEX_NAVIGATION_UI_MODEL_KEY to model),
                        navOptions = navOptions {
                            // Popping to ShahkarAuthentication (not inclusive) removes the OTP
                            // screen, so Back from the next step returns to phone authentication
                            // instead of re-entering a spent code.
                            popUpTo(EvraBexRegisterScreens.ShahkarAuthentication.route)
                        }
                    )
                },
                onCloseClick = {
                    navController.navigate(
                        "DepositLogin",
                        navOptions { popUpTo(0) }
                    )
                }
            )
        }
        composable(route = EvraBexRegisterScreens.Birthday.route) {
            EvraBexBirthdayRoute(
                onSubmitClick = {
                    navController.navigateWithBundle(
                        route = EvraBexRegisterScreens.CalnoVexSerial.route,
                        args = bundleOf(EVRABEX_NAVIGATION_UI_MODEL_KEY to it),
                        navOptions = navOptions {
                            // Every step after OTP pops back to ShahkarAuthentication, so the
                            // stack stays login, authentication, current step, and Back always
                            // lands on phone authentication.
                            popUpTo(EvraBexRegisterScreens.ShahkarAuthentication.route)
                        }
                    )
                }
            )
        }
        composable(route = EvraBexRegisterScreens.CalnoVexSerial.route) {
            EvraBexCalnoVexSerialRoute(
                onSubmitClick = {
                    navController.navigateWithBundle(
                        route = EvraBexRegisterScreens.VideoAuthentication.route,
                        args = bundleOf(EVRABEX_NAVIGATION_UI_MODEL_KEY to it),
                        navOptions = navOptions {
                            popUpTo(EvraBexRegisterScreens.ShahkarAuthentication.route)
                        }
                    )
                }
            )
        }
        // Shown as a dialog over the video screen; usePlatformDefaultWidth = false lets the
        // content set its own width.
        dialog(
            route = EvraBexRegisterScreens.GalnoNix.route,
            dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            EvraBexGalnoNixRoute(
                onBackClick = { navController.back() }
            )
        }
        composable(route = EvraBexRegisterScreens.VideoAuthentication.route) {
            EvraBexVideoAuthenticationRoute(
                onVideoSubmitClick = {
                    navController.navigateWithBundle(
                        route = EvraBexRegisterScreens.AuthenticationState.route,
                        args = bundleOf(EVRABEX_NAVIGATION_UI_MODEL_KEY to it),
                        navOptions = navOptions {
                            popUpTo(EvraBexRegisterScreens.ShahkarAuthentication.route)
                        }
                    )
                },
                onGalnoNixClick = {
                    navController.navigate(EvraBexRegisterScreens.GalnoNix.route)
                }
            )
        }
        composable (EvraBexRegisterScreens.AuthenticationState.route) {
            WaitingAuthenticationRoute(
                onRetryClick = {
                    navController.navigate(
                        route = EvraBexRegisterScreens.VideoAuthentication.route,
                        navOptions = navOptions {
                            // A retry opens a fresh video screen with no bundle, and the waiting
                            // screen is removed by the pop, so it is not stacked on top of the
                            // previous attempt.
                            popUpTo(EvraBexRegisterScreens.ShahkarAuthentication.route)
                        }
                    )
                },
                onFraud = {
                    navController.navigateWithBundle(
                        route = EvraBexRegisterScreens.Result.route,
                        args = bundleOf(EVRABEX_USERNAME_VALUE_KEY to it)
                    )
                },
                onChargeOtpCode = {
                    navController.navigateWithBundle(
                        route = EvraBexRegisterScreens.IdentifyInformation.route,
                        args = bundleOf(EVRABEX_NAVIGATION_UI_MODEL_KEY to it),
                        navOptions = navOptions {
                            popUpTo(EvraBexRegisterScreens.ShahkarAuthentication.route)
                        }
                    )
                }
            )
        }
        composable(route = EvraBexRegisterScreens.IdentifyInformation.route) {
            EvrabexIdentifyInformationRoute(
                onSubmitClick = {
                    navController.navigateWithBundle(
                        route = EvraBexRegisterScreens.ClientAddress.route,
                        args = bundleOf(EVRABEX_NAVIGATION_UI_MODEL_KEY to it)
                    )
                }
            )
        }
        composable(route = EvraBexRegisterScreens.ClientAddress.route) {
            EvrabexRaldeRex(
                onNavigateToSign = {
                    navController.navigateWithBundle(
                        route = EvraBexRegisterScreens.ClientSign.route,
                        args = bundleOf(EVRABEX_NAVIGATION_UI_MODEL_KEY to it)
                    )
                }
            )
        }
    }
    // The remaining screens are registered on the enclosing graph, outside the nested register graph.
    composable(route = EvraBexRegisterScreens.ClientSign.route) {
        EvrabexSignRoute(
            onSubmitClick = {
                navController.navigateWithBundle(
                    route = EvraBexRegisterScreens.ConfirmInformation.route,
                    args = bundleOf(EVRABEX_NAVIGATION_UI_MODEL_KEY to it)
                )
            }
        )
    }
    composable(route = EvraBexRegisterScreens.ConfirmInformation.route) {
        EvrabexPreviewRoute(
            onNavigateToNext = {
                navController.navigateWithBundle(
                    route = EvraBexRegisterScreens.Result.route,
                    args = bundleOf(EVRABEX_USERNAME_VALUE_KEY to it),
                    navOptions {
                        // Clears the whole registration flow down to the login main screen, so
                        // Back from the result cannot reopen the preview and resubmit the account
                        // request.
                        popUpTo(DepositLoginScreens.Main.route)
                    }
                )
            },
            onDeleteClick = {
                navController.popBackStack(
                    route = EvraBexRegisterScreens.IdentifyInformation.route,
                    inclusive = false,
                    saveState = true
                )
            }
        )
    }
    composable(EvraBexRegisterScreens.Result.route) {
        CreateUserResultRoute(
            onCloseClick = {
                navController.navigateWithBundle(
                    route = "DepositLogin",
                    args = bundleOf(EVRABEX_NAVIGATE_TO_LOGIN_KEY to true),
                    navOptions = navOptions { popUpTo(0) }
                )
            }
        )
    }
}
