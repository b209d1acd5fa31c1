/*
 * Runs as a coroutine body that passes a Boolean refresh flag to the LannoRaListViewModel held by
 * a back stack entry, then clears the flag on that entry. The view model is looked up through the
 * entry's ViewModelStore with a Hilt factory, so an instance already in that store is reused
 * rather than rebuilt. invoke creates a fresh copy and runs the body at once, since it never
 * suspends.
 */
package app.lannora.nav;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class LannoRaListRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavBackStackEntry entry;
    public final NavController navController;
    public final State refreshState;

    public LannoRaListRefreshEffect(NavBackStackEntry navBackStackEntry, NavController navController, State state, Continuation continuation) {
        super(2, continuation);
        this.entry = navBackStackEntry;
        this.navController = navController;
        this.refreshState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LannoRaListRefreshEffect(this.entry, this.navController, this.refreshState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        LannoRaListRefreshEffect lannoRaListRefreshEffect = (LannoRaListRefreshEffect) create(coroutineScope, continuation);
        Unit unitValue2 = Unit.INSTANCE;
        lannoRaListRefreshEffect.invokeSuspend(unitValue2);
        return unitValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NavBackStackEntry navBackStackEntry = this.entry;
        Context context = this.navController.getContext();
        LannoRaListViewModel lannoRaListViewModel = null;
        // A failed lookup is swallowed: the view model stays null and its update is skipped, while
        // the reset below still runs.
        try {
            lannoRaListViewModel = new ViewModelProvider(navBackStackEntry.getViewModelStore(), HiltViewModelFactory.create(context, navBackStackEntry)).get(LannoRaListViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
        State state = this.refreshState;
        SavedStateHandle savedStateHandle;
        if (lannoRaListViewModel != null && (savedStateHandle = lannoRaListViewModel.savedStateHandle) != null) {
            // The view model's own saved state receives the flag's current value under
            // REFRESH_LIST_KEY, whether true or false.
            savedStateHandle.set("REFRESH_LIST_KEY", state.getValue());
        }
        // Only a true flag is cleared on the entry: with true the view model gets true and the
        // entry's key is set to false, so the request is consumed once; with false the entry is
        // left untouched. A null or non-Boolean value throws here.
        if (((Boolean) state.getValue()).booleanValue()) {
            navBackStackEntry.getSavedStateHandle().set("REFRESH_LIST_KEY", Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
