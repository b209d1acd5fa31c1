/*
 * Supplies the content of many navigation destinations from one class. Each instance holds a
 * NavController and an integer selector, and when invoked as a four-argument function with the
 * animated scope, the back-stack entry, the Composer and the changed flags, the selector picks one
 * screen route to compose. Every branch follows the same path: open a trace section if tracing is
 * on, build or reuse navigation callbacks stored in the Composer's remember slots, call the route
 * composable with them, optionally start a LaunchedEffect fed by the entry's saved state, close
 * the trace section and return Unit. The callbacks come from NavigationActions (no-argument), from
 * app.navigation.routes.NavigationActionHandler and the factory methods on
 * app.navigation.actions.NavigationActionHandler.INSTANCE (one-argument), and from
 * NavigationCallback (two-argument). The navController field is the only state shared across
 * branches, so every callback a screen receives navigates through that one controller.
 */
package app.navigation.content;

import app.actions.EvraBexBirthdateScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.fragment.app.d_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import account.register.identifyinfo.EvrabexIdentifyInformationRouteKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.deposit.ui.SpecialOrganizationRouteKt;

import app.otp.verification.ShahkarVerifyOtpRouteKt;

import app.fragment.support.EvraBexVideoAuthenticationRouteKt;

import kotlin.Unit;

import app.newfeatures.UpdateAppAfterLoginInformationKt;

import kotlinx.coroutines.flow.StateFlow;

import mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestRouteKt;

import app.navigation.actions.NavigationActionHandler;
import app.navigation.destinations.NavigationActions;
import navigation.actions.NavigationCallback;

import app.newfeatures.NewFeaturesRouteKt;
import app.newfeatures.CurrentVersionInformationKt;

import app.zaltarex.ZaltaRexReportListRouteKt;
import app.zaltarex.list.ZaltaRexListRouteKt;
import app.zaltarex.inquiry.ZaltaRexInquiryRouteKt;

import app.velvonex.ZaltaRexInquiryEffect;

import telredex.TelreDexRouteKt;

import app.billing.inquiry.InquiryBillByIdRouteKt;

import electricity.BillElectricityInquiryRouteKt;

import e50.RenvoLixRouteKt;

import b50.BillReportDetailsRouteKt;
import billreport.BillReportDetailsUiModel;
import bill.payment.BillPaymentReportDomainEntity;
import app.bill.inquiry2.SelnoRelNavigationArgs;
import mobile.banking.util.StringUtils;

import mobile.banking.presentation.account.register.ui.sign.EvrabexSignRouteKt;

import account.register.preview.EvrabexPreviewRouteKt;

import register.levels.EvraBexLevelsAndConditionsRouteKt;

import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationRouteKt;

import ui.nationalcardserial.CalnoVexSerialRouteKt;

import registration.waiting.WaitingAuthenticationRouteKt;

import mobile.banking.presentation.account.register.ui.address.EvrabexRaldeRexKt;

import app.compose.chequeowner.ChequeOwnerStatusInquiryRouteKt;

import cheque.ownerstatus.result.ChequeOwnerStatusResultUi;

import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListRouteKt;

import app.compose.alsavio.AlsaVioSelectRouteKt;

import alsavio.AlsaVioListInitializer;
import alsavio.AlsaVioSelectInitializer;

import obvitor.DrabeZaScreenKt;

/**
 * A Function4 whose invoke receives the destination scope, the back-stack entry, the Composer and
 * the changed flags. One instance renders exactly one destination, fixed by classId at
 * construction, so two instances differ only in which destination they draw and which callbacks
 * they wire.
 */
public final class NavRouteContent implements Function4 {
    /**
     * Read once per invoke. Values 0 to 27 map to specific routes, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int classId;
    /**
     * Captured by every callback the branches create. It is final, so a single instance always
     * hands the same controller to all of its callbacks.
     */
    public final NavController navController;

    /**
     * Stores the controller and the selector without checking either value.
     */
    public NavRouteContent(NavController $navController, int switch_field) {
        this.classId = switch_field;
        this.navController = $navController;
    }

