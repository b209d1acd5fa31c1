/*
 * Coroutine body that stores the route of the navigation controller's current destination in the
 * view model, and that never suspends. invoke goes through create to build a fresh copy bound to
 * the given continuation, then runs invokeSuspend on it at once with Unit. Both the view model and
 * the controller are carried over unchanged into each copy.
 */
package app.navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.viewmodel.ComposeActivityViewModel;
import kotlin.ResultKt;

public final class RouteTrackingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivityViewModel viewModel;
    public final NavHostController navController;

    public RouteTrackingSuspendLambda(ComposeActivityViewModel composeActivityViewModel, NavHostController navHostController, Continuation continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, continuation);

        this.viewModel = composeActivityViewModel;
        this.navController = navHostController;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RouteTrackingSuspendLambda(this.viewModel, this.navController, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument only has to cast; the body never uses it.
        return ((RouteTrackingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        ComposeActivityViewModel composeActivityViewModel = this.viewModel;
        // With a null view model the body does nothing and still completes with Unit.
        if (composeActivityViewModel != null) {
            // Store the route of the current back stack destination ("null" when there is none)
            NavBackStackEntry currentBackStackEntry = this.navController.getCurrentBackStackEntry();
            NavDestination destination = currentBackStackEntry != null ? currentBackStackEntry.getDestination() : null;
            // String.valueOf turns a missing entry, destination or route into the text "null", so
            // the view model's only String var (exitMessageText, read by nothing else) is never null after this.
            composeActivityViewModel.setExitMessageText(String.valueOf(destination != null ? destination.getRoute() : null));
        }
        return Unit.INSTANCE;
    }
}
