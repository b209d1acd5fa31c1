/*
 * Registers a multi-step account registration flow on a Compose navigation graph and wires each
 * screen's callbacks to the next destination. Most screens sit in a nested graph that opens by
 * string route at the levels-and-conditions screen. After that, destinations are typed route
 * objects whose arguments travel through type maps. Many forward moves pop back to the Shahkar
 * authentication screen to keep the back stack short. The sign, preview and result screens are
 * added to the enclosing graph, and the result screen leaves the flow for the login route with a
 * flag in its bundle.
 */
package mobile.banking.presentation.account.register.navigation

import androidx.compose.ui.window.DialogProperties
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navOptions
import androidx.navigation.navigation
import mobile.banking.presentation.account.login.navigation.DEPOSIT_LOGIN_MAIN_ROUTE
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

const val EVRABEX_USERNAME_VALUE_KEY = "evrabexUsernameKey"

const val EVRABEX_NAVIGATION_UI_MODEL_KEY = "evrabexNavigationKey"

/**
 * Bundle key set to true by the result screen's login callback at the end of this file.
 */
const val EVRABEX_NAVIGATE_TO_LOGIN_KEY = "evrabexNavigateToLoginKey"

/**
 * String route of the graph's start screen: a typed start would need a typed graph, and callers
 * open this graph by its string route.
 */
const val EVRABEX_LEVELS_AND_CONDITIONS_ROUTE = "EvraBexLevelsAndConditions"

/**
 * Adds the nested register graph under route to this builder. A custom startDestination has to
 * match the route of one of the destinations added inside the nested graph.
 */
