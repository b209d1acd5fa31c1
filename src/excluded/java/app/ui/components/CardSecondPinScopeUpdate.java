/*
 * Restart callback for cardSecondPinComponent. It keeps every argument of one call together with
 * that call's changed flags. When Compose invokes it with a composer, it calls the composable
 * again with the same values.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

public final class CardSecondPinScopeUpdate implements kotlin.jvm.functions.Function2 {
    public final RemainedTimeState colors;
    public final kotlin.jvm.functions.Function1 leadingIcon;
    public final String label;
    public final String text;
    public final kotlin.jvm.functions.Function1 trailingIcon;
    public final Modifier modifier;
    public final TextFieldValue value;
    public final long backgroundColor;
    public final long cursorColor;
    public final long textColor;
    /**
     * Changed bits the caller passed on the original call. On restart they are replayed in place
     * of the flags handed to invoke.
     */
    public final int changedFlags;

    public CardSecondPinScopeUpdate(Modifier modifier, String text, String label, long textColor, long backgroundColor, long cursorColor, TextFieldValue value, RemainedTimeState colors, kotlin.jvm.functions.Function1 leadingIcon, kotlin.jvm.functions.Function1 trailingIcon, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cursorColor = cursorColor;
        this.value = value;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer restartComposer = (Composer) composer;
        ((Integer) changedFlags).intValue();
        Modifier modifier = this.modifier;
        String text = this.text;
        String label = this.label;
        long textColor = this.textColor;
        long backgroundColor = this.backgroundColor;
        long cursorColor = this.cursorColor;
        TextFieldValue textFieldValue = this.value;
        RemainedTimeState remainedTimeState = this.colors;
        kotlin.jvm.functions.Function1 leadingIcon = this.leadingIcon;
        kotlin.jvm.functions.Function1 trailingIcon = this.trailingIcon;
        // Setting bit 0 forces the restarted body to run instead of skipping, because a restart
        // happens only after state it read was invalidated.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OtpComponentsKt.cardSecondPinComponent(modifier, text, label, textColor, backgroundColor, cursorColor, textFieldValue, remainedTimeState, leadingIcon, trailingIcon, (Composer) restartComposer, updatedFlags);
        // Function2 requires a return value, and Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
