/*
 * Stores every argument of one UpsertDestinationCardScreen call so Compose can run that screen
 * again when its restart scope is invalidated. The Composer and a boxed flags integer arrive
 * through invoke, and the stored fields supply everything else in the same order. Both stored flag
 * words pass through updateChangedFlags before they reach the screen.
 */
package app.card.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.card.events.CardResultEvent;

import mobile.banking.presentation.card.source.add.ui.model.BankInfo;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class CardFieldsComposable implements Function2 {
    public final CardResultEvent state;
    public final boolean enabled;
    public final boolean visible;
    public final BankInfo onChange;
    public final List items;
    public final kotlin.jvm.functions.Function1 onAction;
    public final TextFieldValue value;
    public final kotlin.jvm.functions.Function1 onDone;
    public final boolean readOnly;
    public final boolean singleLine;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final kotlin.jvm.functions.Function0 onBlur;
    /**
     * Change flags for the earlier parameters, as given to the first call; invoke sets the lowest
     * bit before passing them on.
     */
    public final int changedFlags;
    /**
     * Change flags for the later parameters; these pass through updateChangedFlags with no extra
     * bit added.
     */
    public final int changedFlags1;

    public CardFieldsComposable(CardResultEvent state, boolean enabled, boolean visible, BankInfo onChange, List items, kotlin.jvm.functions.Function1 onAction, TextFieldValue value, kotlin.jvm.functions.Function1 onDone, boolean readOnly, boolean singleLine, kotlin.jvm.functions.Function0 onFocus, kotlin.jvm.functions.Function0 onBlur, int changedFlags, int changedFlags1) {
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.onChange = onChange;
        this.items = items;
        this.onAction = onAction;
        this.value = value;
        this.onDone = onDone;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }
    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer composer = (Composer) object1;
        ((Integer)object2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in exactly the stored order, so reordering fields or constructor parameters
        // would feed the screen the wrong values.
        UpsertDestinationCardRouteKt.UpsertDestinationCardScreen(this.state, this.enabled, this.visible, this.onChange, this.items, this.onAction, this.value, this.onDone, this.readOnly, this.singleLine, this.onFocus, this.onBlur, composer, i, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
        return Unit.INSTANCE;
    }

}
