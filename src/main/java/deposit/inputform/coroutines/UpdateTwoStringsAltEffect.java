/*
 * Coroutine body that stores a captured pair of strings in the form view state with one copy.
 * invoke builds a fresh instance through create, which carries the view model and both strings,
 * and runs invokeSuspend, which returns Unit without suspending.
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

public final class UpdateTwoStringsAltEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public UpdateTwoStringsAltEffect(TelreVanInputFormViewModel telreVanInputFormViewModel, String string, String string2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = telreVanInputFormViewModel;
        this.first = string;
        this.second = string2;
    }

    public final String first, second;
    public final TelreVanInputFormViewModel viewModel;


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // first and second fill the thirteenth and fourteenth value positions of copy, two past
        // the pair that UpdateTwoStringsEffect sets, and every other position gets null. Because
        // both strings go into a single copy, no published state holds one without the other.
        viewModel.setViewState(DepositInvoiceBasicInformationViewState.copy(viewModel.getViewStateOrDefault(), null, null, null, null, null, null, null, null, null, null, null, null, first, second, null, null, 0x39FFF));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateTwoStringsAltEffect(viewModel, first, second, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateTwoStringsAltEffect)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
