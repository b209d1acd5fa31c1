/*
 * Coroutine body that writes a picked year, month and day into the view model's firstInputField
 * calendar. It then stores that calendar's timestamp, formatted by DateUtil.getDate, into the form
 * view state. invoke builds a fresh instance via create and runs invokeSuspend to completion
 * without suspending. ViewModelIntLambda launches this effect when its kind is 0.
 */
package deposit.inputform.coroutines;

import app.picker.ui.PersianDatePicker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;
import mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.DateUtil;
import mobile.banking.viewmodel.CoroutineUtils;

public final class SetRangeAndTimestampEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public SetRangeAndTimestampEffect(TelreVanInputFormViewModel telreVanInputFormViewModel, int y, int m, int d, Continuation continuation) {
        super(2, continuation);
        this.viewModel = telreVanInputFormViewModel;
        this.year = y;
        this.month = m;
        this.day = d;
    }

    public final int day, month, year;
    public final TelreVanInputFormViewModel viewModel;


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PersianDatePicker persianDatePicker = viewModel.firstInputField;

        // setDate must run before getTimestamp below, because the timestamp is read back from this
        // same calendar; swapping the two steps would store the previously selected date instead
        // of the new one.
        persianDatePicker.calendar.setDate(year, month, day);

        DepositInvoiceBasicInformationViewState telreVanBasicInformationViewState = viewModel.getViewStateOrDefault();
        long timeMillis = persianDatePicker.calendar.getTimestamp();

        // The formatted date goes into the ninth value position of copy, counting after the state,
        // with null in every other position; the result replaces the view model state through
        // setViewState.
        viewModel.setViewState(DepositInvoiceBasicInformationViewState.copy(telreVanBasicInformationViewState, null, null, null, null, null, null, null, null, DateUtil.getDate(timeMillis), null, null, null, null, null, null, null, 0x3FDFF));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetRangeAndTimestampEffect(viewModel, year, month, day, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetRangeAndTimestampEffect)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
