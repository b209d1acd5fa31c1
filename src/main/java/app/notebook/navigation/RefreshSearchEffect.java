/*
 * Coroutine body that carries a refresh flag into the notebook search screen: it resolves
 * NotebookSearchViewModel from the back-stack entry's ViewModelStore through the Hilt factory and
 * writes the current flag under REFRESH_LIST_KEY into that view model's SavedStateHandle. When the
 * flag is true, it also resets the same key to false in the entry's own SavedStateHandle, so the
 * request is consumed once. create and invoke start a new instance for each launch, and the body
 * never suspends.
 */
package app.notebook.navigation;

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

import app.core.coroutines.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.notebook.search.NotebookSearchViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshSearchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavBackStackEntry backStackEntry;
    public final NavController navController;
    public final State refreshState;

    public RefreshSearchEffect(NavBackStackEntry backStackEntry, NavController navController, State refreshState, Continuation continuation) {
        super(2, continuation);
        this.backStackEntry = backStackEntry;
        this.navController = navController;
        this.refreshState = refreshState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshSearchEffect(this.backStackEntry, this.navController, this.refreshState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshSearchEffect) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object state = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        NavBackStackEntry backStackEntry = this.backStackEntry;
        Context context = this.navController.getContext();
        ViewModel viewModel = null;

        // Any failure to get the view model is swallowed and leaves it null; the flag is then not
        // forwarded, but the reset below still runs.
        try {
            ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, HiltViewModelFactory.create(context, backStackEntry));
            viewModel = viewModelProvider.get(NotebookSearchViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
        NotebookSearchViewModel viewModel2 = (NotebookSearchViewModel) viewModel;

        State refreshState = this.refreshState;
        if (viewModel2 != null) {
            SavedStateHandle savedState = viewModel2.savedStateHandle;
            // A null handle only skips the forward.
            if (savedState != null) {
                savedState.set("REFRESH_LIST_KEY", refreshState.getValue());
            }
        }
        // Example: a true flag writes true into the view model's handle, then false into the
        // entry's handle; a false flag writes false to the view model and leaves the entry
        // untouched.
        if (((Boolean) refreshState.getValue()).booleanValue()) {
            backStackEntry.getSavedStateHandle().set("REFRESH_LIST_KEY", Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
