/*
 * Holds every argument of one AmountLayoutKt.AmountTextField call and replays it on the Composer
 * passed to invoke. The arguments are colours, the current text value, placeholder, length and
 * line limits, keyboard actions, the enabled, read-only and single-line flags, and the change
 * callback. Two changed-flag words are stored and adjusted on replay. No defaults mask is stored;
 * a fixed zero is sent in its place.
 */
package app.ui.widgets;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

public final class InputFieldLambda implements kotlin.jvm.functions.Function2 {

    public final Modifier modifier;
    public final long backgroundColor;
    /**
     * Captured at construction, so a replay of this instance shows the text as it was then; later
     * typing reaches the caller only through onValueChange.
     */
    public final TextFieldValue value;
    public final String placeholder;
    public final long textColor;
    /**
     * Neither limit is checked here, so zero or negative values reach AmountTextField as given.
     */
    public final int maxLength;
    public final KeyboardActions keyboardActions;
    public final long placeholderColor;
    public final long cursorColor;
    public final int maxLines;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int changed;
    public final int changed1;

    public InputFieldLambda(Modifier modifier, long backgroundColor, TextFieldValue value, String placeholder, long textColor, int maxLength, KeyboardActions keyboardActions, long placeholderColor, long cursorColor, int maxLines, boolean enabled, boolean readOnly, boolean singleLine, kotlin.jvm.functions.Function1 onValueChange, int changed, int changed1) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.value = value;
        this.placeholder = placeholder;
        this.textColor = textColor;
        this.maxLength = maxLength;
        this.keyboardActions = keyboardActions;
        this.placeholderColor = placeholderColor;
        this.cursorColor = cursorColor;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // Bit 0 of the first word marks a forced call; the second word carries parameter bits only
        // and gets no such bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The last argument is the literal 0, meaning no parameter falls back to a default, so
        // AmountTextField receives exactly the captured values every time.
        AmountLayoutKt.AmountTextField(this.modifier, this.backgroundColor, this.value, this.placeholder, this.textColor, this.maxLength, this.keyboardActions, this.placeholderColor, this.cursorColor, this.maxLines, this.enabled, this.readOnly, this.singleLine, this.onValueChange, composer2, updateChangedFlags, updateChangedFlags2, 0);
        return kotlin.Unit.INSTANCE;
    }

}
