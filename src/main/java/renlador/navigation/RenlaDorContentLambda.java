/*
 * Composable destination body for two navigation routes: type 0 shows RenlaDorScreen, and any
 * other value shows RenlaDorConfirmRoute, each fed the stored NavController and AddLoanAction.
 * invoke receives the animated scope, back stack entry, Composer and changed flags as untyped
 * arguments and casts them. The callbacks it builds are kept in Composer slots so they are rebuilt
 * only when their inputs change. Trace events wrap each body when Compose tracing is on.
 */
package renlador.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.navigation.AddLoanAction;
import app.navigation.actions.NavigationActionHandler;
import app.ui.alert.RenlaDorConfirmRouteKt;
import app.ui.screen.RenlaDorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import navigation.actions.NavigationAction;
import navigation.actions.NavigationCallback;

public final class RenlaDorContentLambda implements Function4 {
    // selects which destination this lambda renders
    public final int type;
    public final NavController navController;
    public final AddLoanAction content;

    public RenlaDorContentLambda(NavController navController, AddLoanAction content, int type) {
        this.type = type;
        this.navController = navController;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int type = this.type;
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer2 = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (type) {
            case 0: {
                int intValue = androidx.fragment.app.d_2.g(changed, composable, "$this$composable", it, "it");
                // Trace start and end are paired and both guarded by isTraceInProgress, so nothing
                // is recorded when tracing is off.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(388197273, intValue, -1, "mobile.banking.presentation.cheque.deposit.navigation.renlaDorNavigation.<anonymous>.<anonymous> (RenlaDorNavigation.kt:78)");
                }
                NavController navController = this.navController;
                // Rebuilds the remembered callback only when the NavController instance differs
                // from the last composition or the slot is still empty, then stores it so later
                // recompositions reuse it.
                boolean changedInstance = composer2.changedInstance(navController);
                Object rememberedValue = composer2.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = NavigationActionHandler.INSTANCE.openLorviNixDetails(navController);
                    composer2.updateRememberedValue(rememberedValue);
                }
                // The remembered value must be a Function1 here, or the cast throws.
                RenlaDorScreenKt.RenlaDorScreen(null, (kotlin.jvm.functions.Function1) rememberedValue, this.content, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = androidx.fragment.app.d_2.g(changed, composable, "$this$composable", it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1723571002, intValue, -1, "mobile.banking.presentation.cheque.deposit.navigation.renlaDorNavigation.<anonymous>.<anonymous> (RenlaDorNavigation.kt:61)");
                }
                NavController navController = this.navController;
                boolean changedInstance = composer2.changedInstance(navController);
                Object rememberedValue = composer2.rememberedValue();
                // Same remember pattern as type 0, keyed on the NavController alone.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NavigationAction(navController, 13);
                    composer2.updateRememberedValue(rememberedValue);
                }
                // The NavigationAction stored above is used as a no-argument callback.
                kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) rememberedValue;
                AddLoanAction addLoanAction = this.content;
                // Uses | rather than || so both change checks run every time, keeping the
                // Composer's record of both inputs current; a change to either the AddLoanAction
                // or the NavController rebuilds the graph callback.
                boolean changedArgs = composer2.changed(addLoanAction) | composer2.changedInstance(navController);
                // Reads the slot after the one read for actionCallback, so the order of the two
                // remember steps must stay fixed between compositions.
                Object rememberedValue2 = composer2.rememberedValue();
                if (changedArgs || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new RenlaDorNavGraph(addLoanAction, navController);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                // The trailing 0 and 1 are the changed and default masks, with 1 marking the
                // first, null argument as taking its default.
                RenlaDorConfirmRouteKt.RenlaDorConfirmRoute(null, actionCallback, (kotlin.jvm.functions.Function1) rememberedValue2, composer2, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
