/*
 * Coroutine body that writes a captured pair of strings into the form view state through a single
 * copy. invoke rebuilds the effect through create, passing on the view model and both strings, and
 * runs invokeSuspend, which completes without suspending and returns Unit.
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

public final class UpdateTwoStringsEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public UpdateTwoStringsEffect(TelreVanInputFormViewModel telreVanInputFormViewModel, String string, String string2, Continuation continuation) {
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
        // first and second fill the eleventh and twelfth value positions of copy, with null
        // everywhere else. UpdateTwoStringsAltEffect fills the two positions right after these, so
        // swapping the two classes would put the strings into different fields.
        viewModel.setViewState(DepositInvoiceBasicInformationViewState.copy(viewModel.getViewStateOrDefault(), null, null, null, null, null, null, null, null, null, null, first, second, null, null, null, null, 0x3E7FF));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateTwoStringsEffect(viewModel, first, second, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateTwoStringsEffect)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
