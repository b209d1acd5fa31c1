/*
 * Fills the card form from a card scan result. `create` stores the scan result in a field, and
 * `invoke` runs the body at once. The card number is turned into four-digit groups and passed to
 * the view model as a list of field values. The expiry string is split on '/' into month and year,
 * and each part is written to its own view-model state. After each part, the expiry is updated and
 * the form is validated. A null result, card number or expiry leaves that part of the form
 * unchanged.
 */
package app.card.compose;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateListKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import app.ui.form.TextFieldValues;

import java.util.List;

import kotlin.coroutines.Continuation;

import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity;
import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel;
import mobile.banking.viewmodel.CoroutineUtils;
import kotlin.collections.CollectionsKt;
import mobile.banking.viewmodel.FocusUtils;

import kotlin.Unit;
import app.core.coroutine.SuspendMarker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import common.ui.NavOptionsInit;
import mobile.banking.util.StringUtils;
import kotlin.text.StringsKt;

public final class ScanResultFillEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by `create`, so the body reads the result that came with that `invoke` call.
     */
    public Object scanResult;
    public final InsertNewCardFormRouteViewModel viewModel;

    public ScanResultFillEffect(InsertNewCardFormRouteViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScanResultFillEffect effect = new ScanResultFillEffect(this.viewModel, completion);
        effect.scanResult = value;
        return effect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScanResultFillEffect effect = (ScanResultFillEffect) create((CardScanResponseDomainEntity) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CardScanResponseDomainEntity scanResult = (CardScanResponseDomainEntity) this.scanResult;
        Object state = SuspendMarker.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(input);

        if (scanResult != null) {
            String cardNumber = scanResult.cardNumber;
            if (cardNumber != null) {
                // If the normalizer returns null, no card-number fields change, but the expiry
                // part still runs.
                String normalizedNumber = FocusUtils.normalizeDigits(cardNumber);
                if (normalizedNumber != null) {
                    // The list is built with four slots from the NavOptionsInit(20) initializer; a
                    // slot with no matching chunk keeps that initial value.
                    SnapshotStateList resultList = SnapshotStateListKt.SnapshotStateList(4, new NavOptionsInit(20));
                    // Chunked into groups of 4 digits
                    List chunks = StringsKt.chunked(normalizedNumber, 4);
                    int i = 0;
                    for (Object chunk : chunks) {
                        int index = i + 1;
                        // The counter only goes negative after int overflow; `throwIndexOverflow`
                        // then throws, and the `throw null` is never reached.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String chunkStr = (String) chunk;
                        TextFieldValue fieldValue = TextFieldValues.textWithCursorAtEnd(chunkStr);
                        // A fifth group, from more than 16 digits, would index past the four-slot
                        // list, so it is skipped.
                        if (i < resultList.size()) {
                            resultList.set(i, fieldValue);
                        }
                        i = index;
                    }
                    this.viewModel.onCardNumberFieldsChanged(resultList);
                }
            }

            String persianExpireDate = scanResult.persianExpireDate;
            if (persianExpireDate != null) {
                // Split by '/'
                char[] separators = {'/'};
                // A limit of 0 means no limit on splits; for example "05/08" gives ["05", "08"],
                // and a string without '/' gives a single part.
                List parts = kotlin.text.StringsKt.split(persianExpireDate, separators, false, 0);

                // Month
                String monthStr = (String) CollectionsKt.getOrNull(parts, 0);
                // A missing part becomes "", whose length 0 passes the check below, so the field
                // is set to empty.
                if (monthStr == null) monthStr = "";
                TextFieldValue monthFieldValue = TextFieldValues.plainTextValue(monthStr);
                // A part longer than two characters is not stored, but `updateExpiry` and
                // `validateForm` still run below.
                if (monthFieldValue.getText().length() <= 2) {
                    this.viewModel.expiryMonthState.setValue(monthFieldValue);
                }
                // Update and validation run once after the month and again after the year, so the
                // form state is rebuilt after each field write.
                this.viewModel.updateExpiry();
                this.viewModel.validateForm();

                // Year
                String yearStr = (String) CollectionsKt.getOrNull(parts, 1);
                if (yearStr == null) yearStr = "";
                TextFieldValue yearFieldValue = TextFieldValues.plainTextValue(yearStr);
                // The year gets the same two-character check as the month, so a three-character
                // year leaves the year state unchanged.
                if (yearFieldValue.getText().length() <= 2) {
                    this.viewModel.expiryYearState.setValue(yearFieldValue);
                }
                this.viewModel.updateExpiry();
                this.viewModel.validateForm();
            }
        }
        return Unit.INSTANCE;
    }
}
