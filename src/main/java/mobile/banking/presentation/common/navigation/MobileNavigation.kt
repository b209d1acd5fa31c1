/*
 * Builds the Compose navigation graph for the banking screens. A single NavHost registers every
 * feature graph on one shared NavHostController, with all transitions turned off. Most graphs
 * receive only the controller. A few receive callbacks that chain flows (an opened deposit feeds
 * card issuing, and an issued card feeds delivery) or that end the host activity through
 * onFinishActivity. Notebook entries picked from the type list are routed by their concrete type:
 * into in-app inquiry screens when no login is present, or out to CardTransferActivity when one
 * is. A LaunchedEffect copies the current route text into the activity view model.
 */
package mobile.banking.presentation.common.navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navOptions
import mobile.banking.activity.CardTransferActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.compose.screens.afterLoginUpdate.navigation.afterLoginUpdateNavigation
import app.notebook.model.NumberProvider as NotebookDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity
import mobile.banking.presentation.account.login.navigation.depositLoginNavigation
import mobile.banking.presentation.account.register.navigation.evraBexRegisterNavigation
import mobile.banking.presentation.card.issue.activation.navigation.issueCardActivationNavigation
import mobile.banking.presentation.card.issue.delivery.navigation.issueCardDeliveryNavigation
import mobile.banking.presentation.card.issue.delivery.navigation.navigateToIssueCardDelivery
import mobile.banking.presentation.card.issue.newcard.navigation.issueNewCardNavigation
import mobile.banking.presentation.card.issue.newcard.navigation.navigateToIssueNewCard
import mobile.banking.presentation.card.pelvovo.pelvoVoForCardNavigation
import mobile.banking.presentation.card.pelvovo.navigateToManageCardSubDeposit
import mobile.banking.presentation.card.pelvovo.navigateToReportCardSubDeposit
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.manageEvdeViaDepositNavigation
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.reportEvdeViaDepositNavigation
import mobile.banking.presentation.card.pin.pin1.navigation.pelviVioNavigation
import mobile.banking.presentation.card.pin.pin2.navigation.issueCardSecondPinNavigation
import mobile.banking.presentation.card.source.add.navigation.insertCardNavigation
import mobile.banking.presentation.card.source.edit.navigation.editCardNavigation
import mobile.banking.presentation.cheque.inquiry.diba.navigation.dibaNavigation
import mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.inquiryChequeOwnerInquiryNavigation
import mobile.banking.presentation.deposit.open.navigation.openDepositNavigation
import mobile.banking.presentation.fingerprint.navigation.fingerprintNavigation
import mobile.banking.presentation.invoice.deposit.inputform.navigation.telreVanNavigation
import mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens
import mobile.banking.presentation.notebook.symenex.navigation.destinationCardNavigation
import mobile.banking.presentation.notebook.symenex.navigation.navigateToDestinationCard
import mobile.banking.presentation.notebook.symenex.navigation.navigateToUpsertDestinationCard
import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens
import mobile.banking.presentation.notebook.alsavio.navigation.cydeRexNavigation
import mobile.banking.presentation.notebook.alsavio.navigation.navigateToCydeRex
import mobile.banking.presentation.notebook.alsavio.navigation.navigateToUpsertCydeRex
import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens
import mobile.banking.presentation.notebook.destiban.navigation.belneLixNavigation
import mobile.banking.presentation.notebook.destiban.navigation.navigateToBelneLix
import mobile.banking.presentation.notebook.destiban.navigation.navigateToUpsertBelneLix
import mobile.banking.presentation.notebook.navigation.manageNotebookTypeListNavigation
import mobile.banking.presentation.notebook.lannora.navigation.LannoRaScreens
import mobile.banking.presentation.notebook.otherloan.navigation.navigateToLannoRa
import mobile.banking.presentation.notebook.otherloan.navigation.navigateToPayOtherInstallment
import mobile.banking.presentation.notebook.otherloan.navigation.navigateToUpsertLannoRa
import mobile.banking.presentation.notebook.otherloan.navigation.lannoRaNavigation
import mobile.banking.presentation.transfer.card.navigation.cardTransferNavigation
import mobile.banking.presentation.transfer.card.navigation.navigateToInquiry
import mobile.banking.presentation.transfer.deposit.navigation.taldeTroNavigation
import mobile.banking.presentation.transfer.deposit.navigation.navigateToInquiryScreen
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.ComposeActivityViewModel

/**
 * The startDestination argument selects which registered graph opens first. startRoute goes both
 * to the after-login update graph and to the four notebook graphs. activityViewModel may be null,
 * which skips the route copy and is passed as-is to the insert-card and edit-card graphs.
 * onFinishActivity is the exit path that flows call when they have nothing left to pop.
 */
