/*
 * Bundles many unrelated one-argument callbacks into one function object. The constructor captures
 * a kind number and two values, and invoke casts those values and its argument to the types that
 * kind expects, then runs that branch. The branches cover DAO adapter upserts and deletes on a
 * SQLite connection, navigation graph wiring and back-stack pops, Compose field and list handlers,
 * permission and upload reactions, and a lifecycle observer registration. Instances share no
 * state: each call reads only the captured pair and p1. A mismatched kind and value pair therefore
 * fails with a ClassCastException at the first cast.
 */
package app.loan.select

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import androidx.sqlite.SQLiteConnection

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mob.banking.android.R.string

import mobile.banking.activity.ComposeActivity
import mobile.banking.adapter.AmountHelper
import mobile.banking.presentation.account.login.ui.authorization_type.AuthorizationTypeViewModel
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import loandetails.LoanDetailsRouteKt
import loaninstallment.LoanInstallmentDetailsRoute
import app.loan2.LoanInstallmentListRoute
import navigation.actions.NavigationCallback
import app.navigation2.NavGraphScreens
import app.flow.mapping.LoanPayInstallmentReportDetailsRoute
import app.compose.lambda.LoanPayInstallmentReportListRoute
import mobile.banking.presentation.loan.navigation.navigateToInstallmentReportDetails
import app.loan.details.LoanRequestDetailsRoute
import mobile.banking.presentation.loan.navigation.LoanRequestListRoute
import app.ixbevik.ConfirmSignLoanRequestRoute
import mobile.banking.presentation.loan.navigation.LoanScreens
import loan.settlement.ui.PridaVikInquiryRoute
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.banking.presentation.loan.navigation.LoanSubmitRequestRoute
import mobile.banking.presentation.loan.navigation.navigateToInstallmentReportDetails
import mobile.banking.presentation.loan.ui.installments.details.LoanInstallmentDetailsViewModel
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel
import mobile.banking.rest.entity.PreLoginConfigResponse
import mobile.banking.rest.entity.UserInfoModel
import mobile.banking.util.AppUtils
import mobile.banking.util.StringUtils
import mobile.banking.util.MessageType
import mobile.banking.util.ShareViewTask
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.viewmodel.AuthenticationViewModel
import mobile.core.model.loan.LoanResponseDomainItem
import mobile.core.model.notebook.LannoRaDomainEntity

import app.composables2.MobileBankAppState as AppNavigator
import cachedb.CacheDetailDaoImpl
import cachedb.CacheItemDaoImpl
import cachemodel.CacheDetailEntity
import cachemodel.CacheItemEntity
import app.callback.SuccessCallback
import app.ui.selection.DisposableListenerEffect as LifecycleObserverDisposal
import form.FormState
import upsert.UpsertHolder as HistoryDaoImpl
import billpayment2.BillPaymentCacheEntity as HistoryEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import loanlist.LoanListState
import localdb.LocalDetailDaoImpl
import localdb.LocalItemDaoImpl
import localmodel.LocalDetailEntity
import localmodel.LocalItemEntity
import app.navigation.ScreenNavigator
import app.compose.lambdas2.LoanListRoute
import app.navigation.actions.NavigationActionHandler
import selection.SelectionListItem
import app.cardtransfer.cache.CardTransferReportCacheDatabase as SyncDaoImpl
import app.navigation.destinations.CardTransferNavActions as TransferDismissCallback
import transferstate.Completed
import transferstate.Confirm
import transferstate.Failure
import transferstate.Loading
import transferstate.Success
import androidx.paging.LoadState
import loan.event.ErrorTypes
import loan.event.ResponseStateMessage as Result

