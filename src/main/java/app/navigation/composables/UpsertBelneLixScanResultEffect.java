/*
 * Passes the IBAN of a card scan result to the UpsertBelneLixViewModel of a back stack entry.
 * invoke copies the lambda through create, which keeps the scan value, then runs the copy's body
 * immediately with Unit. The body resolves the view model with a Hilt factory on the entry's
 * ViewModelStore and writes the entity's iban under "scanResult" in its SavedStateHandle. A null
 * entity, a lookup that throws or a null handle leaves everything unwritten.
 */
package app.navigation.composables;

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
import mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class UpsertBelneLixScanResultEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Filled by create from invoke's value and cast back in invokeSuspend; null stops the body
     * before any lookup.
     */
    public Object scanResult;
    public final NavBackStackEntry backStackEntry;
    public final NavController navController;

    public UpsertBelneLixScanResultEffect(final NavBackStackEntry backStackEntry, final NavController navController,
                                                 final Continuation continuation) {
        super(2, continuation);
        this.backStackEntry = backStackEntry;
        this.navController = navController;
    }

    @Override
    public Continuation create(final Object value, final Continuation continuation) {
        var effect = new UpsertBelneLixScanResultEffect(this.backStackEntry, this.navController, continuation);
        // Each copy holds its own value, so repeated invocations do not overwrite one another's
        // scan result.
        effect.scanResult = value;
        return effect;
    }

    @Override
    public Object invoke(final Object value, final Object continuation) {
        // A value that is not a CardScanResponseDomainEntity fails this cast; null is allowed
        // through.
        UpsertBelneLixScanResultEffect upsertBelneLixScanResultEffect = ((UpsertBelneLixScanResultEffect) create((CardScanResponseDomainEntity) value,
                (Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        upsertBelneLixScanResultEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        CardScanResponseDomainEntity cardScanResponseDomainEntity = (CardScanResponseDomainEntity) this.scanResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        if (cardScanResponseDomainEntity != null) {
            NavBackStackEntry backStackEntry = this.backStackEntry;
            Context context = this.navController.getContext();
            ViewModel model;
            try {
                // ViewModelProvider.get returns the view model already kept for this entry or
                // creates it through the Hilt factory.
                model = new ViewModelProvider(backStackEntry.getViewModelStore(),
                        HiltViewModelFactory.create(context, backStackEntry)).get(UpsertBelneLixViewModel.class);
            } catch (Exception e) {
                // the view model may not be available for this entry; then nothing is passed on
                e.getMessage();
                model = null;
            }
            UpsertBelneLixViewModel upsertBelneLixViewModel = (UpsertBelneLixViewModel) model;
            if (upsertBelneLixViewModel != null) {
                SavedStateHandle handle = upsertBelneLixViewModel.savedStateHandle;
                if (handle != null) {
                    // Only the iban field is stored, not the whole entity as in the select effect,
                    // and a null iban is written as null.
                    handle.set("scanResult", cardScanResponseDomainEntity.iban);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
