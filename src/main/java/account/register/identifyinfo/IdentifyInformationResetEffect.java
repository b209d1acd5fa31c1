/*
 * Coroutine body that resets the birth date input of an EvrabexIdentifyInformationViewModel.
 * invoke builds a fresh instance through create and runs invokeSuspend once. That body writes null
 * into the date text state, then stores a new PersianDatePicker in the birth date state, and
 * finishes without suspending.
 */
package account.register.identifyinfo;

import kotlin.coroutines.Continuation;

import app.picker.ui.PersianDatePicker;

import mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class IdentifyInformationResetEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final EvrabexIdentifyInformationViewModel viewModel;

    public IdentifyInformationResetEffect(EvrabexIdentifyInformationViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2, which receives the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);

        // Clears the date text and puts a fresh picker state into the birth date holder
        this.viewModel.getDateTextState().setValue(null);
        this.viewModel.getBirthDateState().setValue(new PersianDatePicker(null,
                null,
                null,
                0,
                127));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        IdentifyInformationResetEffect effect = (IdentifyInformationResetEffect) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The return value is not used; the body never suspends, so Unit is returned directly.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is dropped; only the view model carries over to the new instance.
        return new IdentifyInformationResetEffect(this.viewModel, continuation);
    }
}