    /**
     * Casts the first two arguments before the switch, so every branch requires an
     * AnimatedContentScope and a NavBackStackEntry even when it only passes them to d_2.g; a wrong
     * type throws ClassCastException. The Composer and Integer casts happen inside each branch.
     * Every branch returns Unit.INSTANCE, so the result carries no information.
     */
    @Override
    public final Object invoke(Object $this$composable, Object it, Object $composer, Object $changed) {
        // Copied to a local before switching; the field is final, so the chosen branch cannot
        // change during the call.
        int classId = this.classId;
        AnimatedContentScope scope = (AnimatedContentScope) $this$composable;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
        // classId selects which destination of the navigation graph is rendered
        switch (classId) {
            case 0: {
                Composer composer = (Composer) $composer;
                // $changed is cast to Integer here. The combined value held in changed is used in
                // this branch only as the argument to traceEventStart.
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                // The end call below is guarded by the same check, which keeps start and end
                // paired while tracing is on; removing one guard without the other would leave an
                // unmatched trace section.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-678907875, changed, -1, "mobile.banking.presentation.appupdate.afterlogin.navigation.afterLoginUpdateNavigation.<anonymous>.<anonymous> (AfterUpdateNavigation.kt:37)");
                }
                NavController navController = this.navController;
                // changedInstance compares the controller with the one recorded at this call
                // position during the previous composition. A true result forces the remembered
                // callback to be rebuilt, so it never keeps navigating with a controller that has
                // been replaced.
                boolean changedInstance = composer.changedInstance(navController);
                // rememberedValue returns the object stored in the current slot, or the
                // Composer.Companion empty sentinel on first composition. The identity comparison
                // with getEmpty is what detects that first pass.
                Object onAction = composer.rememberedValue();
                if (changedInstance || onAction == Composer.Companion.getEmpty()) {
                    // The integer is the only thing that distinguishes this NavigationActions from
                    // the others built in this file. It is passed to the route as its only
                    // callback, a no-argument function.
                    onAction = new NavigationActions(navController, 5);
                    composer.updateRememberedValue(onAction);
                }
                // The route gets null as its first argument; the remembered action is the only
                // value this branch supplies.
                UpdateAppAfterLoginInformationKt.UpdateAppAfterLoginInformationRoute(null, (Function0) onAction, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-281122348, changed, -1, "mobile.banking.presentation.appupdate.afterlogin.navigation.afterLoginUpdateNavigation.<anonymous>.<anonymous> (AfterUpdateNavigation.kt:50)");
                }
                NavController navController = this.navController;
                boolean changedInstance = composer.changedInstance(navController);
                Object onAction = composer.rememberedValue();
                if (changedInstance || onAction == Composer.Companion.getEmpty()) {
                    // Same wiring as the first branch, but with kind 6. Only the kind number and
                    // the route composable differ between these after-login screens.
                    onAction = new NavigationActions(navController, 6);
                    composer.updateRememberedValue(onAction);
                }
                NewFeaturesRouteKt.NewFeaturesRoute(null, (Function0) onAction, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1534365141, changed, -1, "mobile.banking.presentation.appupdate.afterlogin.navigation.afterLoginUpdateNavigation.<anonymous>.<anonymous> (AfterUpdateNavigation.kt:55)");
                }
                NavController navController = this.navController;
                boolean changedInstance = composer.changedInstance(navController);
                Object onAction = composer.rememberedValue();
                if (changedInstance || onAction == Composer.Companion.getEmpty()) {
                    onAction = new NavigationActions(navController, 7);
                    composer.updateRememberedValue(onAction);
                }
                // CurrentVersionRoute has no leading nullable argument, unlike the other routes,
                // so its call carries only the callback, the Composer and one int.
                CurrentVersionInformationKt.CurrentVersionRoute((Function0) onAction, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-139182616, changed, -1, "mobile.banking.presentation.card.issue.newcard.navigation.issueNewCardNavigation.<anonymous>.<anonymous> (IssueNewCardNavigation.kt:43)");
                }
                Object remembered = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                Object empty = companion.getEmpty();
                NavController navController = this.navController;
                // This branch keys its remember blocks only on the empty sentinel, never on
                // changedInstance. The kind-8 NavigationActions is built on first composition and
                // kept for the life of the slot, even if a later call carries a different
                // controller.
                if (remembered == empty) {
                    remembered = new NavigationActions(navController, 8);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onAction = (Function0) remembered;
                // A second rememberedValue call reads the next slot, not the same one. The order
                // of these remember blocks must stay fixed across recompositions, or a slot would
                // hand back the callback meant for the other parameter and the casts would fail.
                Object onNavigate = composer.rememberedValue();
                if (onNavigate == companion.getEmpty()) {
                    // openCardResult is a factory on the INSTANCE of
                    // app.navigation.actions.NavigationActionHandler. That is a different class
                    // from the app.navigation.routes.NavigationActionHandler that later branches
                    // construct with a selector.
                    onNavigate = NavigationActionHandler.INSTANCE.openCardResult(navController);
                    composer.updateRememberedValue(onNavigate);
                }
                // The one-argument handler comes before the no-argument action in this route's
                // parameter list, the reverse of the order in which they were remembered.
                IssueNewCardRequestRouteKt.IssueNewCardRequestRoute(null, (Function1) onNavigate, onAction, composer, 432, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-623286774, changed, -1, "mobile.banking.presentation.zaltarex.navigation.zaltaRexNavigation.<anonymous>.<anonymous> (ZaltaRexNavigation.kt:115)");
                }
                NavController navController = this.navController;
                boolean changedInstance = composer.changedInstance(navController);
                Object onNavigate = composer.rememberedValue();
                if (changedInstance || onNavigate == Composer.Companion.getEmpty()) {
                    // sendSelectedZaltaRex returns the one-argument callback that the list route
                    // invokes. It is rebuilt whenever the controller instance changes.
                    onNavigate = NavigationActionHandler.INSTANCE.sendSelectedZaltaRex(navController);
                    composer.updateRememberedValue(onNavigate);
                }
                ZaltaRexListRouteKt.ZaltaRexListRoute(null, (Function1) onNavigate, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-454035189, changed, -1, "mobile.banking.presentation.zaltarex.navigation.zaltaRexNavigation.<anonymous>.<anonymous> (ZaltaRexNavigation.kt:127)");
                }
                NavController navController = this.navController;
                boolean changedInstance = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                    remembered = NavigationActionHandler.INSTANCE.navigateToPurchaseResult(navController);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onNavigate = (Function1) remembered;
                // Each remember block calls changedInstance itself because every call records its
                // own comparison slot. Reusing the first result for the second block would shift
                // the slot sequence that recomposition expects.
                boolean changedInstance1 = composer.changedInstance(navController);
                Object onAction = composer.rememberedValue();
                if (changedInstance1 || onAction == Composer.Companion.getEmpty()) {
                    // The kind-10 action is the no-argument callback, passed last to the report
                    // list route after the purchase-result navigation callback.
                    onAction = new NavigationActions(navController, 10);
                    composer.updateRememberedValue(onAction);
                }
                ZaltaRexReportListRouteKt.ZaltaRexReportListRoute(null, onNavigate, (Function0) onAction, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-857030574, changed, -1, "mobile.banking.presentation.zaltarex.navigation.zaltaRexNavigation.<anonymous>.<anonymous> (ZaltaRexNavigation.kt:73)");
                }
                NavController navController = this.navController;
                boolean changedInstance = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                    remembered = new NavigationActions(navController, 9);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onAction = (Function0) remembered;
                boolean changedInstance1 = composer.changedInstance(navController);
                Object onEvent = composer.rememberedValue();
                if (changedInstance1 || onEvent == Composer.Companion.getEmpty()) {
                    // NavigationCallback kind 6 is the two-argument event callback for the inquiry
                    // route. It is rebuilt on a controller change like the action above it.
                    onEvent = new NavigationCallback(navController, 6);
                    composer.updateRememberedValue(onEvent);
                }
                ZaltaRexInquiryRouteKt.ZaltaRexInquiryRoute(null, onAction, (Function2) onEvent, composer, 0, 1);
                // The entry's SavedStateHandle exposes selectedZaltaRex as a StateFlow that starts
                // at null when the key is absent. Setting that key on this entry's handle changes
                // the flow's value.
                StateFlow stateFlow = navBackStackEntry.getSavedStateHandle().getStateFlow("selectedZaltaRex", null);
                // Only the current value is read here; the flow is not collected. The value
                // becomes the LaunchedEffect key, so the effect restarts only when a composition
                // of this branch sees a different value than the last one, for example null and
                // then a selected item.
                Object value = stateFlow.getValue();
                // The non-short-circuit | makes all three changedInstance calls run every time,
                // which keeps the number of slots constant. With ||, a true first result would
                // skip the later calls and misalign the slots that follow.
                boolean invalid = composer.changedInstance(navBackStackEntry) | composer.changedInstance(navController)
                        | composer.changedInstance(stateFlow);
                Object effect = composer.rememberedValue();
                if (invalid || effect == Composer.Companion.getEmpty()) {
                    // The effect object receives the entry, the controller, the flow and a null
                    // fourth argument, and LaunchedEffect runs it as its suspending block.
                    effect = new ZaltaRexInquiryEffect(navBackStackEntry, navController, stateFlow, null);
                    composer.updateRememberedValue(effect);
                }
                // Keyed by value: while the value stays the same across recompositions, the
                // running coroutine continues. A new value cancels it and starts the remembered
                // effect again.
                EffectsKt.LaunchedEffect(value, (Function2) effect, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1468634609, changed, -1, "mobile.banking.presentation.bill.navigation.billNavigation.<anonymous>.<anonymous> (BillNavigation.kt:195)");
                }
                NavController navController = this.navController;
                boolean changedInstance = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                    // Selectors 2, 3 and 4 of routes.NavigationActionHandler become the first
                    // three one-argument callbacks of TelreDexRoute, each checked against the
                    // controller separately.
                    remembered = new app.navigation.routes.NavigationActionHandler(navController, 2);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onNavigate = (Function1) remembered;
                boolean changedInstance1 = composer.changedInstance(navController);
                Object remembered2 = composer.rememberedValue();
                if (changedInstance1 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new app.navigation.routes.NavigationActionHandler(navController, 3);
                    composer.updateRememberedValue(remembered2);
                }
                Function1 onNavigate2 = (Function1) remembered2;
                boolean changedInstance2 = composer.changedInstance(navController);
                Object remembered3 = composer.rememberedValue();
                if (changedInstance2 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new app.navigation.routes.NavigationActionHandler(navController, 4);
                    composer.updateRememberedValue(remembered3);
                }
                Function1 onNavigate3 = (Function1) remembered3;
                boolean changedInstance3 = composer.changedInstance(navController);
                Object onNavigate4 = composer.rememberedValue();
                if (changedInstance3 || onNavigate4 == Composer.Companion.getEmpty()) {
                    // openSpecialBill from the actions handler supplies the fourth one-argument
                    // callback. It is remembered in the fourth slot of this branch.
                    onNavigate4 = NavigationActionHandler.INSTANCE.openSpecialBill(navController);
                    composer.updateRememberedValue(onNavigate4);
                }
                // The argument order matches the remember order: selector 2, 3, 4, then
                // openSpecialBill, after the null first argument.
                TelreDexRouteKt.TelreDexRoute(null, onNavigate, onNavigate2, onNavigate3, (Function1) onNavigate4, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(471118938, changed, -1, "mobile.banking.presentation.bill.navigation.billNavigation.<anonymous>.<anonymous> (BillNavigation.kt:208)");
                }
                Object onNavigate = composer.rememberedValue();
                if (onNavigate == Composer.Companion.getEmpty()) {
                    // Built once from this.navController and never rebuilt, since only the empty
                    // sentinel is checked here; the selector is 1.
                    onNavigate = new app.navigation.routes.NavigationActionHandler(this.navController, 1);
                    composer.updateRememberedValue(onNavigate);
                }
                SpecialOrganizationRouteKt.SpecialOrganizationRoute(null, (Function1) onNavigate, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1569556167, changed, -1, "mobile.banking.presentation.bill.navigation.billNavigation.<anonymous>.<anonymous> (BillNavigation.kt:215)");
                }
                Object remembered = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                Object empty = companion.getEmpty();
                NavController navController = this.navController;
                if (remembered == empty) {
                    // The kind-11 action and the openBillPaymentFromShortcut callback are each
                    // remembered once per slot, the same way as in the card-issue branch.
                    remembered = new NavigationActions(navController, 11);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onAction = (Function0) remembered;
                Object onNavigate = composer.rememberedValue();
                if (onNavigate == companion.getEmpty()) {
                    onNavigate = NavigationActionHandler.INSTANCE.openBillPaymentFromShortcut(navController);
                    composer.updateRememberedValue(onNavigate);
                }
                // Here the no-argument action comes before the one-argument navigation callback,
                // the opposite of the order used for IssueNewCardRequestRoute.
                InquiryBillByIdRouteKt.InquiryBillByIdRoute(null, onAction, (Function1) onNavigate, composer, 432, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(684736024, changed, -1, "mobile.banking.presentation.bill.navigation.billNavigation.<anonymous>.<anonymous> (BillNavigation.kt:229)");
                }
                Object onNavigate = composer.rememberedValue();
                if (onNavigate == Composer.Companion.getEmpty()) {
                    // Built on first composition only; later recompositions reuse this callback
                    // regardless of the controller.
                    onNavigate = NavigationActionHandler.INSTANCE.openBillPaymentFromUpdate(this.navController);
                    composer.updateRememberedValue(onNavigate);
                }
                BillElectricityInquiryRouteKt.BillElectricityInquiryRoute(null, (Function1) onNavigate, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1142321995, changed, -1, "mobile.banking.presentation.bill.navigation.billNavigation.<anonymous>.<anonymous> (BillNavigation.kt:257)");
                }
                NavController navController = this.navController;
                boolean changedInstance = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                    // Selector 0 gives the one-argument callback and NavigationActions kind 12 the
                    // no-argument one. Both are rebuilt when the controller changes.
                    remembered = new app.navigation.routes.NavigationActionHandler(navController, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onNavigate = (Function1) remembered;
                boolean changedInstance1 = composer.changedInstance(navController);
                Object onAction = composer.rememberedValue();
                if (changedInstance1 || onAction == Composer.Companion.getEmpty()) {
                    onAction = new NavigationActions(navController, 12);
                    composer.updateRememberedValue(onAction);
                }
                RenvoLixRouteKt.RenvoLixRoute(null, onNavigate, (Function0) onAction, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1111970196, changed, -1, "mobile.banking.presentation.bill.navigation.billNavigation.<anonymous>.<anonymous> (BillNavigation.kt:268)");
                }
                NavController navController = this.navController;
                boolean changedInstance = composer.changedInstance(navController);
                Object onNavigate = composer.rememberedValue();
                if (changedInstance || onNavigate == Composer.Companion.getEmpty()) {
                    // The route resends its UiModel, openSelnoRel takes navigation args: the report's own
                    // fields, its source as ActionDispatcher kind 14 maps one (selectable when not valid).
                    Function1<SelnoRelNavigationArgs, Unit> openSelnoRel = NavigationActionHandler.INSTANCE.openSelnoRel(navController);
                    // The lambda ignores a model without a report: when getReport returns null,
                    // nothing is opened and Unit is returned.
                    onNavigate = (Function1<BillReportDetailsUiModel, Unit>) uiModel -> {
                        BillPaymentReportDomainEntity report = uiModel.getReport();
                        if (report != null) {
                            // paymentType may be null. Both flags check for null first, so
                            // comparing with 0 or 1 never unboxes a null Integer.
                            Integer sourceType = report.getPaymentType();
                            // Type 0 sets byDeposit and type 1 sets byCard. Any other value, or
                            // null, leaves both flags false.
                            boolean byDeposit = sourceType != null && sourceType == 0;
                            boolean byCard = sourceType != null && sourceType == 1;
                            // Tracing the cases: type 0 with a deposit number that
                            // StringUtils.isValid accepts gives false. Type 1 with a card number
                            // it rejects gives true. Type null or 2 evaluates to !(false), which
                            // is true, so a report with no recognised source type is always marked
                            // invalid.
                            boolean isInvalid = !(byDeposit ? StringUtils.isValid(report.getSourceDepositNumber())
                                    : byCard && StringUtils.isValid(report.getSourceCardNumber()));
                            // Only the number that matches the source type is passed; the other
                            // position gets null, and for type 2 both are null. sourceType itself
                            // is passed through unchanged, together with the bill id, payment id
                            // and mobile number.
                            openSelnoRel.invoke(new SelnoRelNavigationArgs(
                                    byDeposit ? report.getSourceDepositNumber() : null,
                                    byCard ? report.getSourceCardNumber() : null,
                                    isInvalid, sourceType, report.getBillId(), report.getPaymentId(),
                                    report.getMobileNumber()));
                        }
                        return Unit.INSTANCE;
                    };
                    // The stored lambda captures openSelnoRel, built from the controller at the
                    // moment this block ran. A controller change rebuilds both together.
                    composer.updateRememberedValue(onNavigate);
                }
                // The report details route calls the remembered lambda with its UiModel. The
                // lambda is the only place where the report is turned into navigation arguments.
                BillReportDetailsRouteKt.BillReportDetailsRoute(null, (Function1) onNavigate, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-191075405, changed, -1, "mobile.banking.presentation.account.register.navigation.evraBexRegisterNavigation.<anonymous> (EvrabexNavigation.kt:243)");
                }
                Object onNavigate = composer.rememberedValue();
                if (onNavigate == Composer.Companion.getEmpty()) {
                    // Registration steps below each remember a single handler once; the selector
                    // passed to routes.NavigationActionHandler is the only thing that tells the steps
                    // apart.
                    onNavigate = new app.navigation.routes.NavigationActionHandler(this.navController, 14);
                    composer.updateRememberedValue(onNavigate);
                }
                // The sign step is the entry point of this group of registration screens and gets
                // only the one-argument callback.
                EvrabexSignRouteKt.EvrabexSignRoute(null, (Function1) onNavigate, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-206375844, changed, -1, "mobile.banking.presentation.account.register.navigation.evraBexRegisterNavigation.<anonymous> (EvrabexNavigation.kt:258)");
                }
                Object remembered = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                Object empty = companion.getEmpty();
                NavController navController = this.navController;
                if (remembered == empty) {
                    // Selectors 15 and 16 each get their own slot and are built only on first
                    // composition, as in the neighbouring registration steps.
                    remembered = new app.navigation.routes.NavigationActionHandler(navController, 15);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onNavigate = (Function1) remembered;
                Object onNavigate2 = composer.rememberedValue();
                if (onNavigate2 == companion.getEmpty()) {
                    onNavigate2 = new app.navigation.routes.NavigationActionHandler(navController, 16);
                    composer.updateRememberedValue(onNavigate2);
                }
                // The preview route receives selector 15 first and selector 16 second, in the same
                // order they were remembered.
                EvrabexPreviewRouteKt.EvrabexPreviewRoute(null, onNavigate, (Function1) onNavigate2, composer, 432, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1011791278, changed, -1, "mobile.banking.presentation.account.register.navigation.evraBexRegisterNavigation.<anonymous>.<anonymous> (EvrabexNavigation.kt:51)");
                }
                Object onAction = composer.rememberedValue();
                if (onAction == Composer.Companion.getEmpty()) {
                    // The kind-18 no-argument action is the only callback the
                    // levels-and-conditions screen takes; it is built once per slot.
                    onAction = new NavigationActions(this.navController, 18);
                    composer.updateRememberedValue(onAction);
                }
                EvraBexLevelsAndConditionsRouteKt.EvraBexLevelsAndConditionsRoute(null, (Function0) onAction, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(458240727, changed, -1, "mobile.banking.presentation.account.register.navigation.evraBexRegisterNavigation.<anonymous>.<anonymous> (EvrabexNavigation.kt:65)");
                }
                Object onNavigate = composer.rememberedValue();
                if (onNavigate == Composer.Companion.getEmpty()) {
                    // Selector 9 is built once from this.navController; the authentication route
                    // receives it as its single one-argument callback.
                    onNavigate = new app.navigation.routes.NavigationActionHandler(this.navController, 9);
                    composer.updateRememberedValue(onNavigate);
                }
                ShahkarAuthenticationRouteKt.ShahkarAuthenticationRoute(null, (Function1) onNavigate, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(903778038, changed, -1, "mobile.banking.presentation.account.register.navigation.evraBexRegisterNavigation.<anonymous>.<anonymous> (EvrabexNavigation.kt:79)");
                }
                Object remembered = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                Object empty = companion.getEmpty();
                NavController navController = this.navController;
                if (remembered == empty) {
                    // The same controller feeds a one-argument handler with selector 8 and, in the
                    // next slot, a no-argument action with kind 17 for the OTP route.
                    remembered = new app.navigation.routes.NavigationActionHandler(navController, 8);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onNavigate = (Function1) remembered;
                Object onAction = composer.rememberedValue();
                if (onAction == companion.getEmpty()) {
                    onAction = new NavigationActions(navController, 17);
                    composer.updateRememberedValue(onAction);
                }
                ShahkarVerifyOtpRouteKt.ShahkarVerifyOtpRoute(null, onNavigate, (Function0) onAction, composer, 432, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1349315349, changed, -1, "mobile.banking.presentation.account.register.navigation.evraBexRegisterNavigation.<anonymous>.<anonymous> (EvrabexNavigation.kt:107)");
                }
                Object onNavigate = composer.rememberedValue();
                if (onNavigate == Composer.Companion.getEmpty()) {
                    onNavigate = new app.navigation.routes.NavigationActionHandler(this.navController, 20);
                    composer.updateRememberedValue(onNavigate);
                }
                // The route function is EvraBexBirthdayRoute from EvraBexBirthdateScreenKt; its
                // callback uses selector 20, built once.
                EvraBexBirthdateScreenKt.EvraBexBirthdayRoute(null, (Function1) onNavigate, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1794852660, changed, -1, "mobile.banking.presentation.account.register.navigation.evraBexRegisterNavigation.<anonymous>.<anonymous> (EvrabexNavigation.kt:122)");
                }
                Object onNavigate = composer.rememberedValue();
                if (onNavigate == Composer.Companion.getEmpty()) {
                    onNavigate = new app.navigation.routes.NavigationActionHandler(this.navController, 10);
                    composer.updateRememberedValue(onNavigate);
                }
                // This call uses the fully qualified class in
                // mobile.banking.presentation.account.register.ui.nationalcardserial, not the
                // imported ui.nationalcardserial.CalnoVexSerialRouteKt, which is a different
                // class. Selector 10 supplies the callback.
                mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialRouteKt.EvraBexCalnoVexSerialRoute(null, (Function1) onNavigate, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2054577325, changed, -1, "mobile.banking.presentation.account.register.navigation.evraBexRegisterNavigation.<anonymous>.<anonymous> (EvrabexNavigation.kt:147)");
                }
                Object remembered = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                Object empty = companion.getEmpty();
                NavController navController = this.navController;
                if (remembered == empty) {
                    // NavigationCallback kind 7 gives the video step its two-argument event
                    // callback, and NavigationActions kind 16 in the next slot gives its
                    // no-argument one.
                    remembered = new NavigationCallback(navController, 7);
                    composer.updateRememberedValue(remembered);
                }
                Function2 onEvent = (Function2) remembered;
                Object onAction = composer.rememberedValue();
                if (onAction == companion.getEmpty()) {
                    onAction = new NavigationActions(navController, 16);
                    composer.updateRememberedValue(onAction);
                }
                EvraBexVideoAuthenticationRouteKt.EvraBexVideoAuthenticationRoute(null, onEvent, (Function0) onAction, composer, 432, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1609040014, changed, -1, "mobile.banking.presentation.account.register.navigation.evraBexRegisterNavigation.<anonymous>.<anonymous> (EvrabexNavigation.kt:169)");
                }
                Object remembered = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                Object empty = companion.getEmpty();
                NavController navController = this.navController;
                if (remembered == empty) {
                    // Selectors 17, 18 and 19 are remembered in ascending order, each in its own
                    // slot and built only once.
                    remembered = new app.navigation.routes.NavigationActionHandler(navController, 17);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onNavigate = (Function1) remembered;
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == companion.getEmpty()) {
                    remembered2 = new app.navigation.routes.NavigationActionHandler(navController, 18);
                    composer.updateRememberedValue(remembered2);
                }
                Function1 onNavigate2 = (Function1) remembered2;
                Object remembered3 = composer.rememberedValue();
                if (remembered3 == companion.getEmpty()) {
                    remembered3 = new app.navigation.routes.NavigationActionHandler(navController, 19);
                    composer.updateRememberedValue(remembered3);
                }
                Function1 onNavigate3 = (Function1) remembered3;
                Object onEvent = composer.rememberedValue();
                if (onEvent == companion.getEmpty()) {
                    // NavigationCallback kind 8 fills the fourth slot of this branch; the order of
                    // all four blocks must stay fixed.
                    onEvent = new NavigationCallback(navController, 8);
                    composer.updateRememberedValue(onEvent);
                }
                // The one-argument callbacks are passed in descending order, selector 19 first,
                // then 18, then 17, followed by the kind-8 event callback.
                WaitingAuthenticationRouteKt.waitingAuthenticationRoute(null, onNavigate3, onNavigate2, onNavigate, (Function2) onEvent, composer, 28080, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1163502703, changed, -1, "mobile.banking.presentation.account.register.navigation.evraBexRegisterNavigation.<anonymous>.<anonymous> (EvrabexNavigation.kt:218)");
                }
                Object onNavigate = composer.rememberedValue();
                if (onNavigate == Composer.Companion.getEmpty()) {
                    // Selector 11 is built once and passed as the only callback of the
                    // identity-information step.
                    onNavigate = new app.navigation.routes.NavigationActionHandler(this.navController, 11);
                    composer.updateRememberedValue(onNavigate);
                }
                EvrabexIdentifyInformationRouteKt.EvrabexIdentifyInformationRoute(null, (Function1) onNavigate, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-717965392, changed, -1, "mobile.banking.presentation.account.register.navigation.evraBexRegisterNavigation.<anonymous>.<anonymous> (EvrabexNavigation.kt:229)");
                }
                Object onNavigate = composer.rememberedValue();
                if (onNavigate == Composer.Companion.getEmpty()) {
                    // Selector 12 is built once and passed as the only callback of the
                    // EvrabexRaldeRex step.
                    onNavigate = new app.navigation.routes.NavigationActionHandler(this.navController, 12);
                    composer.updateRememberedValue(onNavigate);
                }
                EvrabexRaldeRexKt.EvrabexRaldeRex(null, (Function1) onNavigate, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(814662349, changed, -1, "mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.inquiryChequeOwnerInquiryNavigation.<anonymous>.<anonymous> (InquiryChequeOwnerStatusNavigation.kt:29)");
                }
                Object onEvent = composer.rememberedValue();
                if (onEvent == Composer.Companion.getEmpty()) {
                    // The cheque owner inquiry takes only a two-argument event callback,
                    // NavigationCallback kind 9, created once per slot.
                    onEvent = new NavigationCallback(this.navController, 9);
                    composer.updateRememberedValue(onEvent);
                }
                ChequeOwnerStatusInquiryRouteKt.ChequeOwnerStatusInquiryRoute(null, (Function2) onEvent, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1694411772, changed, -1, "mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.inquiryChequeOwnerInquiryNavigation.<anonymous>.<anonymous> (InquiryChequeOwnerStatusNavigation.kt:44)");
                }
                NavController navController = this.navController;
                boolean changedInstance = composer.changedInstance(navController);
                Object onNavigate = composer.rememberedValue();
                if (changedInstance || onNavigate == Composer.Companion.getEmpty()) {
                    // Selector 21 is rebuilt when the controller instance changes and is the only
                    // callback of the result route.
                    onNavigate = new app.navigation.routes.NavigationActionHandler(navController, 21);
                    composer.updateRememberedValue(onNavigate);
                }
                ChequeOwnerStatusResultUi.ChequeOwnerStatusResultRoute(null, (Function1) onNavigate, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(696438118, changed, -1, "mobile.banking.presentation.notebook.alsavio.navigation.cydeRexNavigation.<anonymous>.<anonymous> (CydeRexNavigation.kt:62)");
                }
                NavController navController = this.navController;
                boolean changedInstance = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                    // Four callbacks are built here: NavigationActions kind 20, selectors 27 and
                    // 28, then NavigationActions kind 21. They are passed to the list route in
                    // that same order.
                    remembered = new NavigationActions(navController, 20);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onAction = (Function0) remembered;
                boolean changedInstance1 = composer.changedInstance(navController);
                Object remembered2 = composer.rememberedValue();
                if (changedInstance1 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new app.navigation.routes.NavigationActionHandler(navController, 27);
                    composer.updateRememberedValue(remembered2);
                }
                Function1 onNavigate = (Function1) remembered2;
                boolean changedInstance2 = composer.changedInstance(navController);
                Object remembered3 = composer.rememberedValue();
                if (changedInstance2 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new app.navigation.routes.NavigationActionHandler(navController, 28);
                    composer.updateRememberedValue(remembered3);
                }
                Function1 onNavigate2 = (Function1) remembered3;
                boolean changedInstance3 = composer.changedInstance(navController);
                Object onAction2 = composer.rememberedValue();
                if (changedInstance3 || onAction2 == Composer.Companion.getEmpty()) {
                    onAction2 = new NavigationActions(navController, 21);
                    composer.updateRememberedValue(onAction2);
                }
                AlsaVioListRouteKt.AlsaVioListRoute(null, onAction, onNavigate, onNavigate2, (Function0) onAction2, composer, 0, 1);
                // Unlike the ZaltaRex inquiry branch, the flag is collected as lifecycle-aware
                // State, so a change in REFRESH_LIST_KEY recomposes this branch. A missing key
                // reads as false.
                State state = FlowExtKt.collectAsStateWithLifecycle(navBackStackEntry.getSavedStateHandle()
                        .getStateFlow("REFRESH_LIST_KEY", Boolean.valueOf(false)), (LifecycleOwner) null,
                        (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer, 0, 7);
                // The Boolean value keys LaunchedEffect. A change from false to true restarts
                // AlsaVioListInitializer, and so does a change from true back to false.
                Object value = state.getValue();
                // composer.changed(state) compares the State object itself, not its value.
                // Reacting to a changed value is left to the LaunchedEffect key.
                boolean invalid = composer.changedInstance(navBackStackEntry) | composer.changedInstance(navController) | composer.changed(state);
                Object effect = composer.rememberedValue();
                if (invalid || effect == Composer.Companion.getEmpty()) {
                    // The initializer receives the entry, the controller, the collected State and
                    // a null fourth argument, and runs as the effect's suspending block.
                    effect = new AlsaVioListInitializer(navBackStackEntry, navController, state, null);
                    composer.updateRememberedValue(effect);
                }
                EffectsKt.LaunchedEffect(value, (Function2) effect, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1599270513, changed, -1, "mobile.banking.presentation.notebook.alsavio.navigation.cydeRexNavigation.<anonymous>.<anonymous> (CydeRexNavigation.kt:114)");
                }
                NavController navController = this.navController;
                boolean changedInstance = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                    // Selectors 23, 24 and 25, then NavigationActions kind 19, then selector 26
                    // are remembered in that order, each checked against the controller.
                    remembered = new app.navigation.routes.NavigationActionHandler(navController, 23);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onNavigate = (Function1) remembered;
                boolean changedInstance1 = composer.changedInstance(navController);
                Object remembered2 = composer.rememberedValue();
                if (changedInstance1 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new app.navigation.routes.NavigationActionHandler(navController, 24);
                    composer.updateRememberedValue(remembered2);
                }
                Function1 onNavigate2 = (Function1) remembered2;
                boolean changedInstance2 = composer.changedInstance(navController);
                Object remembered3 = composer.rememberedValue();
                if (changedInstance2 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new app.navigation.routes.NavigationActionHandler(navController, 25);
                    composer.updateRememberedValue(remembered3);
                }
                Function1 onNavigate3 = (Function1) remembered3;
                boolean changedInstance3 = composer.changedInstance(navController);
                Object remembered4 = composer.rememberedValue();
                if (changedInstance3 || remembered4 == Composer.Companion.getEmpty()) {
                    remembered4 = new NavigationActions(navController, 19);
                    composer.updateRememberedValue(remembered4);
                }
                Function0 onAction = (Function0) remembered4;
                boolean changedInstance4 = composer.changedInstance(navController);
                Object onNavigate4 = composer.rememberedValue();
                if (changedInstance4 || onNavigate4 == Composer.Companion.getEmpty()) {
                    onNavigate4 = new app.navigation.routes.NavigationActionHandler(navController, 26);
                    composer.updateRememberedValue(onNavigate4);
                }
                // AlsaVioSelectRoute receives the callbacks in remember order, with the
                // no-argument action fifth and selector 26 last.
                AlsaVioSelectRouteKt.AlsaVioSelectRoute(null, onNavigate, onNavigate2, onNavigate3, onAction, (Function1) onNavigate4, composer, 0, 1);
                // This is the same refresh flag as in the list branch, but read from this
                // destination's own entry, so setting it on one entry's handle does not affect the
                // other.
                State state = FlowExtKt.collectAsStateWithLifecycle(navBackStackEntry.getSavedStateHandle()
                        .getStateFlow("REFRESH_LIST_KEY", Boolean.valueOf(false)), (LifecycleOwner) null,
                        (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer, 0, 7);
                Object value = state.getValue();
                boolean invalid = composer.changedInstance(navBackStackEntry) | composer.changedInstance(navController) | composer.changed(state);
                Object effect = composer.rememberedValue();
                if (invalid || effect == Composer.Companion.getEmpty()) {
                    // AlsaVioSelectInitializer gets the same kinds of arguments as the list
                    // initializer: the entry, the controller, the collected State and null.
                    effect = new AlsaVioSelectInitializer(navBackStackEntry, navController, state, null);
                    composer.updateRememberedValue(effect);
                }
                EffectsKt.LaunchedEffect(value, (Function2) effect, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // Any classId outside 0 to 27 lands here, so an out-of-range selector renders
            // AddEvdeViaDepositRoute instead of failing.
            default: {
                Composer composer = (Composer) $composer;
                int changed = d_2.g((Integer) $changed, scope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1113149055, changed, -1, "mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation.manageEvdeViaDepositNavigation.<anonymous>.<anonymous> (ManageCardSubDepositNavigation.kt:21)");
                }
                Object onEvent = composer.rememberedValue();
                if (onEvent == Composer.Companion.getEmpty()) {
                    // NavigationCallback kind 10 is built once per slot and is the only callback
                    // of this route.
                    onEvent = new NavigationCallback(this.navController, 10);
                    composer.updateRememberedValue(onEvent);
                }
                DrabeZaScreenKt.AddEvdeViaDepositRoute(null, (Function2) onEvent, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
