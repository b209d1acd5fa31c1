/*
 * Forwards a card scan result read from a back stack entry's saved state to the
 * DestinationCardSelectViewModel's saved state under the same key. For each emitted value, create
 * stores it in a fresh instance and invokeSuspend handles it; a null value does nothing.
 * NavContentLambda's select branch pairs this effect with the entry's scan result flow.
 */
package app.symenex.navigation;

import android.content.Context;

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

import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity;
import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel;
import kotlin.ResultKt;

public final class ScanResultToSelectEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value this run handles. It is set by create just before invokeSuspend and is expected to
     * be a CardScanResponseDomainEntity or null.
     */
    public Object scanResult;
    public final NavBackStackEntry $it;
    public final NavController $controller;

    public ScanResultToSelectEffect(NavBackStackEntry navBackStackEntry, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.$it = navBackStackEntry;
        this.$controller = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance for each emission keeps every value in its own coroutine object rather
        // than in one shared field.
        ScanResultToSelectEffect effect = new ScanResultToSelectEffect(this.$it, this.$controller, continuation);
        effect.scanResult = value;
        return effect;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast throws ClassCastException if something of another type was stored under the
        // key.
        return ((ScanResultToSelectEffect) this.create((CardScanResponseDomainEntity) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CardScanResponseDomainEntity cardScanResponseDomainEntity = (CardScanResponseDomainEntity) this.scanResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The flow starts at null, so that first emission is skipped and the view model is looked
        // up only once a real result exists.
        if (cardScanResponseDomainEntity != null) {
            NavBackStackEntry entry = this.$it;
            NavController controller = this.$controller;
            Context context = controller.getContext();
            ViewModel viewModel = null;
            try {
                ViewModelStore viewModelStore = entry.getViewModelStore();
                ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelFactory.create(context, entry);
                // Because the provider uses this entry's own store, the select view model already
                // serving this entry is the one returned.
                ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, hiltViewModelFactory);
                DestinationCardSelectViewModel selectViewModel = viewModelProvider.get(DestinationCardSelectViewModel.class);
                viewModel = selectViewModel;
            } catch (Exception e) {
                // An exception here leaves the view model null, and the result is then dropped
                // without any error being raised.
                e.getMessage();
            }
            DestinationCardSelectViewModel destinationCardSelectViewModel = (DestinationCardSelectViewModel) viewModel;
            if (destinationCardSelectViewModel != null) {
                SavedStateHandle savedStateHandle = destinationCardSelectViewModel.savedStateHandle;
                if (savedStateHandle != null) {
                    // The entry's own scanResult is not cleared, so the same result stays there
                    // after it has been forwarded.
                    savedStateHandle.set("scanResult", cardScanResponseDomainEntity);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
