/*
 * Coroutine body that asks the form view model to validate its input, but only while the captured
 * isLoading state reads false. The coroutine machinery calls invoke with a scope and a
 * continuation; invoke builds a fresh instance through create and runs invokeSuspend on it, which
 * finishes without suspending.
 */
package deposit.inputform.coroutines;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class ValidationEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public ValidationEffect(TelreVanInputFormViewModel telreVanIputFormViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = telreVanIputFormViewModel;
        this.isLoading = state;
    }

    public final State isLoading;
    public final TelreVanInputFormViewModel viewModel;


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state's value is read when the body runs, not when the effect is built, so a load
        // that starts in between makes this run skip validation.
        if (!((Boolean)isLoading.getValue())) {
            viewModel.validateInput();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidationEffect(viewModel, isLoading, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValidationEffect)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
