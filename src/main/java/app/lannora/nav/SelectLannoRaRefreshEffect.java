/*
 * Runs as a coroutine body that hands a Boolean refresh flag to the SelectLannoRaViewModel scoped
 * to a back stack entry and then resets the flag on that entry, following the same steps as
 * LannoRaListRefreshEffect but for SelectLannoRaViewModel. invoke builds a fresh copy via create
 * and executes the body immediately; nothing suspends, so both writes are done when invoke
 * returns.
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

import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class SelectLannoRaRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavBackStackEntry entry;
    public final NavController navController;
    /**
     * Expected to hold a Boolean; it is read twice, once to copy the value and once to decide the
     * reset.
     */
    public final State refreshState;

    public SelectLannoRaRefreshEffect(NavBackStackEntry navBackStackEntry, NavController navController, State state, Continuation continuation) {
        super(2, continuation);
        this.entry = navBackStackEntry;
        this.navController = navController;
        this.refreshState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectLannoRaRefreshEffect(this.entry, this.navController, this.refreshState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SelectLannoRaRefreshEffect selectLannoRaRefreshEffect = (SelectLannoRaRefreshEffect) create(coroutineScope, continuation);
        Unit unitValue2 = Unit.INSTANCE;
        selectLannoRaRefreshEffect.invokeSuspend(unitValue2);
        return unitValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NavBackStackEntry navBackStackEntry = this.entry;
        Context context = this.navController.getContext();
        SelectLannoRaViewModel selectLannoRaViewModel = null;
        try {
            // Asks the entry's ViewModelStore through a Hilt factory built from the controller's
            // context; if that throws, the exception is dropped and the view model update is
            // skipped.
            selectLannoRaViewModel = new ViewModelProvider(navBackStackEntry.getViewModelStore(), HiltViewModelFactory.create(context, navBackStackEntry)).get(SelectLannoRaViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
        State state = this.refreshState;
        SavedStateHandle savedStateHandle;
        if (selectLannoRaViewModel != null && (savedStateHandle = selectLannoRaViewModel.savedStateHandle) != null) {
            savedStateHandle.set("REFRESH_LIST_KEY", state.getValue());
        }
        if (((Boolean) state.getValue()).booleanValue()) {
            // For example, a true flag leaves true in the view model's REFRESH_LIST_KEY and false
            // in the entry's, so the entry no longer holds a pending true; a false flag writes
            // false to the view model only.
            navBackStackEntry.getSavedStateHandle().set("REFRESH_LIST_KEY", Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
