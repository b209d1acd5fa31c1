/*
 * Composable body of the notebook-type list destination: on each composition it builds, or takes
 * from the Composer's remembered slots, a callback that routes to the list, create, edit and view
 * screens and a navigation action bound to the NavController, then renders
 * ManageNotebookTypeListRoute with both. The two remember steps always run in the same order, so
 * the slot table sees the callback first and the navigation action second on every recomposition;
 * reordering them or making one conditional would mismatch the slots. Trace events bracket the
 * body only while a Compose trace is in progress.
 */
package app.notebook.navigation;

import navigation.actions.NavigationAction;
import app.navigation.ScreenNavigator;
import app.navigation.selection.RouteSelectionAction;
import callback.adapter.ManageNotebookTypeListRouteKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class NotebookTypeListDestination implements Function4 {
    public final ScreenNavigator listRoute;
    public final ScreenNavigator createRoute;
    public final ScreenNavigator editRoute;
    public final ScreenNavigator viewRoute;
    public final NavController navController;

    public NotebookTypeListDestination(ScreenNavigator listRoute, ScreenNavigator createRoute, ScreenNavigator editRoute, ScreenNavigator viewRoute, NavController navController) {
        this.listRoute = listRoute;
        this.createRoute = createRoute;
        this.editRoute = editRoute;
        this.viewRoute = viewRoute;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) p1;
        NavBackStackEntry it = (NavBackStackEntry) p2;
        Composer $composer = (Composer) p3;
        // Both receivers must be non-null; Intrinsics throws otherwise.
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // $changed comes from the caller and is used here only for the trace start.
        int $changed = ((Integer) p4).intValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(6507744, $changed, -1, "mobile.banking.presentation.notebook.navigation.manageNotebookTypeListNavigation.<anonymous>.<anonymous> (NotebookNavigation.kt:42)");
        }

        // The first composition finds the Empty marker and creates the callback; later
        // recompositions get the stored instance back, so the route receives the same object each
        // time.
        Object callbackValue = $composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (callbackValue == companion.getEmpty()) {
            RouteSelectionAction callback = new RouteSelectionAction(this.listRoute, this.createRoute, this.editRoute, this.viewRoute, 5);
            $composer.updateRememberedValue(callback);
            callbackValue = callback;
        }
        Function1 onNavigateToTransaction = (Function1) callbackValue;

        // Same remember pattern, in the slot after the callback.
        Object navValue = $composer.rememberedValue();
        if (navValue == companion.getEmpty()) {
            navValue = new NavigationAction(this.navController, 8);
            $composer.updateRememberedValue(navValue);
        }

        ManageNotebookTypeListRouteKt.ManageNotebookTypeListRoute((Function0) navValue, onNavigateToTransaction, $composer, 54);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
