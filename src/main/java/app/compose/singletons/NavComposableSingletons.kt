/*
 * Renders one of several navigation destinations from a single function object whose constructor
 * index picks the screen, with nineteen numbered cases and a fallback. The caller invokes it with
 * four untyped arguments. The third must be the Composer and the fourth the Int changed mask, the
 * second is read only by index 15 as a NavBackStackEntry, and the first is never read. Every
 * branch brackets its screen with trace start and end calls that run only while a trace is
 * recording, then runs the screen with a changed mask of 0. Only index 14 asks the composer
 * whether it may skip. The index is the only state and never changes after construction, so one
 * instance can be invoked again and again.
 */
package app.compose.singletons

import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.function.ComposableLambda2
import app.util2.OrganizationHtmlRoute
import mobile.banking.presentation.card.issue.activation.ui.result.IssueCardActivationResultRoute
import flow.coroutine.LorviNixDetailsRoute
import pelmelia.details.ui.PelmeLiaDetailsRoute
import pelvivio.ui.PelviVioRoute
import mobile.banking.compose.widgets.JCLoadHtmlFileWithHeader
import app.compose.ZaltaRexReportDetailsRoute
import loandetails.LoanDetailsRouteKt
import app.flow.mapping.LoanPayInstallmentReportDetailsRoute
import app.loan.details.LoanRequestDetailsRoute
import mob.banking.android.R
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.FragmentHost
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import quaveto.IssueCardSecondPinRoute
import mobile.banking.flow.TorviToReportDetailsRoute
import app.callbacks2.ManageEvdeViaDepositRoute
import mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsRoute
import wallet.ui.detail.WalletDetailRoute
import app.wallet.invoice.WalletInvoiceDetailUi

