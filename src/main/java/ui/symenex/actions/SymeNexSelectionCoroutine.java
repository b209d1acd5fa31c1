/*
 * Coroutine body that reads the card currently held in valueState and, if there is one, hands it
 * to onSelected and then clears the view model's pendingDeleteState. create copies the three
 * captured references into a fresh instance bound to a new completion, and invoke builds that
 * instance and runs its body at once. The body contains no suspension point, so it completes in a
 * single step.
 */
package ui.symenex.actions;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel;
import kotlin.ResultKt;
import mobile.core.model.notebook.DestinationCardDomainEntity;

public final class SymeNexSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State valueState;
    public final Function1 onSelected;
    public final SymeNexListViewModel viewModel;

    public SymeNexSelectionCoroutine(State valueState, Function1 onSelected, SymeNexListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.valueState = valueState;
        this.onSelected = onSelected;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SymeNexSelectionCoroutine(this.valueState, this.onSelected, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body runs synchronously here and its return value is dropped; Unit is returned
        // whatever it produced.
        SymeNexSelectionCoroutine instance = (SymeNexSelectionCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        DestinationCardDomainEntity newCard = (DestinationCardDomainEntity) this.valueState.getValue();
        // On a null value nothing happens: onSelected is not called and pendingDeleteState keeps
        // its value.
        if (newCard != null) {
            this.onSelected.invoke(newCard);
            // Runs only after onSelected returns, so if the callback throws, pendingDeleteState is
            // left unchanged.
            this.viewModel.pendingDeleteState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