@Composable
fun MobileNavigation(
    navController: NavHostController,
    startDestination: String,
    startRoute: String? = null,
    activityViewModel: ComposeActivityViewModel?,
    onFinishActivity: () -> Unit
) {
    // The effect restarts only when the destination key differs between compositions. Because the
    // route is passed through toString(), a missing back stack entry or destination stores the
    // text "null" rather than a null value.
    LaunchedEffect(key1 = navController.currentDestination) {
        activityViewModel?.exitMessageText =
            navController.currentBackStackEntry?.destination?.route.toString()

    }
    // All four transition lambdas return None, so both pushes and pops swap screens instantly,
    // without animation.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        /**
         * Directly Navigations
         */
        afterLoginUpdateNavigation(navController = navController, startRoute = startRoute)
        // These graphs get only the controller and move between their own screens without help
        // from this function.
        telreVanNavigation(navController = navController)
        taldeTroNavigation(navController = navController)
        dibaNavigation(navController = navController)
        // This registration and the edit-card one below receive the activity view model, not the
        // nav controller; the controller is only used in the callback.
        insertCardNavigation(activityViewModel = activityViewModel) { card ->
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "card", card
            )
            // navigateUp returns false when nothing is left to go up to, for example when card
            // insertion was opened as the first screen. The card is then handed out of the
            // activity instead. When previousBackStackEntry is null, the safe call above skips
            // storing it in saved state.
            val isHandle = navController.navigateUp()
            if (isHandle.not()){
                // This cast requires the controller's context to be a ComposeActivity; any other
                // context throws ClassCastException here.
                val composeActivity = (navController.context) as ComposeActivity
                // callingActivity is non-null only when this activity was started for a result.
                // Only then is the card returned under "card" with RESULT_OK; otherwise the
                // activity closes with no result set.
                if (composeActivity.callingActivity != null) {
                    val result = Intent().putExtra("card", card)
                    composeActivity.setResult(Activity.RESULT_OK, result)
                }
                // Closing is delegated to the caller's callback rather than done on the activity
                // directly.
                onFinishActivity()
            }

        }
        // Unlike insertion above, editing passes no callback, so no edited card is handed back
        // from this function.
        editCardNavigation(activityViewModel = activityViewModel)
        // Back press on the card-transfer graph closes the whole activity rather than popping one
        // entry.
        cardTransferNavigation(
            navController = navController,
            onBackPress = { onFinishActivity() }
        )
        // Opening an account from deposit login goes to the "EvraBexRegister" route by its literal
        // name, which has to equal the route the register graph below declares.
        depositLoginNavigation(
            navController = navController,
            navigateToEvraBex = {
                navController.navigate("EvraBexRegister")
            }
        )
        // Completing the fingerprint flow has no in-graph follow-up; it finishes the activity.
        fingerprintNavigation {
            onFinishActivity()
        }
        evraBexRegisterNavigation(navController = navController)
        // The account card number produced when a deposit is opened becomes the defaultDeposit of
        // the new-card flow, so the user continues straight into issuing a card for it.
        openDepositNavigation(
            navController = navController
        ) { accountCardNumber ->
            navController.navigateToIssueNewCard(
                defaultDeposit = accountCardNumber,
                navOptions = navOptions {
                    // Pop the back stack up to destination id 0
                    popUpTo(0)
                }
            )
        }
        // In the same way, the value produced when a new card is issued becomes the defaultCard of
        // the delivery flow.
        issueNewCardNavigation(
            navController = navController
        ) { cardActivationShahrInventoryLiveNo ->
            navController.navigateToIssueCardDelivery(
                defaultCard = cardActivationShahrInventoryLiveNo,
                navOptions = navOptions {
                    // Pop the back stack up to destination id 0
                    popUpTo(0)
                }
            )
        }
        // Delivery, activation and both PIN graphs are only registered here; they are entered from
        // navigation calls made inside other graphs.
        issueCardDeliveryNavigation(navController = navController)
        issueCardActivationNavigation(navController = navController)
        pelviVioNavigation(navController = navController)
        issueCardSecondPinNavigation(navController = navController)
        // The two actions on the card sub-deposit screen lead into the manage and report graphs
        // registered right after it. Those graphs must stay in this NavHost, or the navigate calls
        // have no destination to reach.
        pelvoVoForCardNavigation(
            navController = navController,
            navigateToManageSubDeposit = {
                navController.navigateToManageCardSubDeposit()
            },
            navigateToReportDeposit = {
                navController.navigateToReportCardSubDeposit()
            }
        )
        // These are the targets of the two sub-deposit callbacks above.
        manageEvdeViaDepositNavigation(navController = navController)
        reportEvdeViaDepositNavigation(navController = navController)
        // The owner-status cheque inquiry graph gets only the controller; the notebook section
        // that follows is where items are dispatched by type.
        inquiryChequeOwnerInquiryNavigation(navController = navController)

        /**
         * Standard Navigations
         */
        manageNotebookTypeListNavigation(
            navController = navController,
            navigateToDestinationCard = {
                navController.navigateToDestinationCard(
                    screen = DestinationCardScreens.SymeNexListScreen()
                )
            },
            navigateToCydeRex = {
                navController.navigateToCydeRex(
                    screen = CydeRexScreens.AlsaVioListScreen()
                )
            },
            navigateToBelneLix = {
                navController.navigateToBelneLix(
                    screen = BelneLixScreens.DestIbanListScreen()
                )
            },
            navigateToLannoRa = {
                navController.navigateToLannoRa(
                    screen = LannoRaScreens.LannoRaListScreen()
                )
            },
            navigateToUpsertNotebook = {
                when (it) {
                    is DestinationCardDomainEntity -> navController.navigateToUpsertDestinationCard(
                        destinationCardDomainEntity = it
                    )

                    is DestinationDepositDomainEntity -> navController.navigateToUpsertCydeRex(
                        cydeRexDomainEntity = it
                    )

                    is DestinationIbanDomainEntity -> navController.navigateToUpsertBelneLix(
                        belneLixDomainEntity = it
                    )

                    is OtherLoanDomainEntity -> navController.navigateToUpsertLannoRa(
                        lannoRaDomainEntity = it
                    )
                }
            }, onNotebookItemClicked = {
                handleNotebookItemClick(
                    it, navController
                )
            }
        )
        // startRoute is the start destination of the four notebook graphs; null starts each at its
        // list screen.
        destinationCardNavigation(
            navController = navController,
            startDestination = startRoute
        )
        // The deposit-destination notebook graph shares the same startRoute as the other three
        // notebook graphs.
        cydeRexNavigation(
            navController = navController,
            startDestination = startRoute
        )
        // The IBAN-destination notebook graph likewise starts at startRoute, or at its list screen
        // when that is null.
        belneLixNavigation(
            navController = navController,
            startDestination = startRoute
        )
        // The loan notebook graph is the only one of the four that gets an onClose callback, which
        // can finish the activity.
        lannoRaNavigation(
            navController = navController,
            startDestination = startRoute,
            onClose = onFinishActivity
        )
    }
}

