/*
 * Routes one ComposableLambda2 implementation to many navigation destinations: the arity set at
 * construction picks a branch, and captured supplies that branch's single dependency, cast to the
 * type the branch expects. Every branch except 1 treats p3 as the Composer and p4 as the change
 * flags and ignores p1 and p2. Those branches wrap the destination in a trace section, render it
 * and return Unit. Branch 1 builds a database cursor instead, and branches 4 and 6 first remember
 * a callback object in the composer. A captured value of the wrong type for the arity fails with
 * ClassCastException once invoked.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.singletons

import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.sqlite.db.SupportSQLiteQuery
import android.database.sqlite.SQLiteCursor
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import app.callbacks2.ForwardingCallback
import app.cardtransfer.TaskDispatcher
import app.changepassword.ui.AccountCredentialsChangePasswordRoute
import app.compose.busyalert.FilterSourceCardRoute
import app.compose.lambdas.ScanCardRoute
import app.compose.screens.WalletChargeReceiptRoute
import kotlin.Unit
import app.zaltarex.confirm.ZaltaRexConfirmRoute
import app.loan.select.ActionLambda
import app.navigation.ActivityResultNavigator
import app.navigation.AddLoanAction
import app.navigation.ResultNavigator
import mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestRoute
import app.ui.result2.DibaResultRoute
import account.changeusername.ui.changeUsernameRoute
import app.ui.widgets.ActionCallback
import app.function.ComposableLambda2
import kotlin.Function1 as ValueCallback
import fingerprint.activation.FingerprintActivationRoute
import kotlin.jvm.internal.Ref
import mobile.banking.domain.cheque.inquiry.diba.interactor.state.DibaInquiryViewState
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel

/** Several merged destination lambdas; [arity] selects the branch that runs. */
class NavComposableLambda2(
    val captured: Any,
    val arity: Int
) : ComposableLambda2 {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Any arity without its own case, including negatives and values above 8, falls through to
        // the else branch and renders FilterSourceCardRoute.
        return when (this.arity) {
            0 -> {
                // The composer and the caller's change bits must arrive in p3 and p4; a caller
                // that passes them in other slots fails these casts.
                val composer = p3 as Composer
                val changed = p4 as Int
                // The trace section opens only while a trace is recording, and the end call below
                // checks the same flag.
                if (isTraceInProgress()) {
                    // The numeric key and source label identify this section in the trace, and
                    // changed is passed along so the trace records the incoming change bits.
                    traceEventStart(-907769919, changed, -1,
                        "mobile.banking.presentation.wallet.navigation.walletNavigation.<anonymous>.<anonymous> (WalletNavigation.kt:114)")
                }
                // The captured navigator is cast inside the body, so a wrong captured type
                // surfaces only when the destination composes. The body is then invoked through
                // its (Composer, Int) form with 0 rather than forwarding changed.
                val body: @Composable () -> Unit = { WalletChargeReceiptRoute(navigateUp = this.captured as AddLoanAction) }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Returning Unit fills the Any? result; only branch 1 returns a value a caller can
                // use.
                Unit
            }
            // This branch is not a composable: it is the database query's cursor factory. The captured
            // query binds its arguments to the SQLite program, then the cursor over it is returned.
            // FrameworkSQLiteProgram is Kotlin-internal (public in bytecode), hence the file's suppress.
            1 -> {
                (this.captured as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(p4 as SQLiteQuery))
                // p2 is the cursor driver and p3 the edit table, both nullable. p4 is reused as
                // the query that was just bound, and the new cursor is this branch's result.
                SQLiteCursor(p2 as SQLiteCursorDriver?, p3 as String?, p4)
            }
            2 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-2012672892, changed, -1,
                        "mobile.banking.presentation.account.credentials.changepassword.navigation.accountCredentialChangePasswordNavigation.<anonymous> (AccountCredentialsChangePasswordNavigation.kt:15)")
                }
                val body: @Composable () -> Unit = { AccountCredentialsChangePasswordRoute(navigate = this.captured as AddLoanAction) }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            3 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(455784863, changed, -1,
                        "mobile.banking.presentation.account.credentials.changeusername.navigation.accountCredentialChangeUsernameNavigation.<anonymous> (AccountCredentialsChangeUsernameNavigation.kt:15)")
                }
                val body: @Composable () -> Unit = { changeUsernameRoute(addLoanAction = this.captured as AddLoanAction) }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            4 -> {
                // The forwarding callback is cast before tracing starts, so a wrong captured type
                // fails before any trace section opens.
                val capturedParam = captured as ForwardingCallback
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(1434586387, changed, -1,
                        "mobile.banking.presentation.card.issue.delivery.navigation.issueCardDeliveryNavigation.<anonymous> (IssueCardDeliveryNavigation.kt:31)")
                }
                // Reading LocalActivity ties this branch to that composition local, so a different
                // activity recomposes it and changes the remember key below.
                val contextLocalActivity = composer.consume(LocalActivity)
                // The non-short-circuit or runs both change checks on every composition, so each
                // keeps its slot in step. changedInstance compares the activity by identity, while
                // changed compares the callback by equality.
                val invalid = composer.changedInstance(contextLocalActivity) or composer.changed(capturedParam)
                var actionLambda29 = composer.rememberedValue()
                // Composer.Empty marks a slot that was never written, so the first composition
                // always builds the callback. Later compositions reuse it until the activity or
                // the forwarding callback changes, keeping one callback instance across
                // recompositions.
                if (invalid || actionLambda29 === Composer.Empty) {
                    actionLambda29 = ActionLambda(26, contextLocalActivity, capturedParam)
                    composer.updateRememberedValue(actionLambda29)
                }
                // The remembered object is handed to the route as its onDeliveryRequestFinished
                // callback, which takes a Boolean.
                val body: @Composable () -> Unit = { mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestRoute(onDeliveryRequestFinished = actionLambda29 as ValueCallback<Boolean, Unit>) }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            5 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(317297731, changed, -1,
                        "mobile.banking.presentation.card.scan.navigation.scanCardNavigation.<anonymous> (ScanCardNavigation.kt:31)")
                }
                // Unlike the other composable branches, this route is called directly with the
                // composer and 0 change flags, with null as its first argument and the captured
                // ResultNavigator second.
                ScanCardRoute(null, (this.captured as ResultNavigator), composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            6 -> {
                // The navigator is cast up front because it also keys the remembered dispatcher
                // below.
                val navigator = this.captured as AddLoanAction
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-888449739, changed, -1,
                        "mobile.banking.presentation.fingerprint.navigation.fingerprintNavigation.<anonymous> (FingerprintNavigation.kt:18)")
                }
                // Only the navigator keys this remember, so the TaskDispatcher is rebuilt when
                // changed reports a different navigator and is reused otherwise.
                val invalid = composer.changed(navigator)
                var taskDispatcher = composer.rememberedValue()
                if (invalid || taskDispatcher === Composer.Empty) {
                    taskDispatcher = TaskDispatcher(navigator, 17)
                    composer.updateRememberedValue(taskDispatcher)
                }
                val body: @Composable () -> Unit = { FingerprintActivationRoute(onActivationFinished = taskDispatcher as ActionCallback) }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            7 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-792538359, changed, -1,
                        "mobile.banking.presentation.zaltarex.navigation.zaltaRexNavigation.<anonymous>.<anonymous> (ZaltaRexNavigation.kt:102)")
                }
                val body: @Composable () -> Unit = { ZaltaRexConfirmRoute(addLoanAction = this.captured as AddLoanAction) }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            8 -> {
                // captured is a shared reference cell, so the view model is read at composition
                // time rather than when this object was built, and it may be assigned after
                // construction.
                val dibaViewModelRef = this.captured as Ref.ObjectRef<*>
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(622972910, changed, -1,
                        "mobile.banking.presentation.cheque.inquiry.diba.navigation.dibaNavigation.<anonymous>.<anonymous> (DibaNavigation.kt:34)")
                }
                // An empty cell throws the same exception an uninitialized lateinit property
                // would, naming dibaViewModel.
                val dibaViewModel = dibaViewModelRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property dibaViewModel has not been initialized")
                // The view state is read when the body composes and is cast to
                // DibaInquiryViewState, so a state of another type throws ClassCastException
                // there.
                val body: @Composable () -> Unit = { DibaResultRoute((dibaViewModel as DibaViewModel).getViewStateOrDefault() as DibaInquiryViewState) }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            else -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-470184627, changed, -1,
                        "mobile.banking.presentation.card.source.filter.navigation.cardFilterNavigation.<anonymous> (FilterSourceCardNavigation.kt:30)")
                }
                // Only this branch casts captured to ActivityResultNavigator rather than
                // AddLoanAction or ResultNavigator.
                val body: @Composable () -> Unit = { FilterSourceCardRoute(onDone = this.captured as ActivityResultNavigator) }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
        }
    }
}
