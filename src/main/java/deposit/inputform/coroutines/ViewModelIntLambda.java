/*
 * Date-picked callback that forwards a year, month and day to one of the two date effects, chosen
 * by the kind given at construction. invoke unboxes the three arguments, which must be Integer or
 * the casts throw. It then launches the chosen effect in the view model's viewModelScope with the
 * default start. It returns Unit at once, without waiting for the effect to finish.
 */
package deposit.inputform.coroutines;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel;

public final class ViewModelIntLambda implements Function3 {

    public ViewModelIntLambda(TelreVanInputFormViewModel telreVanInputFormViewModel, int i) {
        this.kind = i;
        this.viewModel = telreVanInputFormViewModel;
    }

    public final int kind;
    public final TelreVanInputFormViewModel viewModel;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object year, Object month, Object day) {
        int i = kind;
        int intValue = ((Integer) year).intValue();
        int intValue2 = ((Integer) month).intValue();
        int intValue3 = ((Integer) day).intValue();
        // 0 updates the first date field, any other value the second one
        switch (i) {
            case 0:
            {
                // The null continuation only marks this instance as a template: launch calls
                // invoke, and invoke builds a new instance through create with the real
                // continuation.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetRangeAndTimestampEffect(viewModel, intValue, intValue2, intValue3, null));
                return Unit.INSTANCE;
            }
            default:
            {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetRangeAndTimestampSecondEffect(viewModel, intValue, intValue2, intValue3, null));
                return Unit.INSTANCE;
            }
        }
    }
}