fun NavGraphBuilder.evraBexRegisterNavigation(
    navController: NavController,
    route: String = "EvraBexRegister",
    startDestination: String = EVRABEX_LEVELS_AND_CONDITIONS_ROUTE,
) {
    navigation(startDestination = startDestination, route = route) {
        // Registered by the same string constant that is the default startDestination, so the
        // graph opens here unless the caller overrides it.
        composable(route = EVRABEX_LEVELS_AND_CONDITIONS_ROUTE) {
            EvraBexLevelsAndConditionsRoute(
                navigateToShahkarAuthentication = {
                    navController.navigate(
                        route = EvraBexRegisterScreens.ShahkarAuthentication(),
                        navOptions = navOptions {
                            // Not inclusive: if the login main route is on the stack, every entry
                            // above it, this intro screen included, is removed, so back from
                            // Shahkar authentication returns to login main.
                            popUpTo(DEPOSIT_LOGIN_MAIN_ROUTE)
                        }
                    )
                }
            )
        }
        // Declared without a type map because its route object has no custom-typed arguments and
        // is built here with defaults.
        composable<EvraBexRegisterScreens.ShahkarAuthentication> {
            ShahkarAuthenticationRoute(
                navigateToOTP = {
                    navController.navigate(EvraBexRegisterScreens.ShahkarOTP(it))
                }
            )
        }
        // The type map tells navigation how to encode this route's custom-typed arguments. The
        // same map must be given wherever such a route is declared, or its fields can't be stored
        // as arguments.
        composable<EvraBexRegisterScreens.ShahkarOTP>(typeMap = EvraBexRegisterScreens.ShahkarOTP.typeMap) {
            ShahkarVerifyOtpRoute(
                // The next screen carries the registration model (VerifyOtpNavigationEffect builds it).
                onNextScreen = { nextScreen ->
                    navController.navigate(nextScreen) { launchSingleTop = true }
                },
                navigateToLogin = {
                    navController.navigate(
                        "DepositLogin",
                        navOptions { popUpTo(0) }
                    )
                }
            )
        }
        composable<EvraBexRegisterScreens.Birthday>(typeMap = EvraBexRegisterScreens.Birthday.typeMap) {
            EvraBexBirthdayRoute(
                navigateToNationalCodeSeries = {
                    navController.navigate(
                        route = EvraBexRegisterScreens.CalnoVexSerial(it),
                        navOptions = navOptions {
                            // Not inclusive, so Shahkar authentication stays and every entry above
                            // it goes. Example: [login, ShahkarAuthentication, ShahkarOTP,
                            // Birthday] becomes [login, ShahkarAuthentication, CalnoVexSerial];
                            // back then returns to Shahkar authentication.
                            popUpTo<EvraBexRegisterScreens.ShahkarAuthentication>()
                        }
                    )
                }
            )
        }
        composable<EvraBexRegisterScreens.CalnoVexSerial>(typeMap = EvraBexRegisterScreens.CalnoVexSerial.typeMap) {
            EvraBexCalnoVexSerialRoute(
                navigateToVideoAuthentication = {
                    navController.navigate(
                        route = EvraBexRegisterScreens.VideoAuthentication(it),
                        navOptions = navOptions {
                            popUpTo<EvraBexRegisterScreens.ShahkarAuthentication>()
                        }
                    )
                }
            )
        }
        // A dialog destination drawn over the video screen without replacing it. Turning off the
        // platform default width lets the content pick its own width, and dismissing pops only the
        // dialog entry.
        dialog<EvraBexRegisterScreens.GalnoNix>(
            dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            EvraBexGalnoNixRoute(
                onDismiss = { navController.back() }
            )
        }
        composable<EvraBexRegisterScreens.VideoAuthentication>(typeMap = EvraBexRegisterScreens.VideoAuthentication.typeMap) {
            EvraBexVideoAuthenticationRoute(
                navigateToWaitingScreen = {
                    navController.navigate(
                        route = EvraBexRegisterScreens.AuthenticationState(it, fetchVideoCompare = false),
                        navOptions = navOptions {
                            popUpTo<EvraBexRegisterScreens.ShahkarAuthentication>()
                        }
                    )
                },
                onNavigateToHintDialog = {
                    navController.navigate(EvraBexRegisterScreens.GalnoNix)
                }
            )
        }
        // The waiting screen has three exits. It can return to video authentication with default
        // arguments, forming a retry loop, go to the result screen, or continue to identity
        // information. Two of these exits trim the stack back to Shahkar authentication.
        composable<EvraBexRegisterScreens.AuthenticationState>(typeMap = EvraBexRegisterScreens.AuthenticationState.typeMap) {
            WaitingAuthenticationRoute(
                goToVideoAuthenticationScreen = {
                    navController.navigate(
                        route = EvraBexRegisterScreens.VideoAuthentication(),
                        navOptions = navOptions {
                            popUpTo<EvraBexRegisterScreens.ShahkarAuthentication>()
                        }
                    )
                },
                goToCreateUserResult = {
                    navController.navigate(EvraBexRegisterScreens.Result(it))
                },
                goToIdentifyInformationScreen = {
                    navController.navigate(
                        route = EvraBexRegisterScreens.IdentifyInformation(it),
                        navOptions = navOptions {
                            popUpTo<EvraBexRegisterScreens.ShahkarAuthentication>()
                        }
                    )
                }
            )
        }
        // From here on, each step pushes on top of the previous one without popping. That keeps
        // IdentifyInformation on the stack for the preview screen's pop-back below.
        composable<EvraBexRegisterScreens.IdentifyInformation>(typeMap = EvraBexRegisterScreens.IdentifyInformation.typeMap) {
            EvrabexIdentifyInformationRoute(
                navigateToAddressScreen = {
                    navController.navigate(EvraBexRegisterScreens.ClientAddress(it))
                }
            )
        }
        composable<EvraBexRegisterScreens.ClientAddress>(typeMap = EvraBexRegisterScreens.ClientAddress.typeMap) {
            EvrabexRaldeRex(
                navigateToSignScreen = {
                    navController.navigate(EvraBexRegisterScreens.ClientSign(it))
                }
            )
        }
    }
    // The remaining screens are registered on the enclosing graph, outside the nested register graph.
    composable<EvraBexRegisterScreens.ClientSign>(typeMap = EvraBexRegisterScreens.ClientSign.typeMap) {
        EvrabexSignRoute(
            navigateToPreviewRoute = {
                navController.navigate(EvraBexRegisterScreens.ConfirmInformation(it))
            }
        )
    }
    // The preview screen either finishes the flow or sends the user back to edit identity
    // information.
    composable<EvraBexRegisterScreens.ConfirmInformation>(typeMap = EvraBexRegisterScreens.ConfirmInformation.typeMap) {
        EvrabexPreviewRoute(
            navigateToResultScreen = {
                navController.navigate(
                    EvraBexRegisterScreens.Result(it),
                    navOptions {
                        // Entering the result screen clears every entry above login main, so back
                        // from the result cannot reopen the registration steps.
                        popUpTo(DEPOSIT_LOGIN_MAIN_ROUTE)
                    }
                )
            },
            navigateToIdentifyScreen = {
                navController.popBackStack<EvraBexRegisterScreens.IdentifyInformation>(
                    inclusive = false,
                    saveState = true
                )
            }
        )
    }
    // Declared without a type map, so the argument passed to Result has to be a type the
    // navigation library encodes on its own.
    composable<EvraBexRegisterScreens.Result> {
        CreateUserResultRoute(
            navigateToLogin = {
                navController.navigateWithBundle(
                    route = "DepositLogin",
                    args = bundleOf(EVRABEX_NAVIGATE_TO_LOGIN_KEY to true),
                    navOptions = navOptions { popUpTo(0) }
                )
            }
        )
    }
}
