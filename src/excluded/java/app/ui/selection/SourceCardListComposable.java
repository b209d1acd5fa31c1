/*
 * Stores every argument of SourceCardScreens.SourceCardList so the call can be repeated through a
 * Function2 of a Composer and an Integer. invoke cast-checks the Integer and passes the stored
 * fields in constructor order, followed by the Composer and two flag words. The card list, the
 * enrollment state and all callbacks are kept as the same references the constructor received.
 */
package app.ui.selection;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import app.card.state.CardEnrollmentState;
import app.ui.components.ContentState;

import java.util.ArrayList;

import kotlin.Unit;

public final class SourceCardListComposable implements kotlin.jvm.functions.Function2 {
    public final Modifier $modifier;
    public final CardEnrollmentState $uiState;
    public final ArrayList $cards;
    public final LazyListState $state;
    public final ContentState $flow;
    public final boolean $enabled;
    public final boolean $isLoading;
    public final TextFieldValue $textValue;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function1 $onTextChange;
    public final kotlin.jvm.functions.Function1 $onSourceCardChange;
    public final kotlin.jvm.functions.Function1 $onItemClick;
    public final int $changedFlags;
    public final int $changedFlags2;

    /**
     * Parameter names do not match the fields. Here z becomes $enabled, z2 becomes $isLoading, and
     * the Function0 becomes $onClick; the three Function1 values become $onTextChange,
     * $onSourceCardChange and $onItemClick, in that order.
     */
    public SourceCardListComposable(Modifier modifier, CardEnrollmentState cardEnrollmentState, ArrayList arrayList, LazyListState $this, ContentState contentState, boolean z, boolean z2, TextFieldValue textFieldValue, kotlin.jvm.functions.Function0 $this$invoke, kotlin.jvm.functions.Function1 value, kotlin.jvm.functions.Function1 obj, kotlin.jvm.functions.Function1 onItemClick, int $i2, int $i3) {
        this.$modifier = modifier;
        this.$uiState = cardEnrollmentState;
        this.$cards = arrayList;
        this.$state = $this;
        this.$flow = contentState;
        this.$enabled = z;
        this.$isLoading = z2;
        this.$textValue = textFieldValue;
        this.$onClick = $this$invoke;
        this.$onTextChange = value;
        this.$onSourceCardChange = obj;
        this.$onItemClick = onItemClick;
        this.$changedFlags = $i2;
        this.$changedFlags2 = $i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer $composer = (Composer) composer;
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 1 OR-ed in, and both words pass through
        // updateChangedFlags before the call.
        SourceCardScreens.SourceCardList(this.$modifier, this.$uiState, this.$cards, this.$state, this.$flow, this.$enabled, this.$isLoading, this.$textValue, this.$onClick, this.$onTextChange, this.$onSourceCardChange, this.$onItemClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags2));
        return Unit.INSTANCE;
    }
}
