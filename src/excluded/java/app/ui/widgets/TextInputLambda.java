/*
 * Restart lambda for the description text field: it stores the eleven arguments of one
 * DescriptionWidgets.DescriptionTextField call along with its two change masks, and each time
 * Compose invokes it with a Composer it calls DescriptionTextField again with those values. Only
 * the masks are transformed; the value, callbacks and line limits are passed exactly as captured.
 */
package app.ui.widgets;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function2 {
    public final Modifier modifier;
    public final long textColor;
    public final String hint;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function0 onAction;
    public final TextFieldValue value;
    public final int minLines;
    public final int maxLines;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * First change mask of the original call; becomes the forced mask on replay.
     */
    public final int changedFlags;
    /**
     * Second change mask of the original call; remapped on replay but never forced.
     */
    public final int changedFlags1;

    public TextInputLambda(Modifier modifier, long textColor, String hint, boolean enabled, Function1 onValueChange, Function0 onAction, TextFieldValue value, int minLines, int maxLines,
                           KeyboardActions keyboardActions, boolean singleLine, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.textColor = textColor;
        this.hint = hint;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.value = value;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composer, Object integer2) {
        Composer composer2 = (Composer) composer;
        ((Number) integer2).intValue();
        Modifier modifier = this.modifier;
        long textColor = this.textColor;
        String hint = this.hint;
        boolean enabled = this.enabled;
        Function1 onValueChange = this.onValueChange;
        Function0 onAction = this.onAction;
        TextFieldValue value = this.value;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        KeyboardActions keyboardActions = this.keyboardActions;
        boolean singleLine = this.singleLine;
        // Sets bit 0, the force flag, before remapping, so a stored mask of 0b10 replays as
        // updateChangedFlags(0b11) and the field recomposes instead of being skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second mask is remapped without adding the force bit, which only the first mask
        // gets.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Order matters because minLines and maxLines are both ints and enabled and singleLine are
        // both booleans, so swapping either pair would still compile.
        DescriptionWidgets.DescriptionTextField(
                modifier,
                textColor, hint, enabled, onValueChange, onAction, value, minLines,
                maxLines, keyboardActions, singleLine, composer2, changed, changed1);
        return Unit.INSTANCE;
    }

}
