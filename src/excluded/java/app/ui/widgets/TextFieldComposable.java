/*
 * Holds every argument of one call to DescriptionWidgets.JCDescriptionWithSpeechRecognize so
 * Compose can run that call again when its scope is recomposed. The constructor captures the
 * arguments and the two change-flag words. invoke receives the composer, rebuilds the flags and
 * replays the call with the stored values. All fields are final, so each recomposition uses the
 * values captured when the instance was made.
 */
package app.ui.widgets;

// Recomposition callback for the description text field with speech recognition.
public final class TextFieldComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final java.lang.String label;
    public final float width;
    public final androidx.compose.ui.text.input.TextFieldValue value;
    public final long textColor;
    public final boolean enabled;
    public final long hintColor;
    public final long backgroundColor;
    public final boolean isError;
    public final java.lang.String placeholder;
    public final int maxLength;
    public final int keyboardType;
    public final boolean autoFocus;
    public final androidx.compose.foundation.text.KeyboardActions keyboardActions;
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * Change flags for the first group of parameters; they are kept apart from changedHigh because
     * the call takes more parameters than one flag word can describe.
     */
    public final int changedLow;
    public final int changedHigh;
    /**
     * Bit mask of the parameters left at their defaults, passed to the call unchanged.
     */
    public final int defaults;

    public TextFieldComposable(androidx.compose.ui.Modifier modifier, java.lang.String label, float width, androidx.compose.ui.text.input.TextFieldValue value, long textColor, boolean enabled, long hintColor, long backgroundColor, boolean isError, java.lang.String placeholder, int maxLength, int keyboardType, boolean autoFocus, androidx.compose.foundation.text.KeyboardActions keyboardActions, kotlin.jvm.functions.Function1 onValueChange, int changedLow, int changedHigh, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.width = width;
        this.value = value;
        this.textColor = textColor;
        this.enabled = enabled;
        this.hintColor = hintColor;
        this.backgroundColor = backgroundColor;
        this.isError = isError;
        this.placeholder = placeholder;
        this.maxLength = maxLength;
        this.keyboardType = keyboardType;
        this.autoFocus = autoFocus;
        this.keyboardActions = keyboardActions;
        this.onValueChange = onValueChange;
        this.changedLow = changedLow;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composerObj, java.lang.Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((java.lang.Integer) changedObj).getClass();
        // OR-ing 1 sets the low bit, which forces the replayed call to run rather than skip;
        // updateChangedFlags then adjusts the flags for reuse. The high word gets no forced bit,
        // since that bit lives only in the first word.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedLow | 1);
        int updateChangedFlagsHigh = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
        app.ui.widgets.DescriptionWidgets.JCDescriptionWithSpeechRecognize(this.modifier, this.label, this.width, this.value, this.textColor, this.enabled, this.hintColor, this.backgroundColor, this.isError, this.placeholder, this.maxLength, this.keyboardType, this.autoFocus, this.keyboardActions, this.onValueChange, composer, updateChangedFlags, updateChangedFlagsHigh, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
