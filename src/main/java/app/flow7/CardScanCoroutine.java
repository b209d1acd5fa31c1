/*
 * Suspend lambda run with a card scan result: it normalizes the scanned card number, splits it
 * into groups of four characters and writes them into the view model's four card-number fields.
 * create stores the result in L$0 on a new instance; invoke builds that instance and runs
 * invokeSuspend at once, which never suspends and returns Unit.
 */
package app.flow7;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import app.ui.form.TextFieldValues;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity;
import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel;
import mobile.banking.viewmodel.CoroutineUtils;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import mobile.banking.viewmodel.FocusUtils;

public final class CardScanCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final DestinationCardSelectViewModel this$0;

    public CardScanCoroutine(DestinationCardSelectViewModel destinationCardSelectViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = destinationCardSelectViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardScanCoroutine cardScanCoroutine = new CardScanCoroutine(this.this$0, continuation);
        cardScanCoroutine.L$0 = obj;
        return cardScanCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardScanCoroutine cardScanCoroutine = (CardScanCoroutine) create((CardScanResponseDomainEntity) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        cardScanCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CardScanResponseDomainEntity cardScanResponse = (CardScanResponseDomainEntity) this.L$0;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        String.valueOf(cardScanResponse);
        // A null response, null card number or null normalized number leaves the fields unchanged.
        if (cardScanResponse != null) {
            String str = cardScanResponse.cardNumber;
            if (str != null) {
                String normalizedCardNumber = FocusUtils.normalizeCardNumber(str);
                if (normalizedCardNumber != null) {
                    // Four input fields, first all empty, then filled from the scanned number
                    ArrayList arrayList = new ArrayList<>(4);
                    int index = 0;
                    for (int i = 0; i < 4; i++) {
                        arrayList.add(TextFieldValues.plainTextValue(""));
                    }
                    // E.g. "1234567812345678" gives 1234, 5678, 1234, 5678 across all four fields;
                    // a ten-character number fills three fields, the third with two characters,
                    // and leaves the fourth empty.
                    for (Object part : kotlin.text.StringsKt.chunked(normalizedCardNumber, 4)) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String input = (String) part;
                        // A fifth group, from more than 16 digits, has no field, so it is skipped.
                        if (index >= arrayList.size()) break;
                        // Each filled field gets its cursor placed after its last character.
                        arrayList.set(index, TextFieldValues.textWithCursorAtEnd(input));
                        index = next;
                    }
                    // The whole list is replaced in one step, so old input in fields not reached
                    // is cleared.
                    this.this$0.getCardNumberFields().setValue(arrayList);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
