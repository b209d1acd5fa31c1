/*
 * Coroutine body, bound to one ManageEvdeViaDepositViewModel, that launches a second coroutine to
 * write false into the view model's deposit flag and then calls k(null) on its depositResult and
 * depositState fields. create copies the held view model into a fresh instance for a new
 * continuation, invoke builds that instance and runs its body once, and the body finishes without
 * suspending.
 */
package app.callbacks2;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadDepositCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManageEvdeViaDepositViewModel viewModel;

    public LoadDepositCoroutine(ManageEvdeViaDepositViewModel manageEvdeViaDepositViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = manageEvdeViaDepositViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadDepositCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast, never read, but the cast still throws
        // ClassCastException for anything other than a CoroutineScope.
        LoadDepositCoroutine loadDepositCoroutine = (LoadDepositCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadDepositCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // launch returns without waiting for ResetDepositFlagCoroutine, so the two k(null) calls
        // below do not depend on the flag having been written yet.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetDepositFlagCoroutine(viewModel, null));
        viewModel.depositResult.k(null);
        viewModel.depositState.k(null);
        return Unit.INSTANCE;
    }
}