// Shared one-argument callback; [kind] selects which behaviour runs for the captured values.
class ActionLambda(
    val kind: Int,
    val receiver: Any?,
    val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes kind 12 and swaps the argument order, so the fragment lands in receiver and the state
     * in extra, matching the casts in that branch.
     */
    constructor(state: MutableState<*>, fragment: EvraBexVideoAuthenticationFragment) : this(12, fragment, state)

    /**
     * Returns Unit for plain callback branches. Where a branch produces a value, it returns that
     * instead: the adapter's result, the image request, the launched Job or the disposal object.
     * What p1 means depends on the kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {

            // Selects the tapped entity as the destination with false as its second argument, then
            // sets the captured state to null; the selection runs before the reset.
            0 -> {
                val selectLannoRaViewModel = receiver as SelectLannoRaViewModel
                val loan = extra as MutableState<Any?>
                val it = p1 as LannoRaDomainEntity
                selectLannoRaViewModel.selectDestination(
                    it,
                    false
                )
                loan.value = null
                return Unit
            }

            1 -> {
                val state = receiver as LoanListState
                val onItemClick = extra as (Any?) -> Any?
                val index = p1 as Int
                // Taps are dropped while the list's load state is Loading, so an index is
                // forwarded only once loading has finished or failed.
                if (state.loadState != LoadState.Loading) {
                    onItemClick(index)
                }
                return Unit
            }

            // Upserts one cache item on the given connection and returns the id the adapter
            // produces. Kinds 3 to 5 follow the same pattern for the list form and for cache
            // details.
            2 -> {
                val dao = receiver as CacheItemDaoImpl
                val entity = extra as CacheItemEntity
                val connection = p1 as SQLiteConnection
                return dao.upsertAdapter.upsertAndReturnId(connection, entity)
            }

            // List form: returns whatever the adapter produces for the whole list in a single call
            // on the same connection.
            3 -> {
                val dao = receiver as CacheItemDaoImpl
                val entities = extra as List<CacheItemEntity>
                val connection = p1 as SQLiteConnection
                return dao.upsertAdapter.upsertAndReturnIdsList(connection, entities)
            }

            4 -> {
                val dao = receiver as CacheDetailDaoImpl
                val entity = extra as CacheDetailEntity
                val connection = p1 as SQLiteConnection
                return dao.upsertAdapter.upsertAndReturnId(connection, entity)
            }

            5 -> {
                val dao = receiver as CacheDetailDaoImpl
                val entities = extra as List<CacheDetailEntity>
                val connection = p1 as SQLiteConnection
                return dao.upsertAdapter.upsertAndReturnIdsList(connection, entities)
            }

            // Builds the image request for the given model, through Glide's public request API
            // (the load task it stood for is Glide's own internals).
            6 -> {
                val source = receiver as RequestManager
                val glide = extra as Glide
                val model = p1
                return source.load(model)
            }

            // Opens the forgot-password link from the pre-login config in an external viewer when
            // it has a value. The callback runs either way, so the caller is notified even when
            // the config or the link is missing.
            7 -> {
                val context = receiver as Context
                val onDone = extra as () -> Unit
                val response: PreLoginConfigResponse? = AppUtils.configHolder.getPreLoginConfig()
                val link = response?.forgetPasswordLink
                // A null config or an empty link skips the intent, so no ACTION_VIEW intent is
                // started without a Uri.
                if (StringUtils.hasValue(link)) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(link)
                    context.startActivity(intent)
                }
                onDone()
                return Unit
            }

            // Only a positive id opens the paid report's details (as ComposeContentLambda 17 for the
            // pay screen); null, zero or a negative id pops the back stack up to and including the
            // graph given by builder.
            8 -> {
                // Example: loanId 42 opens the details for 42 and pops the graph inclusively, so
                // Back from the details does not return into that flow; loanId 0 or null only
                // pops.
                val controller = receiver as NavController
                val builder = extra as NavGraphBuilder
                val loanId = p1 as Long?
                if (loanId != null && loanId > 0L) {
                    controller.navigateToInstallmentReportDetails(loanId, navOptions { popUpTo(builder.id) { inclusive = true } })
                } else {
                    controller.popBackStack(builder.id, true)
                }
                return Unit
            }

            // Registers every loan destination on the given graph builder. The navigator and
            // controller are captured, so each screen's callbacks act on the same back stack.
            9 -> {
                val navigator = receiver as ScreenNavigator
                val controller = extra as NavController
                val builder = p1 as NavGraphBuilder
                // The loan list's actions are NavigationActionHandler's loan openers on this controller.
                builder.composable<LoanScreens.List> {
                    LoanListRoute(
                        navigator = navigator,
                        navigateToGenerateLoanQR = { NavigationActionHandler.openLoanQrCode(controller)(it as LoanResponseDomainItem) },
                        navigateToLoanDetails = { NavigationActionHandler.openLoanDetails(controller)(it as LoanResponseDomainItem) },
                        navigateToPayInstallment = { NavigationActionHandler.openInstallmentsSelection(controller)(it as LoanResponseDomainItem) },
                        navigateToPridaVik = { NavigationActionHandler.openPridaVik(controller)(it as LoanResponseDomainItem) },
                        navigateToLoanInstallments = { NavigationActionHandler.openInstallmentList(controller)(it as LoanResponseDomainItem) },
                    )
                }
                // The loan details route stands in composer form (LoanDetailsRouteKt): a null view model takes its Hilt default.
                builder.composable<LoanScreens.Details> { LoanDetailsRouteKt.LoanDetailsRoute(null, currentComposer, 0) }
                // Pay, settlement confirm and life insurance take their content from NavGraphScreens (kinds 2, 3 and
                // its else branch), the (controller, graph) screen provider that also builds kind 8 for the confirm.
                builder.composable<LoanScreens.PayInstallment> { NavGraphScreens(controller, builder, 2)(this, it) }
                // The inquiry's result reaches the settlement-result opener as a PridaVikUiModel;
                // the cast fails for any other type.
                builder.composable<LoanScreens.SettlementInquiry> {
                    PridaVikInquiryRoute(navigateToConfirmScreen = {
                        NavigationActionHandler.openLoanInstallmentSettlementInquiryResult(controller)(it as PridaVikUiModel)
                    })
                }
                // The typeMap supplies the navigation types for the route's typed arguments, so
                // the destination can be built from the back stack entry.
                builder.composable<LoanScreens.SettlementConfirm>(
                    typeMap = LoanScreens.SettlementConfirm.typeMap
                ) { NavGraphScreens(controller, builder, 3)(this, it) }
                // Installment details and pay are NavigationCallback kinds 4 and 5 (loan and installment(s)).
                builder.composable<LoanScreens.InstallmentList> {
                    LoanInstallmentListRoute(
                        navigateToInstallmentDetails = { loan, installment -> NavigationCallback(controller, 4)(loan, installment) },
                        navigateToPayInstallment = { loan, installments -> NavigationCallback(controller, 5)(loan, installments) },
                    )
                }
                // The submit route gets the controller directly and navigates on its own.
                builder.composable<LoanScreens.SubmitRequest> { LoanSubmitRequestRoute(controller) }
                builder.composable<LoanScreens.LifeInsurance>(
                    typeMap = LoanScreens.LifeInsurance.typeMap
                ) { NavGraphScreens(controller, builder, 4)(this, it) }
                // Like the submit route, the request list receives the controller itself rather
                // than individual callbacks.
                builder.composable<LoanScreens.LoanRequestList> { LoanRequestListRoute(controller) }
                builder.composable<LoanScreens.LoanRequestDetails>(
                    typeMap = LoanScreens.LoanRequestDetails.typeMap
                ) { LoanRequestDetailsRoute() }
                builder.composable<LoanScreens.InstallmentDetails>(
                    typeMap = LoanScreens.InstallmentDetails.typeMap
                ) {
                    // The details' pay button is NavigationCallback kind 3 (loan item, installment): the pay screen
                    // with that installment's remaining amount; the loan item is the one the view model resolved.
                    val model: LoanInstallmentDetailsViewModel = hiltViewModel()
                    LoanInstallmentDetailsRoute(model) { _, installment -> NavigationCallback(controller, 3)(model.loanItem, installment) }
                }
                builder.composable<LoanScreens.LoanPayInstallmentReportList> {
                    // A row's id is the saved report's cache id, the one the details screen reads.
                    LoanPayInstallmentReportListRoute(
                        navigateToDetails = { controller.navigateToInstallmentReportDetails(it.toLong(), null) },
                        onBackPressed = { controller.popBackStack() },
                    )
                }
                builder.composable<LoanScreens.LoanPayInstallmentReportDetails> {
                    LoanPayInstallmentReportDetailsRoute()
                }
                builder.composable<LoanScreens.LoanRequestSignature>(
                    typeMap = LoanScreens.LoanRequestSignature.typeMap
                ) {
                    // Signed (ImageCode) goes back to the request list the signature was opened from.
                    ConfirmSignLoanRequestRoute(
                        navigateToList = { controller.popBackStack<LoanScreens.LoanRequestList>(inclusive = false) },
                        onBackClicked = { controller.popBackStack() },
                    )
                }
                return Unit
            }

            // Calls the callback only when the field is focused while its text is empty; a field
            // with any text, or a loss of focus, does nothing. The value is captured at
            // construction, so the check uses the text from when this callback was built.
            10 -> {
                val value = receiver as TextFieldValue
                val onFocusWhenEmpty = extra as () -> Unit
                val focusState = p1 as FocusState
                if (focusState.isFocused && value.text.length == 0) {
                    onFocusWhenEmpty()
                }
                return Unit
            }

            11 -> {
                val model = receiver as AuthorizationTypeViewModel
                val context = extra as Context
                // p1 is the permission grant result: true fires the view model's state event,
                // false shows a long failure toast with the SMS permission denial message.
                if (p1 as Boolean) {
                    model.fireStateEvent()
                } else {
                    AppUtils.showToast(
                        context,
                        Toast.LENGTH_LONG,
                        context.getString(string.accessSMSPermissionDeny),
                        MessageType.Fail
                    )
                }
                return Unit
            }

            // A null result does nothing.
            12 -> {
                val state = extra as MutableState<Any?>
                val fragment = receiver as EvraBexVideoAuthenticationFragment
                val result = p1 as Result?
                if (result != null) {
                    val message = result.response
                    // Only messages whose type is the ErrorTypes.INSTANCE object are stored in the
                    // state and turn off the sending state. Every non-null result, error or not,
                    // is then cleared from the view model's state message.
                    if (message.messageType == ErrorTypes.INSTANCE) {
                        state.value = message
                        fragment.setSendingState(false)
                    }
                    fragment.viewModel.clearStateMessage()
                }
                return Unit
            }

            // null finishes the activity, and a null activity ignores it. A top-level tab is
            // wrapped in the TopLevelTabs screen before popping. Any other route pops back to
            // itself while keeping that entry on the stack.
            13 -> {
                val activity = receiver as ComposeActivity?
                val navigator = extra as AppNavigator
                val route = p1
                if (route == null) {
                    activity?.finish()
                } else if (route is TopLevelTabsScreens) {
                    // The back-stack entry kept here is MobileScreens.TopLevelTabs for that tab,
                    // not the bare tab object, so the route is wrapped before the pop.
                    navigator.navController.popBackStack(MobileScreens.TopLevelTabs(route), inclusive = false)
                } else {
                    navigator.navController.popBackStack(route, inclusive = false)
                }
                return Unit
            }

            // Adds one lazy item per list element, each rendered as a selection row that reports
            // clicks to the captured handler; an empty list adds no items.
            14 -> {
                val list = receiver as ArrayList<*>
                val onItemClick = extra as (Any?) -> Any?
                val scope = p1 as LazyListScope
                scope.items(list) { item ->
                    SelectionListItem(item, onItemClick)
                }
                return Unit
            }

            // Deletes all the given entities through the delete adapter in one call on the
            // connection and returns its result.
            15 -> {
                val dao = receiver as SyncDaoImpl
                val entities = extra as ArrayList<*>
                val connection = p1 as SQLiteConnection
                return dao.deleteAdapter.handleMultiple(connection, entities)
            }

            16 -> {
                val model = receiver as UserInfoModel
                val helper = extra as AmountHelper
                val view = p1 as ResponsiveTextRowComponent
                // Only a type of exactly "C" (case-sensitive) overwrites the row's value text with
                // the company-name string; any other type leaves the view as it was bound.
                if (model.type.equals("C", ignoreCase = false)) {
                    view.binding.valueView.text = helper.context.getText(string.cmd_company_name)
                }
                return Unit
            }

            17 -> {
                val model = receiver as AuthenticationViewModel
                val application = extra as Application
                val path = p1 as String
                // Runs the upload on the IO dispatcher inside the view model's scope, so it is
                // cancelled when the view model is cleared. The returned Job lets the caller track
                // or cancel it.
                return model.viewModelScope.launch(Dispatchers.IO) {
                    model.uploadAuthenticationVideo(path, application)
                }
            }

            18 -> {
                val context = receiver as Context
                val coroutineScope = extra as CoroutineScope
                // A null view shares nothing. Otherwise the view is cast to ViewGroup, which
                // throws for a plain View. The group is passed as both first arguments of
                // ShareViewTask, which runs on the main dispatcher with the localized share title.
                val view = p1 as View?
                if (view != null) {
                    val group = view as ViewGroup
                    val title = context.getString(string.open_deposit_share_title)
                    try {
                        coroutineScope.launch(Dispatchers.Main) {
                            ShareViewTask(group, group, title, null).invoke(this)
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
                return Unit
            }

            // Same single and list upsert pair as kinds 2 and 3, here for history entities on the
            // HistoryDaoImpl adapter.
            19 -> {
                val dao = receiver as HistoryDaoImpl
                val entity = extra as HistoryEntity
                val connection = p1 as SQLiteConnection
                return dao.upsertAdapter.upsertAndReturnId(connection, entity)
            }

            20 -> {
                val dao = receiver as HistoryDaoImpl
                val entities = extra as ArrayList<HistoryEntity>
                val connection = p1 as SQLiteConnection
                return dao.upsertAdapter.upsertAndReturnIdsList(connection, entities)
            }

            // Emits a copy of the form state with only inputValue replaced. The state is captured,
            // so each edit copies from that snapshot rather than from any newer state.
            21 -> {
                val onStateChange = receiver as (Any?) -> Any?
                val state = extra as FormState
                val value = p1 as TextFieldValue
                onStateChange(state.copy(inputValue = value))
                return Unit
            }

            // Same single and list upsert pair again, for local items (22, 23) and local details
            // (24, 25).
            22 -> {
                val dao = receiver as LocalItemDaoImpl
                val entity = extra as LocalItemEntity
                val connection = p1 as SQLiteConnection
                return dao.upsertAdapter.upsertAndReturnId(connection, entity)
            }

            23 -> {
                val dao = receiver as LocalItemDaoImpl
                val entities = extra as List<LocalItemEntity>
                val connection = p1 as SQLiteConnection
                return dao.upsertAdapter.upsertAndReturnIdsList(connection, entities)
            }

            24 -> {
                val dao = receiver as LocalDetailDaoImpl
                val entity = extra as LocalDetailEntity
                val connection = p1 as SQLiteConnection
                return dao.upsertAdapter.upsertAndReturnId(connection, entity)
            }

            25 -> {
                val dao = receiver as LocalDetailDaoImpl
                val entities = extra as List<LocalDetailEntity>
                val connection = p1 as SQLiteConnection
                return dao.upsertAdapter.upsertAndReturnIdsList(connection, entities)
            }

            26 -> {
                val activity = receiver as Activity?
                val onResult = extra as (Any?) -> Any?
                val success = p1 as Boolean
                // When the activity was started for a result, it reports RESULT_OK and finishes
                // whatever success is. Otherwise success goes to the callback, and a null activity
                // also takes the callback path.
                if (activity?.callingActivity != null) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    onResult.invoke(success)
                }
                return Unit
            }

            // The confirm callback gets the loan item and the installment only when p1 is true.
            27 -> {
                val onConfirm = receiver as (Any?, Any?) -> Any?
                val model = extra as LoanInstallmentDetailsViewModel
                // A false p1 calls nothing. Both values are read from the view model at the moment
                // of the call.
                if (p1 as Boolean) {
                    onConfirm(model.loanItem, model.installment)
                }
                return Unit
            }

            28 -> {
                val onDismiss = receiver as TransferDismissCallback
                val model = extra as CardTransferConfirmViewModel
                val dialog = p1 as DialogInterface
                // Reads the receipt from whichever state the confirm screen is in. The four
                // data-carrying states keep it under data, Completed holds it directly, and any
                // other state gives null.
                val receipt: Any? = when (val state = model.uiState.value) {
                    is Confirm -> state.data.receipt
                    is Loading -> state.data.receipt
                    is Success -> state.data.receipt
                    is Failure -> state.data.receipt
                    is Completed -> state.receipt
                    else -> null
                }
                // A missing receipt is passed as an empty string, so the dismiss callback always
                // receives a non-null value. The dialog is closed only after the callback returns.
                onDismiss.invoke(receipt ?: "")
                dialog.dismiss()
                return Unit
            }

            else -> {
                // Registers the view model as an observer of the owner's lifecycle. The returned
                // LifecycleObserverDisposal is built from the owner, the model and 2, and is
                // created only after the registration.
                val owner = receiver as LifecycleOwner
                val model = extra as DepositLoginMainViewModel
                owner.lifecycle.addObserver(model)
                return LifecycleObserverDisposal(owner, model, 2)
            }
        }
    }

}
