/*
 * Copies the current value of a refresh flag held for a back stack entry into the
 * SymeNexListViewModel's saved state, then clears the entry's flag once a true has been handled.
 * It runs as a coroutine body: invoke builds a fresh copy through create and runs it straight
 * away, and nothing in the body suspends.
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

import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel;
import kotlin.ResultKt;

public final class RefreshSymeNexListEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavBackStackEntry $entry;
    public final State $refreshState;
    public final NavController $controller;

    /**
     * Arity 2 matches invoke, which receives a scope and a continuation.
     */
    public RefreshSymeNexListEffect(NavBackStackEntry entry, NavController controller, State refreshState, Continuation continuation) {
        super(2, continuation);
        this.$entry = entry;
        this.$controller = controller;
        this.$refreshState = refreshState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NavBackStackEntry entry = this.$entry;
        NavController navController = this.$controller;
        State refreshState = this.$refreshState;
        return new RefreshSymeNexListEffect(entry, navController, refreshState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        RefreshSymeNexListEffect effect = (RefreshSymeNexListEffect) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned. Because the body never
        // suspends, it has already finished by this point.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure.
        ResultKt.throwOnFailure(result);
        NavBackStackEntry entry = this.$entry;
        NavController controller = this.$controller;
        Context context = controller.getContext();
        ViewModel viewModel = null;
        try {
            // Using the entry's own store means an existing list view model for this entry is
            // returned instead of a new one being created.
            ViewModelStore viewModelStore = entry.getViewModelStore();
            ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelFactory.create(context, entry);
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, hiltViewModelFactory);
            SymeNexListViewModel listViewModel = viewModelProvider.get(SymeNexListViewModel.class);
            viewModel = listViewModel;
        } catch (Exception e) {
            // Any failure to get the view model is swallowed and leaves it null. The copy below is
            // then skipped, but the reset still runs.
            e.getMessage();
        }
        SymeNexListViewModel symeNexListViewModel = (SymeNexListViewModel) viewModel;
        State refreshState = this.$refreshState;
        if (symeNexListViewModel != null) {
            SavedStateHandle savedStateHandle = symeNexListViewModel.savedStateHandle;
            if (savedStateHandle != null) {
                savedStateHandle.set("REFRESH_LIST_KEY", refreshState.getValue());
            }
        }
        // Setting the entry back to false after a true lets a later true count as a new value. For
        // example, true is copied and the entry returns to false, and that false is what a caller
        // keyed on the value sees next.
        if (((Boolean) refreshState.getValue()).booleanValue()) {
            entry.getSavedStateHandle().set("REFRESH_LIST_KEY", Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
