/*
 * Forwards the current refresh flag to the BelneLixSelectViewModel of a back stack entry, then
 * resets the flag on the entry. Each invoke makes a new copy through create and runs its body at
 * once with Unit. The body looks up the view model with a Hilt factory on the entry's
 * ViewModelStore and writes refreshState's value under "REFRESH_LIST_KEY" in the view model's
 * SavedStateHandle. If that value is true, it then writes false under the same key through the
 * entry's own getSavedStateHandle.
 */
package app.navigation.composables;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class BelneLixSelectRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavBackStackEntry backStackEntry;
    public final NavController navController;
    public final State refreshState;

    public BelneLixSelectRefreshEffect(final NavBackStackEntry backStackEntry, final NavController navController,
                                              final State refreshState, final Continuation continuation) {
        super(2, continuation);
        this.backStackEntry = backStackEntry;
        this.navController = navController;
        this.refreshState = refreshState;
    }

    @Override
    public Continuation create(final Object value, final Continuation continuation) {
        // The value argument is ignored; the copy keeps only the entry, controller and state.
        return new BelneLixSelectRefreshEffect(this.backStackEntry, this.navController, this.refreshState, continuation);
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        BelneLixSelectRefreshEffect belneLixSelectRefreshEffect = ((BelneLixSelectRefreshEffect) create((CoroutineScope) scope,
                (Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        belneLixSelectRefreshEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NavBackStackEntry backStackEntry = this.backStackEntry;
        Context context = this.navController.getContext();
        ViewModel model;
        try {
            // A lookup that throws leaves model null, so the forwarding write below is skipped.
            model = new ViewModelProvider(backStackEntry.getViewModelStore(),
                    HiltViewModelFactory.create(context, backStackEntry)).get(BelneLixSelectViewModel.class);
        } catch (Exception e) {
            // the view model may not be available for this entry; then nothing is passed on
            e.getMessage();
            model = null;
        }
        BelneLixSelectViewModel belneLixSelectViewModel = (BelneLixSelectViewModel) model;
        if (belneLixSelectViewModel != null) {
            SavedStateHandle handle = belneLixSelectViewModel.savedStateHandle;
            if (handle != null) {
                // The State is read at this moment, so the view model gets whatever value it holds
                // now, true or false.
                handle.set("REFRESH_LIST_KEY", this.refreshState.getValue());
            }
        }
        // The reset runs even when the lookup failed, so a true flag is cleared whether or not it
        // was forwarded. The State must hold a non-null Boolean; null throws on unboxing. For
        // example, true is forwarded as true and then reset to false, while false is forwarded and
        // left alone.
        if ((Boolean) this.refreshState.getValue()) {
            backStackEntry.getSavedStateHandle().set("REFRESH_LIST_KEY", Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
