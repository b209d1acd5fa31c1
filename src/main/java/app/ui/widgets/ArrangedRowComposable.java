/*
 * Captures the arguments of one ImageWithDescription.horizontalImageWithDescription call so
 * Compose can replay it when the scope is recomposed. invoke takes the composer, recomputes both
 * change-flag words and passes every stored field through in constructor order, followed by the
 * defaults mask. The click handler and painter are held by reference, so the replayed row gets the
 * same instances captured at construction.
 */
package app.ui.widgets;

// Recomposition callback for the horizontal image-with-description row.
public final class ArrangedRowComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement;
    public final androidx.compose.ui.Alignment.Vertical verticalAlignment;
    public final androidx.compose.ui.text.AnnotatedString text;
    public final int maxLines;
    public final int overflow;
    public final long textColor;
    public final long fontSize;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.graphics.painter.Painter painter;
    public final float height;
    public final float width;
    public final float spacing;
    /**
     * Passed through without being called here; the row decides when it runs.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Flags for the leading parameters; the call has more parameters than one flag word can
     * describe, so changedHigh carries the rest.
     */
    public final int changedLow;
    public final int changedHigh;
    /**
     * Mask marking which parameters take their default values, forwarded unchanged.
     */
    public final int defaults;

    public ArrangedRowComposable(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.ui.text.AnnotatedString text, int maxLines, int overflow, long textColor, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.graphics.painter.Painter painter, float height, float width, float spacing, kotlin.jvm.functions.Function0 onClick, int changedLow, int changedHigh, int defaults) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.text = text;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.painter = painter;
        this.height = height;
        this.width = width;
        this.spacing = spacing;
        this.onClick = onClick;
        this.changedLow = changedLow;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composerObj, java.lang.Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((java.lang.Integer) changedObj).getClass();
        // Bit 0 is set only in the low word to force the call to run; the high word is refreshed
        // without forcing.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedLow | 1);
        int updateChangedFlagsHigh = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
        app.ui.widgets.ImageWithDescription.horizontalImageWithDescription(this.modifier, this.horizontalArrangement, this.verticalAlignment, this.text, this.maxLines, this.overflow, this.textColor, this.fontSize, this.fontWeight, this.painter, this.height, this.width, this.spacing, this.onClick, composer, updateChangedFlags, updateChangedFlagsHigh, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
