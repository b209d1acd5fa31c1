/*
 * Coroutine body that accepts typed number text into the form view state only if it passes a digit
 * check against a configured maximum. invoke builds a fresh instance through create and runs
 * invokeSuspend. That body either returns early, leaving the state untouched, or stores the input
 * through a copy and setViewState.
 */
package deposit.inputform.coroutines;

import android.text.TextUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;
import mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel;
import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.util.BankingUtils;
import mobile.banking.viewmodel.CoroutineUtils;

public final class ValidateNumericInputEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public ValidateNumericInputEffect(String string, Continuation continuation, TelreVanInputFormViewModel telreVanInputFormViewModel) {
        super(2, continuation);
        this.input = string;
        this.viewModel = telreVanInputFormViewModel;
    }

    public final String input;
    public final TelreVanInputFormViewModel viewModel;


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        if (input != null) {
            // This length is compared with the digit count of the limit, not with its value. With
            // a limit of 99, the text 100 fails on length, but with a limit of 50 the text 75
            // passes because both have two digits. Text with a non-digit such as 5a, or with a
            // leading zero such as 05, is rejected as well.
            int length = input.length();
            PostLoginConfigResponse postLoginConfigResponse = BankingUtils.postLoginConfigHolder.getPostLoginConfig();
            Integer invoiceMaxRecordCount;
            int intValue;
            // The limit comes from the invoice max record count in the post-login config; when
            // there is no config, or the config has no value, it falls back to 99.
            if (postLoginConfigResponse == null || (invoiceMaxRecordCount = postLoginConfigResponse.getInvoiceMaxRecordCount()) == null) {
                intValue = 99;
            } else {
                intValue = invoiceMaxRecordCount.intValue();
            }

            // Invalid input leaves the state unchanged; a null input still clears the value
            if (length > String.valueOf(intValue).length() ||
                    !TextUtils.isDigitsOnly(input) || kotlin.text.StringsKt.startsWith(input, "0", false)) {
                return Unit.INSTANCE;
            }
        }
        // Accepted text is stored in the sixth value position of copy, with null in every other
        // position.
        viewModel.setViewState(DepositInvoiceBasicInformationViewState.copy(viewModel.getViewStateOrDefault(), null, null, null, null, null, input, null, null, null, null, null, null, null, null, null, null, 0x3FFBF));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidateNumericInputEffect(input, continuation, viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateNumericInputEffect)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