/**
 * Dispatches on the concrete entity type. Without a login, it stays inside this NavHost. A card
 * opens the card inquiry with no source card, a selectable source, fromNotebook set and the entry
 * as the transfer card. A deposit or an IBAN opens the deposit inquiry screen with the source
 * button shown. A loan opens the other-installment payment screen with a null second argument. Any
 * entity type that matches no branch does nothing, since the when is used as a statement.
 */
private fun handleNotebookItemClick(it: NotebookDomainEntity, navController: NavController) {
   // The login check decides between in-app inquiry routes and a separate transfer activity.
   if (AppUtils.isLoggedIn().not()) {
        when (it) {
            is DestinationCardDomainEntity -> navController.navigateToInquiry(
                sourceCard = null,
                selectableCard = true,
                fromNotebook = true,
                transferCard = it
            )

            is DestinationDepositDomainEntity -> navController.navigateToInquiryScreen(
                showSourceButton = true, alsaVio = it
            )

            is DestinationIbanDomainEntity -> navController.navigateToInquiryScreen(
                showSourceButton = true,
                destIban = it
            )

            is OtherLoanDomainEntity -> navController.navigateToPayOtherInstallment(
                loan = it, null
            )
        }
    } else {
        // The same context cast as in card insertion; a non-ComposeActivity context throws here.
        val currentActivity = navController.context as ComposeActivity
        launchTransferActivity(it, currentActivity)
    }
}

/**
 * Builds an intent for CardTransferActivity carrying one extra whose key depends on the entity
 * type. A loan entity, or any other unmatched type, adds no extra, so the activity starts without
 * a notebook entry.
 */
private fun launchTransferActivity(
    it: NotebookDomainEntity, currentActivity: ComposeActivity
) {
    // Each branch casts the entity to Parcelable; an entity class that does not implement
    // Parcelable throws ClassCastException before the activity starts.
    val intent = Intent(currentActivity, CardTransferActivity::class.java).apply {
        when (it) {
            is DestinationCardDomainEntity -> putExtra(
                "key_transfer_card", it as Parcelable
            )

            is DestinationDepositDomainEntity -> putExtra(
                "key_transfer_deposit", it as Parcelable
            )

            is DestinationIbanDomainEntity -> putExtra(
                "key_transfer_sheba", it as Parcelable
            )
        }
    }
    // The current activity is not finished, so ComposeActivity stays in the task beneath the
    // transfer screen and is returned to on back.
    currentActivity.startActivity(intent)
}
