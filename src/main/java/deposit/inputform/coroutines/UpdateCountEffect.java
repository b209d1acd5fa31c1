/*
 * Coroutine body that stores a captured count in the form view state, together with a boolean
 * derived from it. invoke builds a fresh instance through create and runs invokeSuspend, which
 * finishes without suspending.
 */
package deposit.inputform.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;
import mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class UpdateCountEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public UpdateCountEffect(TelreVanInputFormViewModel telreVanInputFormViewModel, int count, Continuation continuation) {
        super(2, continuation);
        this.viewModel = telreVanInputFormViewModel;
        this.count = count;
    }

    public final int count;
    public final TelreVanInputFormViewModel viewModel;


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Two adjacent positions of copy are filled from the same number: the boxed count goes in
        // the seventh and count == 0 in the eighth. A count of 0 stores 0 and true, while a count
        // of 3 stores 3 and false. Both values come from one copy, so a published state never
        // holds them out of step.
        viewModel.setViewState(DepositInvoiceBasicInformationViewState.copy(viewModel.getViewStateOrDefault(), null, null, null, null, null, null, new Integer(count), count == 0, null, null, null, null, null, null, null, null, 0x3FE7F));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCountEffect(viewModel, count, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCountEffect)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
