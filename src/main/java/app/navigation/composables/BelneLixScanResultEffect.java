/*
 * Passes a card scan result to the BelneLixSelectViewModel of a navigation back stack entry by
 * writing it under "scanResult" in that view model's SavedStateHandle. invoke copies the lambda
 * through create, which stores the scan value on the copy. It then runs the copy's body
 * synchronously with Unit. The body resolves the view model through a ViewModelProvider on the
 * entry's store, using a Hilt factory built from the NavController's context. A null scan result,
 * a failed lookup or a null handle each end the body without writing anything.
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
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class BelneLixScanResultEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the value given to invoke and read in invokeSuspend, where null means
     * there is nothing to pass on.
     */
    public Object scanResult;
    public final NavBackStackEntry backStackEntry;
    public final NavController navController;

    public BelneLixScanResultEffect(final NavBackStackEntry backStackEntry, final NavController navController,
                                           final Continuation continuation) {
        super(2, continuation);
        this.backStackEntry = backStackEntry;
        this.navController = navController;
    }

    @Override
    public Continuation create(final Object value, final Continuation continuation) {
        var effect = new BelneLixScanResultEffect(this.backStackEntry, this.navController, continuation);
        // The value goes onto the new instance, so each invocation carries its own scan result.
        effect.scanResult = value;
        return effect;
    }

    @Override
    public Object invoke(final Object value, final Object continuation) {
        // The cast rejects a value of any other type before work starts; a null passes it and is
        // handled in the body.
        BelneLixScanResultEffect belneLixScanResultEffect = ((BelneLixScanResultEffect) create((CardScanResponseDomainEntity) value,
                (Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        belneLixScanResultEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        CardScanResponseDomainEntity cardScanResponseDomainEntity = (CardScanResponseDomainEntity) this.scanResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Only a non-null scan result leads to a view model lookup; otherwise the body returns
        // Unit at once.
        if (cardScanResponseDomainEntity != null) {
            NavBackStackEntry backStackEntry = this.backStackEntry;
            Context context = this.navController.getContext();
            ViewModel model;
            try {
                // ViewModelProvider returns the instance already held in the entry's
                // ViewModelStore if there is one and otherwise creates it with the Hilt factory.
                // Repeated runs for one entry therefore reach the same instance.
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
                    // The whole entity is stored here, unlike the upsert effect, which stores only
                    // its iban.
                    handle.set("scanResult", cardScanResponseDomainEntity);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
