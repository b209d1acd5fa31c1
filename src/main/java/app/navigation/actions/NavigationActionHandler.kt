/*
 * Turns a NavController into ready-made callbacks: each factory captures the controller and
 * returns a lambda that, when a screen hands it a model, navigates to a typed route, starts an
 * activity with the model as an Intent extra, or writes the model into a back-stack entry's
 * savedStateHandle. The savedStateHandle keys used here ("selectedDestination", "destinationCard",
 * "deletedDestination", "selectedZaltaRex") are how a picker screen returns data to its caller, so
 * the reading side must use the same strings. The controller's back stack is read only when a
 * lambda runs, not when the factory builds it. registerAppUpdateScreens differs: its lambda adds
 * destinations to a graph instead of navigating.
 */
package app.navigation.actions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import app.bill.inquiry2.SelnoRelNavigationArgs
import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.navigation.content.NavRouteContent
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as ZaltaRexPurchaseResponseEntity
import loan.model.LoanPayInstallmentResponse
import mobile.banking.activity.CardTransferActivity
import mobile.banking.activity.ChangeLogActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.GenerateQRCodeForLoansActivity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.presentation.bill.navigation.BillNavigation.navigateToBillIdInquiry
import mobile.banking.presentation.bill.navigation.BillNavigation.navigateToElectricityInquiry
import mobile.banking.presentation.bill.navigation.BillNavigation.openBillActivity
import mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens
import mobile.banking.presentation.cheque.deposit.navigation.RenlaDorScreens
import mobile.banking.presentation.deposit.open.navigation.OpenDepositScreens
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel
import mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.banking.presentation.loan.navigation.navigateToInstallmentReportDetails
import mobile.banking.presentation.loan.navigation.navigateToPayInstallment
import mobile.banking.presentation.loan.ui.request.uimodel.LoanRequestUiModel
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens
import mobile.banking.presentation.notebook.symenex.navigation.navigateToUpsertCard
import mobile.banking.presentation.notebook.alsavio.navigation.navigateToSelectDestination
import mobile.banking.presentation.notebook.destiban.navigation.navigateToSelectBelneLix
import mobile.banking.presentation.transfer.card.navigation.CardTransferScreens
import mobile.banking.presentation.transfer.card.navigation.navigateToInquiry
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.PaymentTypeEnum
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import mobile.core.model.loan.QRCodeLoanModel
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Holds no state; every member is a factory, so one object serves any number of NavControllers.
 */
object NavigationActionHandler {

    /**
     * The whole deposit model is embedded in the Result route's arguments.
     */
    fun openDepositResult(
        navController: NavController,
    ): (OpenDepositNavigationModel) -> Unit = { depositModel ->
        navController.navigate(OpenDepositScreens.Result(depositModel))
    }

    /**
     * Only cacheId from the entity goes into the ReportDetails route; no other field reaches that
     * screen through this call.
     */
    fun openLorviNixDetails(
        navController: NavController,
    ): (LorviNixEntity) -> Unit = { depositEntity ->
        navController.navigate(
            RenlaDorScreens.ReportDetails(depositEntity.cacheId),
        )
    }

