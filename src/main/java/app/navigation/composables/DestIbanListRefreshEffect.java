/*
 * Forwards the current refresh flag to the DestIbanListViewModel of a back stack entry and then
 * clears it on the entry. invoke builds a new copy with create and runs its body at once with
 * Unit. The body resolves the view model through a ViewModelProvider with a Hilt factory from the
 * NavController's context and stores refreshState's value under "REFRESH_LIST_KEY" in that view
 * model's SavedStateHandle. When the value is true, it sets the same key to false in the entry's
 * SavedStateHandle.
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

import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class DestIbanListRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavBackStackEntry backStackEntry;
    public final NavController navController;
    public final State refreshState;

    public DestIbanListRefreshEffect(final NavBackStackEntry backStackEntry, final NavController navController,
                                     final State refreshState, final Continuation continuation) {
        super(2, continuation);
        this.backStackEntry = backStackEntry;
        this.navController = navController;
        this.refreshState = refreshState;
    }

    @Override
    public Continuation create(final Object value, final Continuation continuation) {
        // The value argument is dropped; only the captured entry, controller and state are copied.
        return new DestIbanListRefreshEffect(this.backStackEntry, this.navController, this.refreshState, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        var result = (DestIbanListRefreshEffect) create((CoroutineScope) scope,
                (Continuation) continuation);
        var unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object value) {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        NavBackStackEntry backStackEntry = this.backStackEntry;
        Context context = this.navController.getContext();
        ViewModel model;
        try {
            // The provider reuses a DestIbanListViewModel already in the entry's store or creates
            // one, so each run targets the same instance for that entry.
            model = new ViewModelProvider(backStackEntry.getViewModelStore(),
                    HiltViewModelFactory.create(context, backStackEntry)).get(DestIbanListViewModel.class);
        } catch (Exception e) {
            // the view model may not be available for this entry; then nothing is passed on
            e.getMessage();
            // With model null, both the cast below and the handle write are bypassed.
            model = null;
        }
        var destIbanListViewModel = (DestIbanListViewModel) model;
        if (destIbanListViewModel != null) {
            SavedStateHandle handle = destIbanListViewModel.savedStateHandle;
            if (handle != null) {
                // The value is forwarded as read, so false also overwrites any earlier true in the
                // view model's handle.
                handle.set("REFRESH_LIST_KEY", refreshState.getValue());
            }
        }
        // The clearing step does not depend on the lookup succeeding; a null value in the State
        // fails the Boolean unboxing.
        if (((Boolean) refreshState.getValue())) {
            // Writing false means a later run with an unchanged entry handle starts from a cleared
            // flag. For example, a true State gives the view model true and leaves the entry
            // holding false.
            backStackEntry.getSavedStateHandle().set("REFRESH_LIST_KEY", Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
