/*
 * Coroutine body that stores one captured boolean in the form view state. invoke creates a fresh
 * instance through create, which carries over the view model and the flag, and runs invokeSuspend.
 * That body rethrows a failed result, builds a copy of the current state that holds the flag, and
 * returns Unit without suspending.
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

public final class UpdateBooleanFlagEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public UpdateBooleanFlagEffect(TelreVanInputFormViewModel telreVanInputFormViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = telreVanInputFormViewModel;
        this.flag = z;
    }

    public final boolean flag;
    public final TelreVanInputFormViewModel viewModel;


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The flag is passed as the third value position of copy, counting after the state, with
        // null in the others, and the result is published with setViewState in one step.
        viewModel.setViewState(DepositInvoiceBasicInformationViewState.copy(viewModel.getViewStateOrDefault(), null, null, flag, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x3FFFB));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateBooleanFlagEffect(viewModel, flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateBooleanFlagEffect)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
