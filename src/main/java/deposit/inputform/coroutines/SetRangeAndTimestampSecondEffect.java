/*
 * Coroutine body that does for the view model's secondInputField calendar what
 * SetRangeAndTimestampEffect does for the first. It sets the picked year, month and day, reads
 * back the calendar timestamp, formats it with DateUtil.getDate and stores it in the form view
 * state. invoke makes a fresh instance through create and runs invokeSuspend, which never
 * suspends. ViewModelIntLambda launches it for any kind other than 0.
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

public final class SetRangeAndTimestampSecondEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public SetRangeAndTimestampSecondEffect(TelreVanInputFormViewModel telreVanInputFormViewModel, int year, int month, int day, Continuation continuation) {
        super(2, continuation);
        this.viewModel = telreVanInputFormViewModel;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final int day, month, year;
    public final TelreVanInputFormViewModel viewModel;


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PersianDatePicker persianDatePicker = viewModel.secondInputField;
        // The date is set first because getTimestamp further down reads from the same calendar
        // object; reading the timestamp earlier would store the old date.
        persianDatePicker.calendar.setDate(year, month, day);
        DepositInvoiceBasicInformationViewState telreVanBasicInformationViewState = viewModel.getViewStateOrDefault();

        long timeMillis = persianDatePicker.calendar.getTimestamp();

        // The date goes into the tenth value position of copy, one past the slot the first-field
        // effect fills, so the two picked dates land in separate positions of the state.
        viewModel.setViewState(DepositInvoiceBasicInformationViewState.copy(telreVanBasicInformationViewState, null, null, null, null, null, null, null, null, null, DateUtil.getDate(timeMillis), null, null, null, null, null, null, 0x3FBFF));

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetRangeAndTimestampSecondEffect(viewModel, year, month, day, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetRangeAndTimestampSecondEffect)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
