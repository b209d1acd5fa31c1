/*
 * Suspend lambda that hands a Boolean refresh flag to the list screen's view model. It gets
 * AlsaVioListViewModel from the back-stack entry's ViewModelStore through the Hilt factory. It
 * writes the flag's value under REFRESH_LIST_KEY into that view model's saved state handle. When
 * the value is true, it then sets the same key to false in the entry's own saved state handle.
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

import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AlsaVioListInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavBackStackEntry entry;
    public final NavController controller;
    /**
     * Must hold a Boolean, because its value is cast to Boolean below; null or any other type
     * fails there.
     */
    public final State refreshState;

    public AlsaVioListInitializer(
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
        return new AlsaVioListInitializer(entry, navController, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        AlsaVioListInitializer alsaVioListInitializer = (AlsaVioListInitializer) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        alsaVioListInitializer.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewModel viewModel;
        SavedStateHandle savedStateHandle;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NavBackStackEntry navBackStackEntry = entry;
        Context context = controller.getContext();
        try {
            // ViewModelProvider returns the instance already in the entry's store if there is one,
            // and only asks the Hilt factory to create one when there is none.
            viewModel = new ViewModelProvider(navBackStackEntry.getViewModelStore(), HiltViewModelFactory.create(context, navBackStackEntry)).get(AlsaVioListViewModel.class);
        } catch (Exception e) {
            e.getMessage();
            viewModel = null;
        }
        AlsaVioListViewModel alsaVioListViewModel = (AlsaVioListViewModel) viewModel;
        State state = refreshState;
        // A false flag is written too; only a missing view model or a missing handle skips the
        // write.
        if (!(alsaVioListViewModel == null || (savedStateHandle = alsaVioListViewModel.savedStateHandle) == null)) {
            savedStateHandle.set("REFRESH_LIST_KEY", state.getValue());
        }
        // Only a true value triggers the reset; a false value leaves the entry's key untouched.
        if (((Boolean) state.getValue()).booleanValue()) {
            navBackStackEntry.getSavedStateHandle().set("REFRESH_LIST_KEY", Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
