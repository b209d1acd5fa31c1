/*
 * Holds every argument of one `InsertCardFormScreen` call so that Compose can run that call again.
 * Compose calls `invoke` with a Composer and an int, and the call is remade from the stored
 * fields. The activity, view state, bank info, item list, the three text-field values, the
 * callbacks and the flags all pass through in their original order. Only the first flag word is
 * changed on the way.
 */
package app.card.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import mobile.banking.presentation.card.source.add.ui.model.BankInfo;
import app.cardstate.InsertNewCardFormViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.navigation.ScreenNavigator;

import java.util.List;

import mobile.banking.activity.ComposeActivity;

public final class CardFormComposable implements Function2 {
    public final ComposeActivity activity;
    public final InsertNewCardFormViewState holder;
    public final BankInfo handlers;
    public final List items;
    public final Function1 onChange;
    public final TextFieldValue firstField;
    public final TextFieldValue secondField;
    public final TextFieldValue valueField;
    public final Function1 onValueChange;
    public final Function1 onNext;
    public final Function1 onDone;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onError;
    public final boolean focused;
    public final ScreenNavigator scope;
    public final Function0 action;
    /**
     * First of two bit words of changed-argument flags that the screen function takes; both are
     * fed back on each re-run.
     */
    public final int flags;
    public final int flags1;

    public CardFormComposable(ComposeActivity activity, InsertNewCardFormViewState holder, BankInfo handlers, List items, Function1 onChange, TextFieldValue firstField, TextFieldValue secondField, TextFieldValue valueField, Function1 onValueChange, Function1 onNext, Function1 onDone, boolean enabled, boolean visible, Function1 onError, boolean focused, ScreenNavigator scope, Function0 action, int flags, int flags1) {
        this.activity = activity;
        this.holder = holder;
        this.handlers = handlers;
        this.items = items;
        this.onChange = onChange;
        this.firstField = firstField;
        this.secondField = secondField;
        this.valueField = valueField;
        this.onValueChange = onValueChange;
        this.onNext = onNext;
        this.onDone = onDone;
        this.enabled = enabled;
        this.visible = visible;
        this.onError = onError;
        this.focused = focused;
        this.scope = scope;
        this.action = action;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Setting bit 0 of the first word before `updateChangedFlags`, as Compose restart lambdas
        // do, marks the call as a forced re-run; the second word gets no extra bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags1);
        // The Composer passed in as `p1` slots in after the stored arguments and before the two
        // recomputed flag words.
        InsertNewCardFormRouteKt.InsertCardFormScreen(this.activity, this.holder, this.handlers, this.items, this.onChange, this.firstField, this.secondField, this.valueField, this.onValueChange, this.onNext, this.onDone, this.enabled, this.visible, this.onError, this.focused, this.scope, this.action, (Composer) p1, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