    /**
     * Parses the string with Uri.parse and starts an ACTION_VIEW intent from the controller's
     * context, so the system picks the activity that handles the URL; no destination of this graph
     * is involved.
     */
    fun openUrlInApplication(
        navController: NavController,
    ): (String) -> Unit = { url ->
        navController.context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
        )
    }

    /**
     * Forwards the inquiry model unchanged to the settlement confirmation route.
     */
    fun openLoanInstallmentSettlementInquiryResult(
        navController: NavController,
    ): (PridaVikUiModel) -> Unit = { info ->
        navController.navigate(
            LoanScreens.SettlementConfirm(info),
        )
    }

    fun openLoanLifeInsurance(
        navController: NavController,
    ): (LoanRequestUiModel) -> Unit = { info ->
        navController.navigate(
            LoanScreens.LifeInsurance(info),
        )
    }

    /**
     * Starts GenerateQRCodeForLoansActivity with a QRCodeLoanModel under the extra key
     * "qrCodeLoanModel". maxAmount is the remaining amount as text and becomes null if
     * remainAmount or its amount is null; am is always null, and bc and t are fixed literals
     * whatever the loan.
     */
    fun openLoanQrCode(
        navController: NavController,
    ): (LoanResponseDomainItem) -> Unit = { loan ->
        val context = navController.context
        val intent = Intent(context, GenerateQRCodeForLoansActivity::class.java)
        val qrCodeLoanModel = QRCodeLoanModel(
            ln = loan.loanNumber,
            maxAmount = loan.remainAmount?.amount?.toString(),
            am = null,
            bc = "070",
            t = "loan"
        )
        intent.putExtra("qrCodeLoanModel", qrCodeLoanModel)
        navController.context.startActivity(intent)
    }

    /**
     * Does nothing when loanNumber is null; otherwise the non-null number becomes the
     * InstallmentList route argument.
     */
    fun openInstallmentList(
        navController: NavController,
    ): (LoanResponseDomainItem) -> Unit = { loan ->
        loan.loanNumber?.let {
            navController.navigate(
                LoanScreens.InstallmentList(it),
            )
        }
    }

    /**
     * Unlike the neighbouring loan callbacks there is no null guard: loanNumber and name are
     * forwarded as they are, together with the fixed arguments false and null.
     */
    fun openInstallmentsSelection(
        navController: NavController,
    ): (LoanResponseDomainItem) -> Unit = { loan ->
        navController.navigateToPayInstallment(loan.loanNumber, loan.name, false, null)
    }

    /**
     * Same null rule as openInstallmentList: a loan without a number produces no navigation.
     */
    fun openPridaVik(
        navController: NavController,
    ): (LoanResponseDomainItem) -> Unit = { loan ->
        loan.loanNumber?.let {
            navController.navigate(
                LoanScreens.SettlementInquiry(it),
            )
        }
    }

    /**
     * Navigates only for loans that have a number.
     */
    fun openLoanDetails(
        navController: NavController,
    ): (LoanResponseDomainItem) -> Unit = { loan ->
        loan.loanNumber?.let {
            navController.navigate(
                LoanScreens.Details(it),
            )
        }
    }

    /**
     * The whole request entity is carried inside the route.
     */
    fun openLoanRequestDetails(
        navController: NavController,
    ): (LoanRequestItemResponseDomainEntity) -> Unit = { loan ->
        navController.navigate(
            LoanScreens.LoanRequestDetails(loan),
        )
    }

    fun openLoanRequestSignature(
        navController: NavController,
    ): (LoanRequestItemResponseDomainEntity) -> Unit = { loan ->
        navController.navigate(
            LoanScreens.LoanRequestSignature(loan),
        )
    }

    /**
     * Only the payment id reaches the report details; the second argument is always null here.
     */
    fun openInstallmentReportDetails(
        navController: NavController,
    ): (LoanPayInstallmentResponse) -> Unit = { entity ->
        navController.navigateToInstallmentReportDetails(entity.id, null)
    }

    fun openCardTransferConfirm(navController: NavController): (CardTransferViewState) -> Unit = { state ->
        navController.navigate(CardTransferScreens.ConfirmScreen(cardTransferViewState = state))
    }

    /**
     * Opens the card selection screen and, when AppUtils.isMeaningful accepts the input, preloads
     * it there under "selectedDestination".
     */
    fun openDestinationCardList(navController: NavController): (String?) -> Unit = {
        val onResultData = it
        navController.let {
            // Must run before the write below: after navigate, currentBackStackEntry is the
            // freshly pushed selection screen, so the value lands in its own savedStateHandle.
            // Swapping the steps would write into the caller's entry instead.
            it.navigate(DestinationCardScreens.SymeNexSelectScreen())
            if (AppUtils.isMeaningful(onResultData)) {
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "selectedDestination",
                    onResultData,
                )
            }
        }
    }

    /**
     * The nullable deposit is forwarded as currentDeposit without any check.
     */
    fun openDestinationDepositList(navController: NavController): (String?) -> Unit = { deposit ->
        navController.navigateToSelectDestination(currentDeposit = deposit)
    }

    fun openBelneLixList(navController: NavController): (String?) -> Unit = { iban ->
        navController.navigateToSelectBelneLix(selectedIban = iban)
    }

    /**
     * Makes the same call as openEditDestinationCard; both open the upsert screen with the given
     * card.
     */
    fun openUpsertDestinationCard(navController: NavController): (DestinationCardDomainEntity) -> Unit = { card ->
        navigateToUpsertCard(navController, card = card)
    }

    /**
     * Stores the card on the caller's back-stack entry, then tries to navigate up; the
     * activity-result path below runs only when navigateUp returns false.
     */
    fun returnDestinationCardToSender(navController: NavController): (DestinationCardDomainEntity) -> Unit = { destinationCard ->
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "destinationCard",
            destinationCard,
        )

        // Nothing to pop back to: hand the card to the calling activity instead
        if (!navController.navigateUp()) {
            // Requires the controller's context to be a ComposeActivity; the cast throws
            // otherwise.
            val sourceActivity = navController.context as ComposeActivity
            // callingActivity is non-null only when this activity was started for a result;
            // without a caller nothing further happens and the activity stays open.
            if (sourceActivity.callingActivity != null) {
                // The caller receives RESULT_OK with the card under the same "destinationCard" key
                // used for the savedStateHandle.
                sourceActivity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("destinationCard", destinationCard),
                )
                sourceActivity.finish()
            }
        }
    }

    /**
     * Writes the value, null included, to the previous entry under "deletedDestination" but does
     * not navigate; leaving this screen is up to the caller.
     */
    fun returnCydeRexToSender(navController: NavController): (String?) -> Unit = { cydeRex ->
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "deletedDestination",
            cydeRex,
        )
    }

    fun openEditDestinationCard(navController: NavController): (DestinationCardDomainEntity) -> Unit = { card ->
        navigateToUpsertCard(navController, card = card)
    }

    /**
     * Chooses the flow by login state: when logged in, CardTransferActivity starts with the card
     * under "key_transfer_card"; otherwise the card goes to the in-graph inquiry route.
     */
    fun openTransferWithCard(navController: NavController): (DestinationCardDomainEntity) -> Unit = { card ->
        val isLoggedIn = AppUtils.isLoggedIn()
        if (isLoggedIn) {
            // Same precondition as above: the context must be a ComposeActivity for this cast to
            // succeed.
            val context = navController.context as ComposeActivity
            context.startActivity(
                Intent(context, CardTransferActivity::class.java)
                    .apply { putExtra("key_transfer_card", card) },
            )
        } else {
            navController.navigateToInquiry(null, true, true, card)
        }
    }

    /**
     * The returned lambda must be applied inside the NavHost graph builder before any of these
     * routes is navigated to; it registers three composable destinations and one activity
     * destination.
     */
    fun registerAppUpdateScreens(
        navController: NavController,
    ): (NavGraphBuilder) -> Unit = { builder ->
        builder.apply {
            // Each composable route renders NavRouteContent built from the same controller and a
            // distinct index (0, 1, 2).
            composable<AfterLoginUpdateScreens.UpdateAfterLoginInformation>(
                content = { NavRouteContent(navController, 0)(this, it, currentComposer, 0) },
            )
            // The only route here with explicit transitions: it fades in on entry and fades out
            // when popped, while the other routes keep the NavHost defaults.
            composable<AfterLoginUpdateScreens.NewFeaturesScreen>(
                enterTransition = { fadeIn() },
                popExitTransition = { fadeOut() },
                content = { NavRouteContent(navController, 1)(this, it, currentComposer, 0) },
            )
            composable<AfterLoginUpdateScreens.CurrentFeaturesScreen>(
                content = { NavRouteContent(navController, 2)(this, it, currentComposer, 0) },
            )
            // Navigating to this route starts ChangeLogActivity instead of showing a composable.
            activity<AfterLoginUpdateScreens.ChangeLogActivity> {
                activityClass = ChangeLogActivity::class
            }
        }
    }

    /**
     * A null card is passed into the Result route as is.
     */
    fun openCardResult(navController: NavController): (IssueNewCardResponseDomainEntity?) -> Unit = { card ->
        navController.navigate(IssueNewCardScreens.Result(card))
    }

    fun sendSelectedZaltaRex(navController: NavController): (ZaltaRexResponseDomainItem) -> Unit = { value ->
        navController.apply {
            // The package is written to the previous entry before navigating up, so the screen
            // underneath finds "selectedZaltaRex" when it resumes.
            previousBackStackEntry?.savedStateHandle?.set(
                "selectedZaltaRex",
                value,
            )
            // The Boolean result is ignored, so unlike returnDestinationCardToSender there is no
            // activity-result fallback when nothing can be popped.
            navigateUp()
        }
    }

    /**
     * Only cacheId is carried into the report details route.
     */
    fun navigateToPurchaseResult(navController: NavController): (ZaltaRexPurchaseResponseEntity) -> Unit = { entity ->
        navController.navigate(ZaltaRexScreens.ReportDetails(entity.cacheId))
    }

    /**
     * Copies just the source deposit number and the showSourceButton flag from the args; no other
     * field reaches the special organization screen.
     */
    fun openSpecialBill(navController: NavController): (SelnoRelNavigationArgs) -> Unit = { selnoRelArgs ->
        navController.navigate(
            BillScreens.SpecialOrganizationScreen(
                sourceDepositNumber = selnoRelArgs.sourceDepositNumber,
                showSourceButton = selnoRelArgs.showSourceButton,
            ),
        )
    }

    /**
     * openBillPaymentFromUpdate and openBillPaymentFromShortcut perform the identical navigation
     * to BillScreens.BillPaymentScreen.
     */
    fun openBillPaymentFromUpdate(navController: NavController): (BillPaymentNavigationModel) -> Unit = {
        navController.navigate(BillScreens.BillPaymentScreen(it))
    }

    fun openBillPaymentFromShortcut(navController: NavController): (BillPaymentNavigationModel) -> Unit = {
        navController.navigate(BillScreens.BillPaymentScreen(it))
    }

    /**
     * Derives the payment type from paymentType and billId via DialogUtil.getPaymentType and
     * routes on it: ELECTRICITY and BILL_ID go to their in-graph inquiry screens, and any other
     * result falls through to openBillActivity with the same args.
     */
    fun openSelnoRel(navController: NavController): (SelnoRelNavigationArgs) -> Unit = { selnoRelArgs ->
        val billType = DialogUtil.getPaymentType(selnoRelArgs.paymentType, selnoRelArgs.billId)
        when (billType) {
            PaymentTypeEnum.ELECTRICITY -> navigateToElectricityInquiry(
                nav = navController,
                bill = selnoRelArgs,
            )

            PaymentTypeEnum.BILL_ID -> navigateToBillIdInquiry(
                nav = navController,
                bill = selnoRelArgs,
            )

            else -> openBillActivity(navController, selnoRelArgs)
        }
    }

}
