package converterresult;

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

import mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel;

/**
 * Written from its caller (the account converter destination of NavComposableLambda): passes the
 * notebook item that the search screen left on this entry (PurposeNavigator, Convert) on to the
 * converter view model's saved state under the same key, which LoadSelectedNoteBookItem watches.
 */
public final class ReturnResultEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavBackStackEntry entry;
    public final NavController navController;
    public final State selectedItemState;

    public ReturnResultEffect(NavBackStackEntry navBackStackEntry, NavController navController, State state, Continuation continuation) {
        super(2, continuation);
        this.entry = navBackStackEntry;
        this.navController = navController;
        this.selectedItemState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReturnResultEffect(this.entry, this.navController, this.selectedItemState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReturnResultEffect effect = (ReturnResultEffect) create((CoroutineScope) obj, (Continuation) obj2);
        effect.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.navController.getContext();
        AccountConverterViewModel accountConverterViewModel = null;
        try {
            accountConverterViewModel = new ViewModelProvider(this.entry.getViewModelStore(), HiltViewModelFactory.create(context, this.entry)).get(AccountConverterViewModel.class);
        } catch (Exception e) {
            // the view model may not be available for this entry; then nothing is passed on
            e.getMessage();
        }
        SavedStateHandle savedStateHandle;
        if (accountConverterViewModel != null && (savedStateHandle = accountConverterViewModel.getSavedStateHandle()) != null) {
            savedStateHandle.set("selected_note_book_item_number_to_convert_key", this.selectedItemState.getValue());
        }
        return Unit.INSTANCE;
    }
}
