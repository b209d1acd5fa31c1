package app.card.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.bank.BankInfo;
import app.cardstate.CardResult;
import app.core.coroutine.UnitValue;
import app.functional.ActionCallback;
import app.functional.SuspendAction;
import app.functional.ValueCallback;
import app.navigation.ScreenNavigator;

import java.util.List;

import mobile.banking.activity.ComposeActivity;

/**
 * Recompose-scope lambda that stores every argument of the card form screen so Compose can call it
 * again with the same inputs.
 */
public final class CardFormComposable implements SuspendAction {
    public final ComposeActivity activity;
    public final CardResult holder;
    public final BankInfo handlers;
    public final List items;
    public final ValueCallback onChange;
    public final TextFieldValue firstField;
    public final TextFieldValue secondField;
    public final TextFieldValue valueField;
    public final ValueCallback onValueChange;
    public final ValueCallback onNext;
    public final ValueCallback onDone;
    public final boolean enabled;
    public final boolean visible;
    public final ValueCallback onError;
    public final boolean focused;
    public final ScreenNavigator scope;
    public final ActionCallback action;
    public final int flags;
    public final int flags1;

    public CardFormComposable(ComposeActivity activity, CardResult holder, BankInfo handlers, List items, ValueCallback onChange, TextFieldValue firstField, TextFieldValue secondField, TextFieldValue valueField, ValueCallback onValueChange, ValueCallback onNext, ValueCallback onDone, boolean enabled, boolean visible, ValueCallback onError, boolean focused, ScreenNavigator scope, ActionCallback action, int flags, int flags1) {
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
        // Bit 0 of the first changed-flags word is forced on, so the recomposed screen call is
        // told to re-run rather than skip on unchanged arguments.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The second flags word is passed through the update unchanged in meaning, with no extra
        // bit set.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags1);
        // Argument order must match the screen function's parameters exactly, with the composer
        // and both flag words last.
        InsertNewCardFormRouteKt.InsertCardFormScreen(this.activity, this.holder, this.handlers, this.items, this.onChange, this.firstField, this.secondField, this.valueField, this.onValueChange, this.onNext, this.onDone, this.enabled, this.visible, this.onError, this.focused, this.scope, this.action, (Composer) p1, changedFlags, changedFlags1);
        return UnitValue.instance;
    }
}
