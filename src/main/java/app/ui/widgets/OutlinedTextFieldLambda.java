/*
 * Replays one IbanFieldKt.IbanNumberField call on the Composer given to invoke, ignoring the
 * second argument. It carries the text value and change callback, label, enabled flag, colour and
 * weight, length and line limits, keyboard actions and options, the single-line flag and two
 * alignments. Two changed-flag words and a defaults mask are stored. Only the first word gets its
 * low bit set before the call.
 */
package app.ui.widgets;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;

public final class OutlinedTextFieldLambda implements kotlin.jvm.functions.Function2 {

    public final Modifier modifier;
    public final TextFieldValue value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final String label;
    public final boolean enabled;
    public final long textColor;
    public final FontWeight fontWeight;
    public final int maxLength;
    public final KeyboardActions keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final boolean singleLine;
    /**
     * Label alignment is separate from textAlignment, so the label and the entered text can be
     * placed differently.
     */
    public final Alignment labelAlignment;
    public final int maxLines;
    public final Alignment textAlignment;
    public final int changed;
    public final int changed1;
    /**
     * Bit mask of parameters IbanNumberField should take from its own defaults, sent back
     * unchanged.
     */
    public final int defaults;

    public OutlinedTextFieldLambda(Modifier modifier, TextFieldValue value, kotlin.jvm.functions.Function1 onValueChange, String label, boolean enabled, long textColor, FontWeight fontWeight, int maxLength, KeyboardActions keyboardActions, KeyboardOptions keyboardOptions, boolean singleLine, Alignment labelAlignment, int maxLines, Alignment textAlignment, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.enabled = enabled;
        this.textColor = textColor;
        this.fontWeight = fontWeight;
        this.maxLength = maxLength;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.labelAlignment = labelAlignment;
        this.maxLines = maxLines;
        this.textAlignment = textAlignment;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // OR-ing 1 sets the forced-call bit, which sits only in the first changed word.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 holds per-parameter bits only, so it is adjusted here without the forced bit.
        IbanFieldKt.IbanNumberField(this.modifier, this.value, this.onValueChange, this.label, this.enabled, this.textColor, this.fontWeight, this.maxLength, this.keyboardActions, this.keyboardOptions, this.singleLine, this.labelAlignment, this.maxLines, this.textAlignment, composer2, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }

}
