/*
 * Coroutine body that stores one captured string in the form view state through a single copy,
 * with null in the other positions. invoke builds a fresh instance through create and runs
 * invokeSuspend, which returns Unit without suspending.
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

/**
 * Replaces only the chosen currency (the currency sheet's pick, copy position 5) in the view state.
 */
public final class UpdateDescriptionEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The constructor takes the string first and the view model last, unlike the sibling effects;
     * create at the bottom keeps this same order when it rebuilds the instance.
     */
    public UpdateDescriptionEffect(String string, Continuation continuation, TelreVanInputFormViewModel telreVanInputFormViewModel) {
        super(2, continuation);
        this.viewModel = telreVanInputFormViewModel;
        this.description = string;
    }

    public final String description;
    public final TelreVanInputFormViewModel viewModel;


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null description is handed to copy as it is. No check happens here, so what null does
        // in that position depends on copy.
        viewModel.setViewState(DepositInvoiceBasicInformationViewState.copy(viewModel.getViewStateOrDefault(), null, null, null, null, description, null, null, null, null, null, null, null, null, null, null, null, 0x3FFDF));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateDescriptionEffect(description, continuation, viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDescriptionEffect)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
