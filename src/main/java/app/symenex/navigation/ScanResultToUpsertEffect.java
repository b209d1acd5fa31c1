/*
 * Forwards a card scan result read from a back stack entry's saved state to the
 * UpsertDestinationCardViewModel's saved state under the same key. NavContentLambda's upsert
 * branch pairs this effect with the entry's scan result flow. Each value goes into a fresh
 * instance through create and is handled once by invokeSuspend, and a null value is ignored.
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
import mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardViewModel;
import kotlin.ResultKt;

public final class ScanResultToUpsertEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted value for this run only. Create fills it before invokeSuspend reads it,
     * and it may be null.
     */
    public Object scanResult;
    public final NavBackStackEntry $it;
    public final NavController $controller;

    public ScanResultToUpsertEffect(NavBackStackEntry navBackStackEntry, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.$it = navBackStackEntry;
        this.$controller = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The captured entry and controller are shared by every copy, but each copy carries its
        // own scan value.
        ScanResultToUpsertEffect effect = new ScanResultToUpsertEffect(this.$it, this.$controller, continuation);
        effect.scanResult = value;
        return effect;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the new instance at once. A value that is not a CardScanResponseDomainEntity fails
        // the cast with ClassCastException.
        return ((ScanResultToUpsertEffect) this.create((CardScanResponseDomainEntity) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CardScanResponseDomainEntity cardScanResponseDomainEntity = (CardScanResponseDomainEntity) this.scanResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null value, such as the flow's starting one, skips the view model lookup entirely.
        if (cardScanResponseDomainEntity != null) {
            NavBackStackEntry entry = this.$it;
            NavController controller = this.$controller;
            // The controller supplies only the Context that the Hilt factory needs.
            Context context = controller.getContext();
            ViewModel viewModel = null;
            try {
                ViewModelStore viewModelStore = entry.getViewModelStore();
                ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelFactory.create(context, entry);
                // Scoped to the entry's store, so the upsert view model already tied to this entry
                // is reused when there is one.
                ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, hiltViewModelFactory);
                UpsertDestinationCardViewModel upsertViewModel = viewModelProvider.get(UpsertDestinationCardViewModel.class);
                viewModel = upsertViewModel;
            } catch (Exception e) {
                // A failure here is swallowed, the view model stays null, and the scan result is
                // not passed on.
                e.getMessage();
            }
            UpsertDestinationCardViewModel upsertDestinationCardViewModel = (UpsertDestinationCardViewModel) viewModel;
            if (upsertDestinationCardViewModel != null) {
                SavedStateHandle savedStateHandle = upsertDestinationCardViewModel.savedStateHandle;
                if (savedStateHandle != null) {
                    // Stored under the same key the entry uses. The entry's copy is left as it is,
                    // so it is not consumed by this write.
                    savedStateHandle.set("scanResult", cardScanResponseDomainEntity);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
