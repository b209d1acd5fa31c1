/*
 * Runs as a coroutine body that receives a card scan response. When both the response and its iban
 * are non-null, it writes that IBAN into the view model's field through updateIban. create builds
 * a fresh instance that shares the same view model and stores the argument in scanResponse, and
 * invoke then runs that instance's body once.
 */
package app.compose.screens2;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import app.ui.form.TextFieldValues;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity;
import mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel;
import kotlin.ResultKt;

public final class IbanScanPrefillEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, then read and cast to CardScanResponseDomainEntity in invokeSuspend.
     */
    public Object scanResponse;
    public final UpsertBelneLixViewModel model;

    public IbanScanPrefillEffect(final UpsertBelneLixViewModel vm, final Continuation continuation) {
        super(2, continuation);
        this.model = vm;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        IbanScanPrefillEffect effect = new IbanScanPrefillEffect(this.model, continuation);
        effect.scanResponse = result;
        return effect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance per call keeps each response separate. The body has no suspension point,
        // so its result is dropped and Unit is returned.
        IbanScanPrefillEffect effect = (IbanScanPrefillEffect) this.create((CardScanResponseDomainEntity) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CardScanResponseDomainEntity scanResponse = (CardScanResponseDomainEntity) this.scanResponse;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        String.valueOf(scanResponse);
        // A null response or a null iban leaves the field unchanged.
        if (scanResponse != null) {
            String iban = scanResponse.iban;
            if (iban != null) {
                // Fill the field with the scanned IBAN and put the cursor at its end.
                TextFieldValue value = TextFieldValues.textWithCursorAtEnd(iban);
                model.updateIban(value);
            }
        }

        return Unit.INSTANCE;
    }
}
