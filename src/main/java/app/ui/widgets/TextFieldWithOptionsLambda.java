/*
 * Replays one TextFieldWidgets.ValueTextField call on the Composer given to invoke. It carries two
 * modifiers, the text value, colour, enabled flag, placeholder and its colour, text style, length
 * limit, keyboard options and actions, content padding and the change callback. Two changed-flag
 * words and a defaults mask are stored. The first word gets its low bit set before the call; the
 * second is only run through updateChangedFlags.
 */
package app.ui.widgets;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextFieldWithOptionsLambda implements kotlin.jvm.functions.Function2 {

    public final Modifier modifier;
    /**
     * Separate from modifier and passed as the second argument, so the two can be applied to
     * different parts of ValueTextField; swapping them changes which part each one affects.
     */
    public final Modifier fieldModifier;
    public final TextFieldValue value;
    public final long textColor;
    public final boolean enabled;
    public final String placeholder;
    public final TextStyle textStyle;
    public final long placeholderColor;
    public final int maxLength;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final PaddingValues contentPadding;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int changed;
    public final int changed1;
    /**
     * Bit mask of parameters ValueTextField should take from its own defaults, sent unchanged on
     * each replay.
     */
    public final int defaults;

    public TextFieldWithOptionsLambda(Modifier modifier, Modifier fieldModifier, TextFieldValue value, long textColor, boolean enabled, String placeholder, TextStyle textStyle, long placeholderColor, int maxLength, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, PaddingValues contentPadding, kotlin.jvm.functions.Function1 onValueChange, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.fieldModifier = fieldModifier;
        this.value = value;
        this.textColor = textColor;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.placeholderColor = placeholderColor;
        this.maxLength = maxLength;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.contentPadding = contentPadding;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // Bit 0 set here forces the replayed call to run rather than skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second word holds per-parameter bits only, so it is adjusted without the forced bit.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        TextFieldWidgets.ValueTextField(this.modifier, this.fieldModifier, this.value, this.textColor, this.enabled, this.placeholder, this.textStyle, this.placeholderColor, this.maxLength, this.keyboardOptions, this.keyboardActions, this.contentPadding, this.onValueChange, composer2, updateChangedFlags, i, this.defaults);
        return kotlin.Unit.INSTANCE;
    }

}
