/*
 * Replays one TextFieldWidgets.PlainTextField call on the Composer passed to invoke. The text is a
 * plain String, passed with colours, placeholder, text style, length limit, keyboard options and
 * actions, the enabled flag and the change callback. Two changed-flag words and a defaults mask
 * travel with the arguments, and only the first word gets its low bit set.
 */
package app.ui.widgets;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class KeyboardTextFieldLambda implements kotlin.jvm.functions.Function2 {

    public final Modifier modifier;
    /**
     * Plain String with no selection or composition range, unlike the TextFieldValue used by the
     * other field replays.
     */
    public final String value;
    public final long textColor;
    public final String placeholder;
    public final TextStyle textStyle;
    public final long placeholderColor;
    public final int maxLength;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int changed;
    public final int changed1;
    /**
     * Parameters left to PlainTextField's defaults, passed through unchanged so a replay matches
     * the original call.
     */
    public final int defaults;

    public KeyboardTextFieldLambda(Modifier modifier, String value, long textColor, String placeholder, TextStyle textStyle, long placeholderColor, int maxLength, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean enabled, kotlin.jvm.functions.Function1 onValueChange, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.textColor = textColor;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.placeholderColor = placeholderColor;
        this.maxLength = maxLength;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // changed is OR-ed with 1 to force the call; changed1 only goes through
        // updateChangedFlags. Both are recomputed from the stored words on every invoke.
        TextFieldWidgets.PlainTextField(this.modifier, this.value, this.textColor, this.placeholder, this.textStyle, this.placeholderColor, this.maxLength, this.keyboardOptions, this.keyboardActions, this.enabled, this.onValueChange, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }

}
