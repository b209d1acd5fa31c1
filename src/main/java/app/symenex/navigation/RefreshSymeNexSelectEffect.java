/*
 * Mirrors a refresh flag from a back stack entry's saved state into the
 * DestinationCardSelectViewModel's saved state, and resets the entry's flag after a true.
 * NavContentLambda's select branch launches it keyed on the flag's value, so each change of the
 * flag runs it once.
 */
package app.symenex.navigation;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel;
import kotlin.ResultKt;

public final class RefreshSymeNexSelectEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavBackStackEntry $it;
    public final State $refreshState;
    public final NavController $controller;

    /**
     * Keeps the entry, the controller and the observed flag state; the continuation goes to
     * SuspendLambda with arity 2.
     */
    public RefreshSymeNexSelectEffect(NavBackStackEntry navBackStackEntry, NavController navController, State state, Continuation continuation) {
        super(2, continuation);
        this.$it = navBackStackEntry;
        this.$controller = navController;
        this.$refreshState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a new instance for each run from the same captured values and ignores the scope
        // argument.
        return new RefreshSymeNexSelectEffect(this.$it, this.$controller, this.$refreshState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the new instance at once and returns whatever invokeSuspend returns. That is Unit
        // on every path, since nothing suspends.
        return ((RefreshSymeNexSelectEffect) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NavBackStackEntry entry = this.$it;
        NavController controller = this.$controller;
        // The controller is used only for its Context, which the Hilt factory needs.
        Context context = controller.getContext();
        ViewModel viewModel = null;
        try {
            ViewModelStore viewModelStore = entry.getViewModelStore();
            ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelFactory.create(context, entry);
            // The provider is scoped to the entry's store, so the select screen's existing view
            // model for this entry is reused when there is one.
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, hiltViewModelFactory);
            DestinationCardSelectViewModel selectViewModel = viewModelProvider.get(DestinationCardSelectViewModel.class);
            viewModel = selectViewModel;
        } catch (Exception e) {
            // If the view model cannot be obtained it stays null. The copy is then skipped, but
            // the reset below still happens.
            e.getMessage();
        }
        DestinationCardSelectViewModel destinationCardSelectViewModel = (DestinationCardSelectViewModel) viewModel;
        State refreshState = this.$refreshState;
        if (destinationCardSelectViewModel != null) {
            SavedStateHandle savedStateHandle = destinationCardSelectViewModel.savedStateHandle;
            if (savedStateHandle != null) {
                // The value written is whatever the state holds at this moment, either false or
                // true.
                savedStateHandle.set("REFRESH_LIST_KEY", refreshState.getValue());
            }
        }
        // Only a true is reset. On the follow-up run caused by this reset the value is false, so
        // nothing is written to the entry.
        if (((Boolean) refreshState.getValue()).booleanValue()) {
            entry.getSavedStateHandle().set("REFRESH_LIST_KEY", Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
