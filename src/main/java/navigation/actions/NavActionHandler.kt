/*
 * Turns one integer action code, fixed when an instance is built, into one navigation step for a
 * Compose navigation graph. The step's data arrives as a single untyped argument, and each branch
 * casts it to the type that branch expects. Some branches navigate to typed route objects, some
 * start activities, and some write a result into a back stack entry's saved state for the screen
 * beneath to read. Graph branches (0, 13, 15, 23, 25 and the fallback) receive a NavGraphBuilder
 * and register destinations whose callbacks create fresh handlers with other codes. A flow such as
 * list, form, confirm and back therefore runs through several branches of this same handler.
 */
package navigation.actions

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.cheque.reminder.PelmeLiaLambdas
import app.ui.screens.PelmeLiaListRoute
import app.ui.sheet.PelmeLiaFilterRoute
import app.cheque.reminder2.PelmeLiaUpsertConfirmRoute
import cheque.sheet.actions.PelmeLiaUpsertInputRoute
import androidx.navigation.toRoute
import pelmelia.details.ui.PelmeLiaDetailsRoute
import androidx.navigation.navOptions
import mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestRoute
import mobile.banking.presentation.card.issue.activation.ui.result.IssueCardActivationResultRoute
import mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsRoute
import mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelRoute
import mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.reportlist.ReportEvdeViaDepositListRoute
import deposit.inputform.coroutines.TelreVanInputRoute
import compose.screens.TorviToReportListRoute
import app.navigation2.PopBackStackAction
import app.navigation2.SimCardConfirmNavigator
import app.simcard.ui.TorviToInquiryRoute
import app.torvito.TorviToConfirmRoute
import mobile.banking.flow.TorviToReportDetailsRoute
import mobile.banking.activity.CardTransferActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.TelreVanListActivityGen2
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState
import mobile.banking.presentation.card.issue.activation.navigation.IssueCardActivationScreens
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens
import mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel
import mobile.banking.presentation.cheque.reminder.upsert.input.PelmeLiaUpsertInputViewModel
import mobile.banking.presentation.cheque.reminder.navigation.PelmeLiaScreens
import mobile.banking.presentation.invoice.deposit.inputform.navigation.TelreVanScreens
import mobile.banking.presentation.loan.navigation.navigateToPayInstallment
import mobile.banking.presentation.notebook.destiban.navigation.navigateToUpsertBelneLix
import mobile.banking.presentation.notebook.lannora.navigation.navigateToUpsert
import mobile.banking.presentation.satchel.navigation.SatchelScreens
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import app.sheet.state.SatchelListRoute
import satchel.filter.SatchelFilterRoute
import jalvilor.SatchelOperationRoute
import mobile.banking.presentation.torvito.navigation.TorviToScreens
import mobile.banking.presentation.transfer.deposit.navigation.navigateToInquiryScreen
import mobile.banking.presentation.wallet.navigation.WalletScreens
import mobile.banking.util.AppUtils
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * Implementing the function type lets an instance be passed wherever a one-argument callback is
 * expected, as the graph branches do with NavActionHandler(navController, n)(value). The handler
 * keeps no state beyond the controller and the code, so creating a new one for each callback call
 * behaves the same as reusing one. A code that no branch lists falls to the fallback branch, which
 * expects a NavGraphBuilder.
 */
