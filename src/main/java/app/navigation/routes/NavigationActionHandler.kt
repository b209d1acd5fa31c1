/*
 * Routes screen events to navigation actions on a shared NavController. A handler is built with a
 * controller and an integer action, and each invoke casts the untyped event to the type that
 * action expects. It then navigates, registers destinations on a NavGraphBuilder, or finishes the
 * hosting activity with a result. Actions 13 and 22 and the else arm register destinations whose
 * content comes from NavRouteContent under further action numbers, so graph setup has to happen
 * before anything navigates to those routes. Several arms hand a value back to the previous back
 * stack entry, falling back to an activity result when there is no screen to return to.
 */
package app.navigation.routes

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navOptions
import app.callbacks.ComposableLambdaDispatcher
import app.bill.inquiry2.SelnoRelNavigationArgs
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.callbacks2.ManageEvdeViaDepositRoute
import app.function.ValueCallback
import app.navigation.content.NavRouteContent
import app.transfer.events.TransferInquiryEvent
import bill.payment.BillPaymentReportDomainEntity
import mobile.banking.activity.CardTransferActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.entity.Deposit
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.presentation.bill.navigation.BillNavigation.navigateToBillIdInquiry
import mobile.banking.presentation.bill.navigation.BillNavigation.navigateToElectricityInquiry
import mobile.banking.presentation.bill.navigation.BillNavigation.openBillActivity
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.ManageEvdeViaDepositScreens
import mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.InquiryChequeOwnerStatusScreens
import mobile.banking.presentation.notebook.alsavio.navigation.navigateToSelectDestination
import mobile.banking.presentation.notebook.alsavio.navigation.navigateToUpsertAlsaVio
import mobile.banking.presentation.notebook.destiban.navigation.navigateToSelectBelneLix
import mobile.banking.presentation.transfer.deposit.navigation.TaldeTroScreens
import mobile.banking.presentation.transfer.deposit.navigation.navigateToInquiryScreen
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.CydeRexDomainEntity

