/*
 * Runs as a one-shot coroutine body that asks the Diba view model to refresh unless the loading
 * state currently reads true. Each launch goes through invoke, which builds a fresh copy via
 * create bound to the new continuation and then runs invokeSuspend on it, so every copy shares the
 * same captured view model and state.
 */
package app.ui.result2;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class DibaAutoRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DibaViewModel viewModel;
    public final State isLoading;

    public DibaAutoRefreshEffect(DibaViewModel dibaViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dibaViewModel;
        this.isLoading = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DibaAutoRefreshEffect(this.viewModel, this.isLoading, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DibaAutoRefreshEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read when the coroutine runs, so a refresh requested while loading is
        // skipped rather than queued; the body never suspends and always ends with Unit.
        if (!((Boolean) this.isLoading.getValue()).booleanValue()) {
            this.viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
