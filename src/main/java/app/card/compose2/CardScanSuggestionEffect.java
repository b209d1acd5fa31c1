/*
 * Takes a card-scan result, splits its normalized card number across four text fields and hands
 * the fields to the view model. invoke builds a fresh instance through create, which stores the
 * scan result in scanned, and then runs invokeSuspend on it immediately. The body never suspends,
 * so invoke always returns Unit. A null scan result, a null card number or a null normalized
 * number leaves the view model untouched.
 */
package app.card.compose2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateListKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import app.ui.form.TextFieldValues;

import app.navigation.content.ActionDispatcher;

import mobile.banking.viewmodel.FocusUtils;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity;
import mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardViewModel;
import mobile.banking.viewmodel.CoroutineUtils;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;


public final class CardScanSuggestionEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scan result for this run, set only by create; invokeSuspend casts it back to
     * CardScanResponseDomainEntity.
     */
    public Object scanned;
    public final UpsertDestinationCardViewModel viewModel;

    public CardScanSuggestionEffect(UpsertDestinationCardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final Continuation create(Object object1, Continuation continuation) {
        CardScanSuggestionEffect cardScanSuggestionEffect = new CardScanSuggestionEffect(viewModel, continuation);
        cardScanSuggestionEffect.scanned = object1;
        return cardScanSuggestionEffect;
    }
    @Override
    public final Object invoke(Object object1, Object object2) {
        // The cast fails if the first argument is not a scan result, so a wrongly typed flow value
        // throws here instead of inside the body.
        CardScanSuggestionEffect cardScanSuggestionEffect = (CardScanSuggestionEffect) this.create((CardScanResponseDomainEntity) object1, (Continuation)object2);
        Unit unitValue = Unit.INSTANCE;
        CardScanSuggestionEffect _this = cardScanSuggestionEffect;
        _this.invokeSuspend(unitValue);
        return unitValue;
    }
    @Override
    public final Object invokeSuspend(Object object) {
        CardScanResponseDomainEntity scanned =(CardScanResponseDomainEntity)this.scanned;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        String.valueOf(scanned);
        if (scanned != null) {
            String cardNumber = scanned.cardNumber;
            if (cardNumber != null) {
                String number = FocusUtils.normalizeCardNumber(cardNumber);
                if (number != null) {
                    // Makes four field slots, each seeded through ActionDispatcher(20); every
                    // chunk below overwrites one slot. For example, 1234567812345678 fills indexes
                    // 0 to 3 with 1234, 5678, 1234 and 5678. A 10-character 1234567890 fills 1234,
                    // 5678 and 90 and leaves index 3 as seeded.
                    SnapshotStateList snapshotStateList = SnapshotStateListKt.SnapshotStateList(4, new ActionDispatcher(20));
                    // Splits the number into four-character groups, one per field.
                    Iterator iterator = kotlin.text.StringsKt.chunked(number, 4).iterator();
                    int n = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int n2 = n + 1;
                        // n starts at zero and increases by one per chunk, so it goes negative
                        // only on int overflow, which is reported through throwIndexOverflow.
                        if (n >= 0) {
                            String str = (String)next;
                            // A fifth group, from more than 16 digits, has no field, so it is skipped.
                            if (n >= snapshotStateList.size()) break;
                            // Replaces the slot at index n, so the list stays at four entries and
                            // keeps its order.
                            snapshotStateList.set(n, TextFieldValues.textWithCursorAtEnd(str));
                            n = n2;
                            continue;
                        }
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Runs once, after the loop, so the view model gets the complete list in one
                    // call instead of one update per group.
                    viewModel.setCardNumberFields(snapshotStateList, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
