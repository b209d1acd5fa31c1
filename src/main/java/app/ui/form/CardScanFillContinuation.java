/*
 * Suspend block that takes a CardScanResponseDomainEntity and, when it carries a non-null iban,
 * writes that iban into the view model's IBAN field as a TextFieldValue. create makes a copy of
 * the block holding the response in value, invoke runs that copy once, and invokeSuspend reads the
 * response back from value. The body has no suspension point, so each run finishes inside invoke.
 */
package app.ui.form;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity;
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class CardScanFillContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to the response type.
     */
    public Object value;

    public final BelneLixSelectViewModel viewModel;

    public CardScanFillContinuation(BelneLixSelectViewModel belneLixSelectViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = belneLixSelectViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        CardScanFillContinuation copy = new CardScanFillContinuation(this.viewModel, continuation);
        copy.value = input;
        return copy;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // A fresh copy per call keeps value from being shared between runs; a non-null state of
        // another type throws ClassCastException here.
        CardScanFillContinuation fill = (CardScanFillContinuation) create((CardScanResponseDomainEntity) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The block cannot suspend, so its return value is ignored and Unit is returned directly.
        fill.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CardScanResponseDomainEntity response = (CardScanResponseDomainEntity) this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke always passes Unit, so this step only
        // matters when the block is resumed in some other way.
        kotlin.ResultKt.throwOnFailure(object);
        String.valueOf(response);
        // A null response or a response whose iban is null leaves the IBAN field unchanged.
        if (response != null) {
            String iban = response.iban;
            if (iban != null) {
                // Places the cursor at the end of the scanned text
                TextFieldValue newValue = TextFieldValues.textWithCursorAtEnd(iban);

                this.viewModel.onIbanChanged(newValue);
            }
        }
        return Unit.INSTANCE;
    }
}
