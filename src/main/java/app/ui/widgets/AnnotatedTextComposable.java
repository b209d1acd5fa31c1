/*
 * Replays one caption-text call from TextTitleKt when Compose recomposes its scope. The same
 * stored arguments feed either AnnotatedCaptionText or CaptionText: textKind decides which, and
 * text is cast to the type that variant needs. Flags are rebuilt on each run, and the defaults
 * mask is passed on unchanged.
 */
package app.ui.widgets;

// Recomposition callback for the caption text; textKind selects the AnnotatedString (0) or String variant.
public final class AnnotatedTextComposable implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects AnnotatedCaptionText and any other value selects CaptionText. The value must agree
     * with the runtime type of text, or the cast in invoke throws ClassCastException.
     */
    public final int textKind;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Stored as CharSequence so one field serves both variants; it must be an AnnotatedString when
     * textKind is 0 and a String otherwise.
     */
    public final java.lang.CharSequence text;
    public final int fontSize;
    public final long color;
    public final int fontStyle;
    public final androidx.compose.ui.text.TextStyle style;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final long lineHeight;
    public final int overflow;
    public final int changed;
    public final int defaults;

    public AnnotatedTextComposable(androidx.compose.ui.Modifier modifier, java.lang.CharSequence text, int fontSize, long color, int fontStyle, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.text.font.FontWeight fontWeight, long lineHeight, int overflow, int changed, int defaults, int textKind) {
        this.textKind = textKind;
        this.modifier = modifier;
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.fontStyle = fontStyle;
        this.style = style;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.changed = changed;
        this.defaults = defaults;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composerObj, java.lang.Object changedObj) {
        switch (this.textKind) {
            case 0: {
                androidx.compose.ui.text.AnnotatedString annotatedString = (androidx.compose.ui.text.AnnotatedString) this.text;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // Setting bit 0 forces the replayed call to run instead of skipping; the default
                // branch does the same.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                app.ui.widgets.TextTitleKt.AnnotatedCaptionText(this.modifier, annotatedString, this.fontSize, this.color, this.fontStyle, this.style, this.fontWeight, this.lineHeight, this.overflow, composer, updateChangedFlags, this.defaults);
                break;
            }
            default: {
                // The cast to String comes before the flags are computed, so a mismatched text
                // fails before CaptionText is called.
                java.lang.String str = (java.lang.String) this.text;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                app.ui.widgets.TextTitleKt.CaptionText(this.modifier, str, this.fontSize, this.color, this.fontStyle, this.style, this.fontWeight, this.lineHeight, this.overflow, composer, updateChangedFlags, this.defaults);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
