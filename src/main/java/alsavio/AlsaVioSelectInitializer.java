/*
 * Suspend lambda that copies a Boolean refresh flag from a Compose state into
 * AlsaVioSelectViewModel's saved state under REFRESH_LIST_KEY. If the flag is true, it then sets
 * the flag to false in the back-stack entry's saved state handle. The view model comes from that
 * entry's ViewModelStore through a Hilt factory, so it is the instance scoped to this destination.
 */
package alsavio;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Works the same way as AlsaVioListInitializer, but targets AlsaVioSelectViewModel. Both
 * use the same saved state key, so a change to the key must be made in both classes.
 */
public final class AlsaVioSelectInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavBackStackEntry entry;
    public final NavController controller;
    /**
     * Its value must be a Boolean; both the write and the check below read it again.
     */
    public final State refreshState;

    public AlsaVioSelectInitializer(
            NavBackStackEntry navBackStackEntry,
            NavController navController,
            State state,
            Continuation continuation) {
        super(2, continuation);
        this.entry = navBackStackEntry;
        this.controller = navController;
        this.refreshState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavController navController = controller;
        State state = refreshState;
        // The scope argument is not kept; each new instance reuses the same entry, controller and
        // state.
        return new AlsaVioSelectInitializer(entry, navController, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        AlsaVioSelectInitializer alsaVioSelectInitializer = (AlsaVioSelectInitializer) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        alsaVioSelectInitializer.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewModel viewModel;
        SavedStateHandle savedStateHandle;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NavBackStackEntry navBackStackEntry = entry;
        // Only the context comes from the controller; the store and the saved-state owner both
        // come from the entry.
        Context context = controller.getContext();
        try {
            viewModel = new ViewModelProvider(navBackStackEntry.getViewModelStore(), HiltViewModelFactory.create(context, navBackStackEntry)).get(AlsaVioSelectViewModel.class);
        } catch (Exception e) {
            e.getMessage();
            viewModel = null;
        }
        AlsaVioSelectViewModel alsaVioSelectViewModel = (AlsaVioSelectViewModel) viewModel;
        State state = refreshState;
        // The write needs both the view model and its handle to be non-null, and it stores the
        // flag's object as it is, false included.
        if (!(alsaVioSelectViewModel == null || (savedStateHandle = alsaVioSelectViewModel.savedStateHandle) == null)) {
            savedStateHandle.set("REFRESH_LIST_KEY", state.getValue());
        }
        // The cast fails if the state holds null or a non-Boolean; a true value is then replaced
        // by false in the entry's handle.
        if (((Boolean) state.getValue()).booleanValue()) {
            navBackStackEntry.getSavedStateHandle().set("REFRESH_LIST_KEY", Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
