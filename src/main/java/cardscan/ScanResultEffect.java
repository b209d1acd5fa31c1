package cardscan;

import android.content.Context;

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

import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity;
import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel;

/**
 * Written from its caller (the insert-card destination of NavComposableLambda): the same as the
 * notebook scan effects, aimed at the insert-card view model, which watches "scanResult".
 */
public final class ScanResultEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scanResult;
    public final NavBackStackEntry backStackEntry;
    public final NavController navController;

    public ScanResultEffect(final NavBackStackEntry backStackEntry, final NavController navController,
                            final Continuation continuation) {
        super(2, continuation);
        this.backStackEntry = backStackEntry;
        this.navController = navController;
    }

    @Override
    public Continuation create(final Object value, final Continuation continuation) {
        ScanResultEffect effect = new ScanResultEffect(this.backStackEntry, this.navController, continuation);
        effect.scanResult = value;
        return effect;
    }

    @Override
    public Object invoke(final Object value, final Object continuation) {
        ScanResultEffect effect = (ScanResultEffect) create((CardScanResponseDomainEntity) value, (Continuation) continuation);
        effect.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        CardScanResponseDomainEntity cardScanResponseDomainEntity = (CardScanResponseDomainEntity) this.scanResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A null result skips the view model lookup.
        if (cardScanResponseDomainEntity != null) {
            Context context = this.navController.getContext();
            ViewModel model;
            try {
                model = new ViewModelProvider(this.backStackEntry.getViewModelStore(),
                        HiltViewModelFactory.create(context, this.backStackEntry)).get(InsertNewCardFormRouteViewModel.class);
            } catch (Exception e) {
                // the view model may not be available for this entry; then nothing is passed on
                e.getMessage();
                model = null;
            }
            InsertNewCardFormRouteViewModel insertNewCardFormRouteViewModel = (InsertNewCardFormRouteViewModel) model;
            if (insertNewCardFormRouteViewModel != null) {
                SavedStateHandle handle = insertNewCardFormRouteViewModel.getSavedStateHandle();
                if (handle != null) {
                    handle.set("scanResult", cardScanResponseDomainEntity);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
