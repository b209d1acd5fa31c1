/*
 * Replays one AmountLayoutKt.JCAmountLayout call on the Composer passed to invoke. It carries
 * about twenty arguments: the text value, label and spacing, colours, the enabled and read-only
 * flags, placeholder and suffix, length and line limits, error text with its flag, keyboard
 * actions, a single-line flag, a test tag and the change callback. Three changed-flag words and a
 * defaults mask are stored. On replay only the first word gets its low bit set, and all three pass
 * through updateChangedFlags.
 */
package app.ui.widgets;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {

    public final Modifier modifier;
    public final long backgroundColor;
    public final TextFieldValue value;
    public final String label;
    public final float spacing;
    public final long textColor;
    public final long labelColor;
    public final boolean enabled;
    public final boolean readOnly;
    public final String placeholder;
    public final String suffix;
    public final long placeholderColor;
    public final long suffixColor;
    public final int maxLength;
    /**
     * Stored apart from isError; this class never derives one from the other, so both reach
     * JCAmountLayout exactly as given.
     */
    public final String errorText;
    public final boolean isError;
    public final int maxLines;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * Forwarded untouched; nothing here reads it.
     */
    public final String testTag;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int changed;
    public final int changed1;
    /**
     * JCAmountLayout has too many parameters for two flag words, so a third covers the last block.
     */
    public final int changed2;
    /**
     * Bit mask of parameters JCAmountLayout should take from its defaults, kept so a replay makes
     * the same choices.
     */
    public final int defaults;

    public TextFieldLambda(Modifier modifier, long backgroundColor, TextFieldValue value, String label, float spacing, long textColor, long labelColor, boolean enabled, boolean readOnly, String placeholder, String suffix, long placeholderColor, long suffixColor, int maxLength, String errorText, boolean isError, int maxLines, KeyboardActions keyboardActions, boolean singleLine, String testTag, kotlin.jvm.functions.Function1 onValueChange, int changed, int changed1, int changed2, int defaults) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.value = value;
        this.label = label;
        this.spacing = spacing;
        this.textColor = textColor;
        this.labelColor = labelColor;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.placeholder = placeholder;
        this.suffix = suffix;
        this.placeholderColor = placeholderColor;
        this.suffixColor = suffixColor;
        this.maxLength = maxLength;
        this.errorText = errorText;
        this.isError = isError;
        this.maxLines = maxLines;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.testTag = testTag;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // Bit 0 of the first word is Compose's forced-call bit. Setting it makes the replayed call
        // run its body even if no parameter looks changed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 and changed2 carry only per-parameter bits, so they get no forced bit, only the
        // updateChangedFlags adjustment.
        AmountLayoutKt.JCAmountLayout(this.modifier, this.backgroundColor, this.value, this.label, this.spacing, this.textColor, this.labelColor, this.enabled, this.readOnly, this.placeholder, this.suffix, this.placeholderColor, this.suffixColor, this.maxLength, this.errorText, this.isError, this.maxLines, this.keyboardActions, this.singleLine, this.testTag, this.onValueChange, composer2, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaults);
        return kotlin.Unit.INSTANCE;
    }

}