// Composable bodies of several navigation destinations; lambdaIndex selects which one runs.
class NavComposableSingletons(val lambdaIndex: Int) : ComposableLambda2 {
    /**
     * invoke has its effect only on the composition passed in p3, and the return value carries
     * nothing. The casts come first in every branch, so a missing composer or a non-Int mask
     * throws before any trace section opens.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        // Indices 0 to 18 each map to one destination. Any other value, including a negative one,
        // falls to the else branch and shows ManageEvdeViaDepositRoute, so an unknown index
        // still renders that screen. To add a case, use a new index below the else branch, because
        // reusing a number replaces an existing screen.
        when (lambdaIndex) {
            0 -> {
                // p3 is the composer of the composition this destination is drawn into, and the
                // screen below runs inside it rather than in a new composition.
                val composer = p3 as Composer
                // In this branch the received changed mask only goes to traceEventStart. The
                // screen below runs with 0 instead, so what the caller reported about unchanged
                // inputs is not passed on.
                val changed = p4 as Int
                // Tracing is tested once before the start call and again before the end call. The
                // numeric key and the label text only tag the section in a recorded trace and play
                // no part in choosing or drawing the screen.
                if (isTraceInProgress()) {
                    traceEventStart(801308997, changed, -1,
                        "mobile.banking.presentation.wallet.navigation.ComposableSingletons\$WalletNavigationKt.lambda\$801308997.<anonymous> (WalletNavigation.kt:61)")
                }
                // The screen is wrapped in a composable lambda and invoked at once as a function
                // of composer and mask. It therefore runs inside the caller's current group on
                // each call rather than being kept for later.
                val body: @Composable () -> Unit = { WalletDetailRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    // traceEventEnd closes the section opened above and sits after the screen, so
                    // the section spans the whole body.
                    traceEventEnd()
                }
            }
            // Index 1 shows the wallet invoice details. WalletInvoiceDetailRoute gets null first,
            // with currentComposer and a mask of 0 passed by hand, so nothing from p2 reaches it.
            1 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-1762309377, changed, -1,
                        "mobile.banking.presentation.wallet.navigation.ComposableSingletons\$WalletNavigationKt.lambda\$-1762309377.<anonymous> (WalletNavigation.kt:129)")
                }
                val body: @Composable () -> Unit = { WalletInvoiceDetailUi.WalletInvoiceDetailRoute(null, currentComposer, 0) }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 2 draws ReportEvdeViaDepositDetailsRoute with no arguments, using the same
            // cast, trace and run steps as index 0.
            2 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-1950642938, changed, -1,
                        "mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ComposableSingletons\$ReportEvdeViaDepositNavigationKt.lambda\$-1950642938.<anonymous> (ReportEvdeViaDepositNavigation.kt:56)")
                }
                val body: @Composable () -> Unit = { ReportEvdeViaDepositDetailsRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 3 draws TorviToReportDetailsRoute, which, like index 2, gets nothing from this
            // call but the composer.
            3 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(936213833, changed, -1,
                        "mobile.banking.presentation.torvito.navigation.ComposableSingletons\$TorviToNavigationKt.lambda\$936213833.<anonymous> (TorviToNavigation.kt:102)")
                }
                val body: @Composable () -> Unit = { TorviToReportDetailsRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 4 draws PelmeLiaDetailsRoute. Each branch uses its own trace key, which keeps
            // the sections apart in a recorded trace.
            4 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(801446772, changed, -1,
                        "mobile.banking.presentation.cheque.reminder.navigation.ComposableSingletons\$PelmeLiaNavigationKt.lambda\$801446772.<anonymous> (PelmeLiaNavigation.kt:152)")
                }
                val body: @Composable () -> Unit = { PelmeLiaDetailsRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 5 shows the card activation result screen, again with no arguments and the
            // zero mask.
            5 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-1432332813, changed, -1,
                        "mobile.banking.presentation.card.issue.activation.navigation.ComposableSingletons\$IssueCardActivationNavigationKt.lambda\$-1432332813.<anonymous> (IssueCardActivationNavigation.kt:66)")
                }
                val body: @Composable () -> Unit = { IssueCardActivationResultRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 6 shows PelviVioRoute with no arguments.
            6 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(1511336260, changed, -1,
                        "mobile.banking.presentation.card.pin.pin1.navigation.ComposableSingletons\$PelviVioNavigationKt.lambda\$1511336260.<anonymous> (PelviVioNavigation.kt:20)")
                }
                val body: @Composable () -> Unit = { PelviVioRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 7 and index 16 run identical bodies: the card guide title with the
            // issue_card_rules file. They sit in two separate branches with different trace keys,
            // so a change meant for both has to be made in both.
            7 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-466705771, changed, -1,
                        "mobile.banking.presentation.deposit.open.navigation.ComposableSingletons\$OpenDepositNavigationKt.lambda\$-466705771.<anonymous> (OpenDepositNavigation.kt:75)")
                }
                // stringResource resolves the title inside the composable body, so it is read from
                // the current resources each time this branch composes. The file name is a plain
                // string literal that nothing here checks against existing files.
                val body: @Composable () -> Unit = { JCLoadHtmlFileWithHeader(stringResource(R.string.issue_new_card_guide_title), "issue_card_rules") }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 8 uses the same header component as index 7 but passes the deposit rules title
            // and the deposit_rules file name.
            8 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-2123814028, changed, -1,
                        "mobile.banking.presentation.deposit.open.navigation.ComposableSingletons\$OpenDepositNavigationKt.lambda\$-2123814028.<anonymous> (OpenDepositNavigation.kt:90)")
                }
                val body: @Composable () -> Unit = { JCLoadHtmlFileWithHeader(stringResource(R.string.issue_new_deposit_rules_title), "deposit_rules") }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 9 shows LorviNixDetailsRoute with no arguments.
            9 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-947176456, changed, -1,
                        "mobile.banking.presentation.cheque.deposit.navigation.ComposableSingletons\$RenlaDorNavigationKt.lambda\$-947176456.<anonymous> (RenlaDorNavigation.kt:87)")
                }
                val body: @Composable () -> Unit = { LorviNixDetailsRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 10 shows IssueCardSecondPinRoute with no arguments.
            10 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(730426513, changed, -1,
                        "mobile.banking.presentation.card.pin.pin2.navigation.ComposableSingletons\$IssueCardSecondPinNavigationKt.lambda\$730426513.<anonymous> (IssueCardSecondPinNavigation.kt:19)")
                }
                val body: @Composable () -> Unit = { IssueCardSecondPinRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 11 shows the loan details. As with index 1, LoanDetailsRoute is reached
            // through LoanDetailsRouteKt with null first and the composer and a mask of 0 passed
            // explicitly.
            11 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-1949947166, changed, -1,
                        "mobile.banking.presentation.loan.navigation.ComposableSingletons\$LoanNavigationKt.lambda\$-1949947166.<anonymous> (LoanNavigation.kt:166)")
                }
                val body: @Composable () -> Unit = { LoanDetailsRouteKt.LoanDetailsRoute(null, currentComposer, 0) }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 12 shows LoanRequestDetailsRoute with no arguments.
            12 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-1095478822, changed, -1,
                        "mobile.banking.presentation.loan.navigation.ComposableSingletons\$LoanNavigationKt.lambda\$-1095478822.<anonymous> (LoanNavigation.kt:297)")
                }
                val body: @Composable () -> Unit = { LoanRequestDetailsRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 13 shows LoanPayInstallmentReportDetailsRoute with no arguments.
            13 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(1964264586, changed, -1,
                        "mobile.banking.presentation.loan.navigation.ComposableSingletons\$LoanNavigationKt.lambda\$1964264586.<anonymous> (LoanNavigation.kt:331)")
                }
                val body: @Composable () -> Unit = { LoanPayInstallmentReportDetailsRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 14 is the only branch that lets the composer skip. It draws no route and
            // instead shows a failure toast.
            14 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                // shouldExecute gets true as its first argument unless bits 0 and 7 of changed
                // together equal exactly 128, and it gets the low bit as its second argument. For
                // changed = 128, 128 and 0x81 is 128, so the first argument is false and the
                // composer may skip. For changed = 129 the masked value is 129, and for changed =
                // 0 it is 0, so both of those force the body to run.
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(218392525, changed, -1,
                            "mobile.banking.presentation.common.ComposableSingletons\$VerticalPagingListKt.lambda\$218392525.<anonymous> (VerticalPagingList.kt:50)")
                    }
                    // When the body runs, it passes the activity from LocalActivity,
                    // Toast.LENGTH_SHORT, the fetch failure message and MessageType.Fail to
                    // showToast. This call sits in composition, so each run of this branch that is
                    // not skipped calls showToast again.
                    val body: @Composable () -> Unit = {
                        DialogUtil.showToast(
                            LocalActivity.current,
                            Toast.LENGTH_SHORT,
                            stringResource(R.string.fetch_failure_toast_error_message),
                            MessageType.Fail
                        )
                    }
                    (body as (Composer, Int) -> Unit).invoke(composer, 0)
                    // The trace section opens and closes only on the executing path, so a skipped
                    // run records no section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // skipToGroupEnd keeps the group's earlier content and moves past it without
                    // running the body or any trace call.
                    composer.skipToGroupEnd()
                }
            }
            // Index 15 is the only branch that reads p2, which must be the destination's
            // NavBackStackEntry or the cast throws.
            15 -> {
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-571787340, changed, -1,
                        "mobile.banking.presentation.topleveltabs.navigation.ComposableSingletons\$TopLevelTabsNavigationKt.lambda\$-571787340.<anonymous> (TopLevelTabsNavigation.kt:39)")
                }
                // toRoute decodes the entry's arguments into a MobileScreens.TopLevelTabs value,
                // and only its screen property goes to FragmentHost. The decoding happens inside
                // the body, so it is repeated on every run.
                val body: @Composable () -> Unit = { FragmentHost(entry.toRoute<MobileScreens.TopLevelTabs>().screen) }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 16 repeats the index 7 body under a different trace key and label.
            16 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-2019151056, changed, -1,
                        "mobile.banking.presentation.card.issue.newcard.navigation.ComposableSingletons\$IssueNewCardNavigationKt.lambda\$-2019151056.<anonymous> (IssueNewCardNavigation.kt:93)")
                }
                val body: @Composable () -> Unit = { JCLoadHtmlFileWithHeader(stringResource(R.string.issue_new_card_guide_title), "issue_card_rules") }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 17 shows ZaltaRexReportDetailsRoute with no arguments.
            17 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-284783604, changed, -1,
                        "mobile.banking.presentation.zaltarex.navigation.ComposableSingletons\$ZaltaRexNavigationKt.lambda\$-284783604.<anonymous> (ZaltaRexNavigation.kt:138)")
                }
                val body: @Composable () -> Unit = { ZaltaRexReportDetailsRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Index 18 shows OrganizationHtmlRoute through the same cast, trace and run steps as
            // the other plain branches.
            18 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(898353110, changed, -1,
                        "mobile.banking.presentation.bill.navigation.ComposableSingletons\$BillNavigationKt.lambda\$898353110.<anonymous> (BillNavigation.kt:253)")
                }
                // The bill organizations page (DialogSheetContent's OrganizationHtmlRoute) takes no route
                // argument, only the composer and a zero mask.
                val body: @Composable () -> Unit = { OrganizationHtmlRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                // The fallback casts p3 and p4 just as the numbered branches do, so an unknown
                // index with wrong argument types still throws instead of drawing
                // ManageEvdeViaDepositRoute.
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(312341366, changed, -1,
                        "mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.ComposableSingletons\$ManageCardSubDepositNavigationKt.lambda\$312341366.<anonymous> (ManageCardSubDepositNavigation.kt:38)")
                }
                val body: @Composable () -> Unit = { ManageEvdeViaDepositRoute() }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
        // Unit is returned on every path, including the skipped path of index 14, so callers learn
        // nothing from the value.
        return Unit
    }
}