internal class NavActionHandler(
    private val navController: NavController,
    private val actionIndex: Int,
) : (Any?) -> Unit {
    /**
     * The caller must match the argument to the code. An argument of another type throws
     * ClassCastException, and a non-null cast such as as String throws when given null.
     */
    override fun invoke(it: Any?) {
        when (actionIndex) {
            // Opens the wallet invoice detail screen, with the given result id carried as the
            // route's argument.
            2 -> {
                val resultId = it as String
                navController.navigate(
                    route = WalletScreens.WalletInvoiceDetailScreen(resultId)
                )
            }

            // A null view state is allowed and skips navigation entirely, so nothing happens and
            // no error is raised.
            3 -> {
                (it as WalletChargeInquiryViewState?)?.let {
                    navController.navigate(
                        WalletScreens.WalletChargeConfirmScreen(walletChargeInquiryViewState = it)
                    )
                }
            }

            // Codes 4, 5 and 6 all take the same wallet entity and differ only in the wallet
            // screen they open: detail here, invoice inquiry in 5, charge inquiry in 6.
            4 -> {
                val wallet = it as WalletInfoResponseDomainEntity
                navController.navigate(
                    route = WalletScreens.WalletDetailScreen(wallet)
                )
            }

            5 -> {
                val wallet = it as WalletInfoResponseDomainEntity
                navController.navigate(
                    route = WalletScreens.WalletInvoiceInquiryScreen(wallet)
                )
            }

            6 -> {
                val wallet = it as WalletInfoResponseDomainEntity
                navController.navigate(
                    route = WalletScreens.WalletChargeInquiryScreen(wallet)
                )
            }

            // Navigates only when both the inquiry state and its request are non-null; if either
            // is null the current screen stays in place. The result screen receives the request,
            // not the whole state.
            1 -> {
                (it as WalletInvoiceInquiryViewState?)?.request?.let { request ->
                    navController.navigate(
                        route = WalletScreens.WalletInvoiceResultScreen(walletInvoiceRequestDomainEntity = request)
                    )
                }
            }

            // Identical to code 7: both open the BelneLix upsert form with the given entity.
            11 -> {
                val belneLixItem = it as BelneLixDomainEntity
                navController.navigateToUpsertBelneLix(
                    belneLixDomainEntity = belneLixItem
                )
            }

            13 -> {
                val builder = it as NavGraphBuilder
                // The filter opens the list it loads; a clicked report opens its details by uniqueId.
                builder.composable<ReportEvdeViaDepositScreens.Filter> {
                    ReportEvdeViaBradaRelRoute(
                        navigateToReportList = { navController.navigate(ReportEvdeViaDepositScreens.ReportList) }
                    )
                }

                builder.composable<ReportEvdeViaDepositScreens.ReportList> {
                    ReportEvdeViaDepositListRoute(
                        // This handler's details branch (12).
                        navigateToDetails = { uniqueId -> NavActionHandler(navController, 12)(uniqueId) }
                    )
                }


                // The details screen fades in on entry and leaves with no exit animation.
                builder.composable<ReportEvdeViaDepositScreens.Details>(
                    enterTransition = { fadeIn() },
                    exitTransition = { ExitTransition.None },
                    popEnterTransition = null,
                ) {
                    // ComposableHolder.composableLambda's body (NavComposableSingletons 2).
                    ReportEvdeViaDepositDetailsRoute()
                }
            }


            // Hands a deleted destination id back to the screen below without navigating, so the
            // caller still has to leave the current screen itself. The id may be null, and with no
            // previous entry nothing is written.
            9 -> {
                val destIbanId = it as String?

                navController.previousBackStackEntry?.savedStateHandle
                    ?.set("deletedDestination", destIbanId)
            }

            // Reached from the report list registered in code 15, which passes the report's
            // cacheId, so the argument must be a Long.
            14 -> {
                val reportId = it as Long
                navController.navigate(
                    TorviToScreens.ReportDetails(cacheId = reportId)
                )
            }

            // The list's upsert and filter callbacks pass null for a new reminder / no filter yet, which both
            // screens take (their arguments default to null), so the casts admit null.
            20 -> {
                // The item rides inside the route object and is decoded on arrival through the
                // UpsertInput typeMap registered in code 23.
                navController.navigate(
                    PelmeLiaScreens.UpsertInput(
                        pelmeLiaResponseDomainItem = it as PelmeLiaResponseDomainItem?
                    )
                )
            }

            23 -> {
                val builder = it as NavGraphBuilder
                // Each reminder destination is registered with its route's typeMap so that its
                // non-primitive arguments can be decoded. The flow runs list to input (20), input
                // to confirm (19), confirm back to list (16 or 17), list to filter (21) and back
                // (18), and list to details (22).
                builder.composable<PelmeLiaScreens.List>(
                    typeMap = PelmeLiaScreens.List.typeMap,
                ) {
                    // The list's three actions are this handler's upsert (20), filter (21) and details (22) branches.
                    PelmeLiaListRoute(
                        navigateUpsertReminder = { item -> NavActionHandler(navController, 20)(item) },
                        navigateToFilter = { filter -> NavActionHandler(navController, 21)(filter) },
                        navigateToReminderDetails = { item -> NavActionHandler(navController, 22)(item) }
                    )
                }
                builder.composable<PelmeLiaScreens.UpsertInput>(
                    typeMap = PelmeLiaScreens.UpsertInput.typeMap,
                ) {
                    // Once the form is accepted the input hands its reminder (null for a new one) to the
                    // time screen, this handler's confirm branch (19).
                    val entry = it
                    // The lookup runs only when the callback fires, and it reads formFlow's value
                    // at that moment. ViewModelProvider returns the view model already held in
                    // this entry's store if there is one, and creates one otherwise.
                    PelmeLiaUpsertInputRoute(
                        navigateToReminderTime = {
                            // the filled form, as the input's view model holds it (the route's item is the one it was opened with)
                            NavActionHandler(navController, 19)(ViewModelProvider(entry.viewModelStore, HiltViewModelFactory(navController.context, entry)).get(PelmeLiaUpsertInputViewModel::class.java).formFlow.value.toDomainItem())
                        }
                    )
                }
                builder.composable<PelmeLiaScreens.UpsertConfirm>(
                    typeMap = PelmeLiaScreens.UpsertConfirm.typeMap,
                ) {
                    // The saved reminder goes back to the list under its add (16) or update (17) key.
                    PelmeLiaUpsertConfirmRoute(
                        onAdd = { item -> NavActionHandler(navController, 16)(item) },
                        onUpdate = { item -> NavActionHandler(navController, 17)(item) }
                    )
                }
                // The filter slides up over 100 ms when opened and slides down over 100 ms when
                // popped; no other transitions are set here.
                builder.composable<PelmeLiaScreens.Filter>(
                    typeMap = PelmeLiaScreens.Filter.typeMap,
                    enterTransition = {
                        slideIntoContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Up,
                            animationSpec = tween(100)
                        )
                    },
                    popExitTransition = {
                        slideOutOfContainer(
                            towards = AnimatedContentTransitionScope.SlideDirection.Down,
                            animationSpec = tween(100)
                        )
                    },
                ) {
                    // A chosen filter goes back to the list under its filter key (18); finishing with
                    // none just returns to the list.
                    PelmeLiaFilterRoute(
                        onFinish = { filter ->
                            if (filter != null) NavActionHandler(navController, 18)(filter) else navController.popBackStack()
                        }
                    )
                }
                // The route was built in code 22 from only the reminder's bank and id.
                builder.composable<PelmeLiaScreens.Details>(
                    typeMap = PelmeLiaScreens.Details.typeMap,
                ) {
                    // PelmeLiaLambdas.reminderLambda's body (NavComposableSingletons 4).
                    PelmeLiaDetailsRoute()
                }
            }

            // Returns to the reminder list and hands it the updated reminder. The pop must come
            // first: after it, currentBackStackEntry is the list entry, and that entry's
            // PelmeLiaListViewModel receives the item in its savedStateHandle under
            // "pelmeLiaUpdatedKey". Passing inclusive = false keeps the list itself on the stack.
            17 -> {
                val selectedItem =
                    it as PelmeLiaResponseDomainItem?
                navController.popBackStack<PelmeLiaScreens.List>(inclusive = false)

                (navController.currentBackStackEntry?.let {
                    val context = navController.context
                    // With the Hilt factory bound to the current entry, the provider returns that
                    // entry's list view model. Any exception from the lookup becomes null, and the
                    // null-safe call below then writes nothing.
                    try {
                        ViewModelProvider(
                            it.viewModelStore,
                            HiltViewModelFactory(context, it)
                        ).get(PelmeLiaListViewModel::class.java)
                    } catch (e: Exception) {
                        e.message
                        null
                    }
                }).let {
                    it?.savedStateHandle?.set(
                        "pelmeLiaUpdatedKey",
                        selectedItem
                    )
                }
            }

            // Same pop-then-write steps as code 17, but the new reminder is stored under
            // "pelmeLiaAddKey", which keeps added and updated reminders under separate keys.
            16 -> {
                val selectedItem =
                    it as PelmeLiaResponseDomainItem?
                navController.popBackStack<PelmeLiaScreens.List>(inclusive = false)
                (navController.currentBackStackEntry?.let {
                    val context = navController.context
                    try {
                        ViewModelProvider(
                            it.viewModelStore,
                            HiltViewModelFactory(context, it)
                        ).get(PelmeLiaListViewModel::class.java)
                    } catch (e: Exception) {
                        e.message
                        null
                    }
                }).let {
                    it?.savedStateHandle?.set(
                        "pelmeLiaAddKey",
                        selectedItem
                    )
                }
            }

            // Same pop-then-write steps as codes 16 and 17, with the chosen filter stored under
            // "pelmeLiaFilterKey". The cast is non-null because the filter route calls this code
            // only with a non-null filter and pops instead otherwise.
            18 -> {
                val pelmeLiaFilter = it as PelmeLiaListRequestDomainEntity
                navController.popBackStack<PelmeLiaScreens.List>(inclusive = false)
                (navController.currentBackStackEntry?.let {
                    val context = navController.context
                    try {
                        ViewModelProvider(
                            it.viewModelStore,
                            HiltViewModelFactory(context, it)
                        ).get(PelmeLiaListViewModel::class.java)
                    } catch (e: Exception) {
                        e.message
                        null
                    }
                }).let {
                    it?.savedStateHandle?.set(
                        "pelmeLiaFilterKey",
                        pelmeLiaFilter
                    )
                }
            }

            // The list may pass null when no filter has been chosen yet; the filter screen then
            // opens with a null argument.
            21 -> {
                val pelmeLiaFilter = it as PelmeLiaListRequestDomainEntity?
                navController.navigate(PelmeLiaScreens.Filter(pelmeLiaFilter))
            }

            // Opens the confirm screen with the reminder read from the input form's view model in
            // code 23, which may be null for a new reminder.
            19 -> {
                navController.navigate(
                    PelmeLiaScreens.UpsertConfirm(
                        pelmeLiaResponseDomainItem = it as PelmeLiaResponseDomainItem?
                    )
                )
            }

            // Only bank and id go into the route, not the whole item; a null item throws here.
            22 -> {
                val item = it as PelmeLiaResponseDomainItem
                navController.navigate(
                    PelmeLiaScreens.Details(
                        item.bank,
                        item.id
                    )
                )
            }

            // Reached from the deposit report list registered in code 13, which passes the
            // report's uniqueId.
            12 -> {
                val reportId = it as String
                navController.navigate(route = ReportEvdeViaDepositScreens.Details(reportId))
            }

            // Registers the four destinations of this flow: inquiry, confirm, report list and
            // report details. The two PopBackStackAction objects are given codes 0 and 1 along
            // with the builder.
            15 -> {
                val builder = it as NavGraphBuilder
                builder.composable<TorviToScreens.Inquiry> {
                    // The inquiry hands its entered values on to the confirm screen (SimCardConfirmNavigator).
                    TorviToInquiryRoute(navigateToConfirm = SimCardConfirmNavigator(navController))
                }
                builder.composable<TorviToScreens.Confirm> {
                    // As NavGraphScreens 0: success pops back to the graph's start (PopBackStackAction 0).
                    TorviToConfirmRoute(onSuccess = PopBackStackAction(navController, builder, 0))
                }
                builder.composable<TorviToScreens.ReportList> {
                    // A report opens through this handler's details branch (14) by its cache id.
                    TorviToReportListRoute(
                        navigateToDetails = { report -> NavActionHandler(navController, 14)(report.cacheId) },
                        onBackPressed = PopBackStackAction(navController, builder, 1)
                    )
                }
                builder.composable<TorviToScreens.ReportDetails> {
                    // TorviToLambdas' body (NavComposableSingletons 3).
                    TorviToReportDetailsRoute()
                }
            }

            // Registers filter, list and details screens. The filter and the list must share one
            // SatchelFilterSharedViewModel, so both obtain it from the filter entry's store.
            0 -> {
                val builder = it as NavGraphBuilder
                // The filter asks its own entry's store, which is where the list later finds the
                // same instance.
                builder.composable<SatchelScreens.FilterScreen> {
                    SatchelFilterRoute(
                        viewModel = ViewModelProvider(it.viewModelStore, HiltViewModelFactory(navController.context, it))
                            .get(SatchelFilterSharedViewModel::class.java),
                        navigateToList = { NavigationAction(navController, 0)() }
                    )
                }
                // getBackStackEntry throws when no FilterScreen entry is on the back stack, so the
                // list only works with the filter still below it. remember(it) does the lookup
                // once per list entry rather than on every recomposition.
                builder.composable<SatchelScreens.ListScreen> {
                    // The list shares the filter's view model (the graph's start entry, under the list).
                    val filterEntry = remember(it) { navController.getBackStackEntry<SatchelScreens.FilterScreen>() }
                    SatchelListRoute(
                        viewModel = ViewModelProvider(filterEntry.viewModelStore, HiltViewModelFactory(navController.context, filterEntry))
                            .get(SatchelFilterSharedViewModel::class.java),
                        navigateToDetails = { item, participants -> NavigationCallback(navController, 0)(item, participants) }
                    )
                }
                builder.composable<SatchelScreens.DetailsScreen> {
                    // Back pops to the list and marks it for a refresh (NavigationAction 1).
                    SatchelOperationRoute(
                        navigateBackToList = { NavigationAction(navController, 1)() }
                    )
                }
            }

            // Opens the invoice list as a separate activity started from the controller's context,
            // not as a graph destination. The view state may be null and is passed unchanged as
            // the "invoiceList" extra.
            24 -> {
                val telreVanBasicInformationViewState = it as DepositInvoiceBasicInformationViewState?
                navController.context.apply {
                    startActivity(
                        Intent(
                            this,
                            TelreVanListActivityGen2::class.java
                        ).apply {
                            putExtra("invoiceList", telreVanBasicInformationViewState)
                        }
                    )
                }
            }

            // Registers only the input screen; the list is an activity opened by code 24.
            25 -> {
                val builder = it as NavGraphBuilder
                builder.composable<TelreVanScreens.InputScreen> {
                    // The input route hands on its basic-information view state; branch 24 opens the
                    // list activity with it under "invoiceList", the key TelreVanListViewModel restores.
                    TelreVanInputRoute(goToInvoiceList = { viewState -> NavActionHandler(navController, 24)(viewState) })
                }
            }
            // Codes 26 and 28 are identical: both open the LannoRa upsert form with the entity.
            26 -> {
                val lannoRa = it as LannoRaDomainEntity
                navController.navigateToUpsert(lannoRa)
            }
            // Starts installment payment for the entity's loan, passing its number and name, with
            // true and null for the two remaining parameters.
            27 -> {
                val lannoRa = it as LannoRaDomainEntity
                navController.navigateToPayInstallment(lannoRa.loanNumber,lannoRa.loanName,true,null)
            }
            28 -> {
                val lannoRa = it as LannoRaDomainEntity
                navController.navigateToUpsert(lannoRa)
            }
            // A user who is not logged in stays in the graph and goes to the deposit inquiry
            // screen with the entity as destination. A logged-in user gets CardTransferActivity
            // with the entity under "key_transfer_sheba". The cast of the controller's context to
            // ComposeActivity throws if the graph runs in another activity type.
            10 -> {
                val belneLix = it as BelneLixDomainEntity
                if (AppUtils.isLoggedIn().not())
                    navController.navigateToInquiryScreen(
                        destIban = belneLix
                    )
                else {
                    (navController.context as ComposeActivity).also { activity ->
                        activity.startActivity(
                            Intent(
                                activity,
                                CardTransferActivity::class.java
                            ).apply {
                                putExtra("key_transfer_sheba", belneLix)
                            })
                    }
                }
            }
            // Same as code 11.
            7 -> {
                val belneLixItem = it as BelneLixDomainEntity
                navController.navigateToUpsertBelneLix(
                    belneLixDomainEntity = belneLixItem
                )
            }
            // Returns the chosen entity to whatever opened this screen. It is written to the
            // previous entry's saved state under "belneLix" before navigateUp, because after
            // navigateUp that entry becomes current. When navigateUp returns false and the
            // activity was started for a result, the activity sets RESULT_OK with the entity under
            // the same "belneLix" key and finishes. Otherwise nothing further happens.
            8 -> {
                val belneLix = it as BelneLixDomainEntity
                with(navController) {
                    if (previousBackStackEntry!=null){
                        previousBackStackEntry!!.savedStateHandle.set("belneLix", belneLix)
                    }
                    if (!navigateUp()) {
                        (context as ComposeActivity).also { activity ->
                            if (activity.callingActivity != null) {
                                activity.setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra("belneLix", belneLix)
                                )
                                activity.finish()
                            }
                        }
                    }
                }
            }
            else -> {
                // Fallback for every code not listed above, so the argument must be a
                // NavGraphBuilder. Registers the card activation request and result screens.
                val builder = it as NavGraphBuilder
                builder.composable<IssueCardActivationScreens.Request> {
                    // As the string graph (issueCardActivationNavigation): the result screen replaces the whole back stack.
                    IssueCardActivationRequestRoute(navigateToResult = { result ->
                        navController.navigate(IssueCardActivationScreens.Result(result), navOptions { popUpTo(0) })
                    })
                }

                // The result screen's typeMap decodes the result object passed as its route
                // argument.
                builder.composable<IssueCardActivationScreens.Result>(
                    typeMap = IssueCardActivationScreens.Result.typeMap,
                ) {
                    // ComposeLambdas.composableLambda's body (NavComposableSingletons 5).
                    IssueCardActivationResultRoute()
                }
            }
        }
    }
}