// Navigation callbacks sharing one NavController; [action] selects which callback runs.
class NavigationActionHandler(
	private val navController: NavController,
	private val action: Int
) : ValueCallback {

	/**
	 * The event type depends entirely on action. A mismatched event makes the cast throw, and so
	 * does a null event for an arm with a non-nullable cast.
	 */
	override fun invoke(
		event: Any?
	): Any {
		// The when is a statement, so the values of the arms are discarded. Any action outside 0
		// to 28, negatives included, reaches the else arm, which expects a NavGraphBuilder.
		when (action) {

			//region Bill
			0 -> navController.navigate(BillScreens.ReportDetails(cacheId = (event as BillPaymentReportDomainEntity).id))
			// The whole navigation model travels inside the route object, while action 0 passes
			// only the report's id as a cache key.
			1 -> navController.navigate(BillScreens.BillPaymentScreen(navigationModel = event as BillPaymentNavigationModel))
			// Actions 2, 3 and 4 take the same SelnoRelNavigationArgs and differ only in which
			// BillNavigation helper receives it.
			2 -> navigateToBillIdInquiry(navController, event as SelnoRelNavigationArgs)
			3 -> navigateToElectricityInquiry(navController, event as SelnoRelNavigationArgs)
			4 -> openBillActivity(navController, event as SelnoRelNavigationArgs)
			//endregion

			//region Deposit Transfer
			5 -> navController.navigate(TaldeTroScreens.ConfirmScreen((event as TransferInquiryEvent).toConfirmModel()))
			// Actions 6 and 7 and the first Destination arm cast to String?, so a null event is
			// accepted there and passed on.
			6 -> navController.navigateToSelectDestination(event as String?)
			//endregion

			//region Deposit Details
			7 -> navController.navigateToSelectBelneLix(event as String?)
			//endregion

			//region Neo Bank
			8 -> navController.navigate(event as EvraBexRegisterScreens) { launchSingleTop = true }
			// Actions 9, 11, 12 and 14 push a registration screen without popping anything, so
			// back returns to the screen that sent the event.
			9 -> navController.navigate(EvraBexRegisterScreens.ShahkarOTP(neoNavigationModel = event as EvrabexNavigationModel))
			// Popping ShahkarOTP inclusively removes the OTP screen, so back from
			// VideoAuthentication skips it.
			10 -> navController.navigate(EvraBexRegisterScreens.VideoAuthentication(event as EvrabexNavigationModel), navOptions {
				popUpTo<EvraBexRegisterScreens.ShahkarOTP> { inclusive = true }
			})
			11 -> navController.navigate(EvraBexRegisterScreens.ClientAddress(neoNavigationModel = event as EvrabexNavigationModel))
			12 -> navController.navigate(EvraBexRegisterScreens.ClientSign(neoNavigationModel = event as EvrabexNavigationModel))
			13 -> {
				// Each destination's content calls NavRouteContent with actions 15 to 23. Those
				// numbers are NavRouteContent's actions, not this handler's.
				val builder = event as NavGraphBuilder
				builder.composable<EvraBexRegisterScreens.LevelsAndConditions> { NavRouteContent(navController, 15).invoke(this, it, currentComposer, 0) }
				builder.composable<EvraBexRegisterScreens.ShahkarAuthentication> { NavRouteContent(navController, 16).invoke(this, it, currentComposer, 0) }
				// Routes that carry a navigation model need their typeMap so the custom argument
				// types can be written into and read from the route.
				builder.composable<EvraBexRegisterScreens.ShahkarOTP>(
					typeMap = EvraBexRegisterScreens.ShahkarOTP.typeMap
				) { NavRouteContent(navController, 17).invoke(this, it, currentComposer, 0) }
				builder.composable<EvraBexRegisterScreens.Birthday>(
					typeMap = EvraBexRegisterScreens.Birthday.typeMap
				) { NavRouteContent(navController, 18).invoke(this, it, currentComposer, 0) }
				builder.composable<EvraBexRegisterScreens.CalnoVexSerial>(
					typeMap = EvraBexRegisterScreens.CalnoVexSerial.typeMap
				) { NavRouteContent(navController, 19).invoke(this, it, currentComposer, 0) }
				// With usePlatformDefaultWidth set to false, the dialog is not held to the
				// platform's default dialog width.
				builder.dialog<EvraBexRegisterScreens.GalnoNix>(
					dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
				) { ComposableLambdaDispatcher(navController, 13) }
				builder.composable<EvraBexRegisterScreens.VideoAuthentication>(
					typeMap = EvraBexRegisterScreens.VideoAuthentication.typeMap
				) { NavRouteContent(navController, 20).invoke(this, it, currentComposer, 0) }
				builder.composable<EvraBexRegisterScreens.AuthenticationState>(
					typeMap = EvraBexRegisterScreens.AuthenticationState.typeMap
				) { NavRouteContent(navController, 21).invoke(this, it, currentComposer, 0) }
				builder.composable<EvraBexRegisterScreens.IdentifyInformation>(
					typeMap = EvraBexRegisterScreens.IdentifyInformation.typeMap
				) { NavRouteContent(navController, 22).invoke(this, it, currentComposer, 0) }
				builder.composable<EvraBexRegisterScreens.ClientAddress>(
					typeMap = EvraBexRegisterScreens.ClientAddress.typeMap
				) { NavRouteContent(navController, 23).invoke(this, it, currentComposer, 0) }
			}
			14 -> navController.navigate(EvraBexRegisterScreens.ConfirmInformation(neoNavigationModel = event as EvrabexNavigationModel))
			15 -> {
				// Temporary images are cleared before the result screen is shown. Popping
				// ConfirmInformation inclusively keeps back from Result from reopening the
				// confirmation.
				AppUtils.clearTempImages(navController.context)
				navController.navigate(EvraBexRegisterScreens.Result(event as String), navOptions {
					popUpTo<EvraBexRegisterScreens.ConfirmInformation> { inclusive = true }
				})
			}
			// Actions 16 and 17 open the same IdentifyInformation screen but drop different
			// earlier steps: LevelsAndConditions here, ShahkarAuthentication below.
			16 -> navController.navigate(EvraBexRegisterScreens.IdentifyInformation(neoNavigationModel = event as EvrabexNavigationModel), navOptions {
				popUpTo<EvraBexRegisterScreens.LevelsAndConditions> { inclusive = true }
			})
			17 -> navController.navigate(EvraBexRegisterScreens.IdentifyInformation(neoNavigationModel = event as EvrabexNavigationModel), navOptions {
				popUpTo<EvraBexRegisterScreens.ShahkarAuthentication> { inclusive = true }
			})
			// This arm clears images like action 15 but pops nothing, so the previous screen stays
			// beneath Result.
			18 -> {
				AppUtils.clearTempImages(navController.context)
				navController.navigate(EvraBexRegisterScreens.Result(event as String))
			}
			// CalnoVexSerial and VideoAuthentication each pop the other, so only one of them
			// stays on the stack.
			19 -> navController.navigate(EvraBexRegisterScreens.VideoAuthentication(event as EvrabexNavigationModel), navOptions {
				popUpTo<EvraBexRegisterScreens.CalnoVexSerial> { inclusive = true }
			})
			20 -> navController.navigate(EvraBexRegisterScreens.CalnoVexSerial(event as EvrabexNavigationModel), navOptions {
				popUpTo<EvraBexRegisterScreens.VideoAuthentication> { inclusive = true }
			})
			//endregion

			//region Inquiry Cheque Owner Status
			21 -> {
				// This requires the NavController's context to be a ComposeActivity. The activity
				// finishes with the Belnotix id as its result.
				val activity = navController.context as ComposeActivity
				// The Belnotix id is returned under the "CHEQUE_BELNOTIX_ID" key with RESULT_OK.
				val intent = Intent().apply {
					putExtra(/* name = */ "CHEQUE_BELNOTIX_ID", /* value = */ event as String)
				}
				activity.setResult(Activity.RESULT_OK, /* data = */ intent)
				activity.finish()
			}

			22 -> {
				val builder = event as NavGraphBuilder
				builder.composable<InquiryChequeOwnerStatusScreens.Inquiry> { NavRouteContent(navController, 24).invoke(this, it, currentComposer, 0) }
				builder.composable<InquiryChequeOwnerStatusScreens.Result>(
					typeMap = InquiryChequeOwnerStatusScreens.Result.serializers
				) { NavRouteContent(navController, 25).invoke(this, it, currentComposer, 0) }
			}
			//endregion

			//region Destination
			23 -> navController.navigateToUpsertAlsaVio(event as CydeRexDomainEntity)
			24 -> {
				val alsaVio = event as CydeRexDomainEntity
				// The value is written into the previous entry's saved state before navigating up,
				// so that entry can read "cydeRex" once it is current again. If there is no
				// previous entry, the write is skipped.
				navController.previousBackStackEntry?.savedStateHandle?.set("cydeRex", alsaVio)

				// Navigating up the back stack
				val isPreviousScreenClosed = navController.navigateUp()

				// navigateUp returns false when there is nothing to pop. In that case the value
				// goes back through an activity result, but only when the activity was started for
				// a result. Otherwise nothing further happens.
				if (!isPreviousScreenClosed) {
					val activity = navController.context as ComposeActivity
					if (activity.callingActivity != null) {
						val resultIntent = Intent().apply {
							putExtra(/* name = */ "cydeRex", /* value = */ alsaVio)
						}
						activity.setResult(Activity.RESULT_OK, resultIntent)
						activity.finish()
					}
				}
			}
			//endregion

			//region Source
			25 -> {
				val sourceDeposit = event as Deposit
				// This follows the same hand-back pattern as action 24, using the "sourceDeposit"
				// key for both the saved state and the result extra.
				navController.previousBackStackEntry?.savedStateHandle?.set("sourceDeposit", sourceDeposit)

				// Navigating up the back stack
				val isPreviousScreenClosed = navController.navigateUp()

				if (!isPreviousScreenClosed) {
					val activity = navController.context as ComposeActivity
					if (activity.callingActivity != null) {
						val resultIntent = Intent().apply {
							putExtra(/* name = */ "sourceDeposit", /* value = */ sourceDeposit)
						}
						activity.setResult(Activity.RESULT_OK, resultIntent)
						activity.finish()
					}
				}
			}
			//endregion

			//region Destination
			26 -> navController.previousBackStackEntry?.savedStateHandle?.set("deletedDestination", event as String?)
			// Action 27 behaves the same as action 23 and opens the upsert screen for the given
			// entity.
			27 -> navController.navigateToUpsertAlsaVio(event as CydeRexDomainEntity)
			//endregion

			//region Card Subsidiary Deposit
			28 -> {
				val finalAlsaVio = event as CydeRexDomainEntity
				// A logged-in user gets CardTransferActivity with the entity under
				// "key_transfer_deposit". Otherwise the inquiry screen opens with no source
				// deposit.
				val isLoggedIn = AppUtils.isLoggedIn()
				if (isLoggedIn) {
					val activity = navController.context as ComposeActivity
					val intent = Intent(activity, CardTransferActivity::class.java).apply {
						putExtra(/* name = */ "key_transfer_deposit", /* value = */ finalAlsaVio)
					}
					activity.startActivity(intent)
				} else
					navController.navigateToInquiryScreen(
						sourceDepositNumber = null,
						alsaVio = finalAlsaVio,
					)
			}

			else -> {
				// This arm registers the two ManageEvdeViaDeposit destinations. Add's content is
				// wrapped in composableLambdaInstance around NavRouteContent action 28.
				val builder = event as NavGraphBuilder
				builder.composable<ManageEvdeViaDepositScreens.Add> { entry ->
					composableLambdaInstance(1113149055, true, NavRouteContent(navController, 28))(this, entry, currentComposer, 0)
				}
				builder.composable<ManageEvdeViaDepositScreens.ManageDrabeZa>(
					typeMap = ManageEvdeViaDepositScreens.ManageDrabeZa.typeMap,
					// The manage screen's body (NavComposableSingletons' last arm).
					content = { ManageEvdeViaDepositRoute() }
				)
			}
			//endregion
		}
		// invoke returns Unit for every arm that completes, because no arm's value is used.
		return Unit
	}
}
