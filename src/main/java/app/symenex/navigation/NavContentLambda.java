/*
 * Supplies the composable body for three navigation destinations, picking a branch by kind each
 * time the host calls it with the animated scope, the back stack entry, a Composer and change
 * flags. Kind 0 draws the destination card select route with four remembered callbacks. It then
 * watches the entry's saved state for a refresh flag and a scan result, and passes each to an
 * effect that copies it into the select view model. Kind 29 hands everything to SymeNexListEntry.
 * Any other kind draws the upsert route and forwards scan results to the upsert view model in the
 * same way. Every instance holds the controller, but the screen navigator is null when the
 * kind-only constructor is used.
 */
package app.symenex.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.vellato.FlowCaseAdapter;
import app.card.compose2.UpsertDestinationCardRouteKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.flow7.DestinationCardSelectRouteKt;
import app.navigation.ScreenNavigator;
import app.navigation.actions.NavigationActionHandler;
import app.navigation.destinations.NavigationActions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class NavContentLambda implements Function4 {
    // 0: destination card select screen, otherwise the upsert screen
    public final int kind;
    /**
     * All branches read this; the select branch also rebuilds its remembered callbacks whenever a
     * different controller instance is passed in.
     */
    public final NavController $controller;
    /**
     * Handed to the select and upsert routes. It is left null by the kind-only constructor, and
     * the kind 29 branch never reads it.
     */
    public final ScreenNavigator $uiState;

    /**
     * Takes the navigator first and fixes kind 1, which falls to the default branch and draws the
     * upsert screen. Both overloads take the same two types, so only the argument order tells this
     * one apart from the next.
     */
    public NavContentLambda(ScreenNavigator uiState, NavController controller) {
        this.kind = 1;
        this.$uiState = uiState;
        this.$controller = controller;
    }

    /**
     * Takes the controller first and fixes kind 0, which selects the card select branch.
     */
    public NavContentLambda(NavController navController, ScreenNavigator screenNavigator) {
        this.kind = 0;
        this.$controller = navController;
        this.$uiState = screenNavigator;
    }

    /**
     * Controller and a kind: kind 29 is the destination card list screen body
     * (SymeNexListEntry).
     */
    public NavContentLambda(NavController navController, int kind) {
        this.kind = kind;
        this.$controller = navController;
        this.$uiState = null;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        int kind = this.kind;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The helper's int result is used here only as the change flags given to the trace
                // call below.
                int changedFlags = androidx.fragment.app.d_2.g((Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(203293283, changedFlags, -1, "mobile.banking.presentation.notebook.symenex.navigation.destinationCardNavigation.<anonymous>.<anonymous> (DestinationCardNavigation.kt:109)");
                }
                NavController navController = this.$controller;
                Boolean backChanged = Boolean.valueOf(composer.changedInstance(navController));
                Object backCallback = composer.rememberedValue();
                // The callback is cached in the composition and rebuilt only when a different
                // controller instance arrives or the slot is still empty, so recompositions keep
                // giving the route the same lambda object.
                if (backChanged.booleanValue() || backCallback == Composer.Companion.getEmpty()) {
                    backCallback = NavigationActionHandler.INSTANCE.openUpsertDestinationCard(navController);
                    composer.updateRememberedValue(backCallback);
                }
                Function1 onBack = (Function1) backCallback;
                Boolean cancelChanged = Boolean.valueOf(composer.changedInstance(navController));
                Object cancelCallback = composer.rememberedValue();
                // Each remember reads the next slot in turn, so these four blocks must keep their
                // order for the cached values to line up across recompositions.
                if (cancelChanged.booleanValue() || cancelCallback == Composer.Companion.getEmpty()) {
                    cancelCallback = NavigationActionHandler.INSTANCE.returnDestinationCardToSender(navController);
                    composer.updateRememberedValue(cancelCallback);
                }
                Function1 onCancel = (Function1) cancelCallback;
                Boolean navigateChanged = Boolean.valueOf(composer.changedInstance(navController));
                Object navigateCallback = composer.rememberedValue();
                if (navigateChanged.booleanValue() || navigateCallback == Composer.Companion.getEmpty()) {
                    navigateCallback = new NavigationActions(navController, 1);
                    composer.updateRememberedValue(navigateCallback);
                }
                Function0 onNavigate = (Function0) navigateCallback;
                Boolean dismissChanged = Boolean.valueOf(composer.changedInstance(navController));
                Object dismissCallback = composer.rememberedValue();
                if (dismissChanged.booleanValue() || dismissCallback == Composer.Companion.getEmpty()) {
                    // The slot is filled with null, so the route gets null as its last callback.
                    dismissCallback = null;
                    composer.updateRememberedValue(dismissCallback);
                }
                Function1 onDismiss = (Function1) dismissCallback;
                DestinationCardSelectRouteKt.DestinationCardSelectRoute(null, onBack, onCancel, onNavigate, this.$uiState, onDismiss, composer, 0, 1);
                // The refresh flag lives in this entry's saved state and reads as false until a
                // value is stored under that key.
                StateFlow stateFlow = navBackStackEntry.getSavedStateHandle().getStateFlow("REFRESH_LIST_KEY", Boolean.FALSE);
                // The three nulls take the library defaults for lifecycle owner, minimum state and
                // context, so collection pauses while the entry is below STARTED.
                State refreshState = FlowExtKt.collectAsStateWithLifecycle(stateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                Object refreshValue = refreshState.getValue();
                // Bitwise | rather than || makes all three change checks run on every composition,
                // so the slots they read stay aligned.
                boolean refreshChanged = composer.changedInstance(navBackStackEntry) | composer.changedInstance(navController) | composer.changed(refreshState);
                Object refreshEffect = composer.rememberedValue();
                if (refreshChanged || refreshEffect == Composer.Companion.getEmpty()) {
                    refreshEffect = new RefreshSymeNexSelectEffect(navBackStackEntry, navController, refreshState, (Continuation) null);
                    composer.updateRememberedValue(refreshEffect);
                }
                // Keyed on the flag's value, so the effect restarts whenever the value flips. A
                // stored true is copied to the view model and reset to false by the effect. That
                // false restarts it once more to copy false, and it then stays idle until the next
                // true.
                EffectsKt.LaunchedEffect(refreshValue, (Function2) refreshEffect, composer, 0);
                // The scan result reads as null until a value is stored under that key in this
                // entry's saved state.
                StateFlow scanResultFlow = navBackStackEntry.getSavedStateHandle().getStateFlow("scanResult", (Object) null);
                boolean scanChanged = composer.changedInstance(navBackStackEntry) | composer.changedInstance(navController);
                Object scanEffect = composer.rememberedValue();
                if (scanChanged || scanEffect == Composer.Companion.getEmpty()) {
                    scanEffect = new ScanResultToSelectEffect(navBackStackEntry, navController, (Continuation) null);
                    composer.updateRememberedValue(scanEffect);
                }
                // The adapter is built from the scan flow and the remembered effect, then
                // collected under the lifecycle; the State it returns is never read.
                FlowExtKt.collectAsStateWithLifecycle((Flow) new FlowCaseAdapter(26, scanResultFlow, (Function2) scanEffect), (Object) null, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 48, 14);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 29:
                Composer listComposer = (Composer) composerArg;
                androidx.fragment.app.d_2.g((Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                // This branch only delegates: it does no tracing and ignores the helper's result.
                SymeNexListEntryKt.SymeNexListEntry(this.$controller, navBackStackEntry, listComposer, 0);
                return Unit.INSTANCE;
            default:
                Composer upsertComposer = (Composer) composerArg;
                int upsertChangedFlags = androidx.fragment.app.d_2.g((Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-354690780, upsertChangedFlags, -1, "mobile.banking.presentation.notebook.symenex.navigation.destinationCardNavigation.<anonymous>.<anonymous> (DestinationCardNavigation.kt:175)");
                }
                Object value = upsertComposer.rememberedValue();
                NavController upsertController = this.$controller;
                // Unlike the select branch, this callback is cached only when the slot is empty
                // and is not keyed on the controller.
                if (value == Composer.Companion.getEmpty()) {
                    value = new NavigationActions(upsertController, 2);
                    upsertComposer.updateRememberedValue(value);
                }
                Function0 onUpsertNavigate = (Function0) value;
                UpsertDestinationCardRouteKt.UpsertDestinationCardRoute(null, this.$uiState, onUpsertNavigate, upsertComposer, 384, 1);
                // Scan results for the upsert screen arrive under the same key in this entry's
                // saved state and also start as null.
                StateFlow upsertScanFlow = navBackStackEntry.getSavedStateHandle().getStateFlow("scanResult", (Object) null);
                Boolean entryChanged = Boolean.valueOf(upsertComposer.changedInstance(navBackStackEntry));
                // The effect is rebuilt when either the entry or the controller instance changes,
                // and both checks run because | does not short-circuit.
                Boolean upsertChanged = entryChanged | upsertComposer.changedInstance(upsertController);
                Object upsertEffect = upsertComposer.rememberedValue();
                if (upsertChanged || upsertEffect == Composer.Companion.getEmpty()) {
                    upsertEffect = new ScanResultToUpsertEffect(navBackStackEntry, upsertController, (Continuation) null);
                    upsertComposer.updateRememberedValue(upsertEffect);
                }
                // Collected the same way as in the select branch, but here the effect writes into
                // the upsert view model.
                FlowExtKt.collectAsStateWithLifecycle((Flow) new FlowCaseAdapter(26, upsertScanFlow, (Function2) upsertEffect), (Object) null, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, upsertComposer, 48, 14);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
