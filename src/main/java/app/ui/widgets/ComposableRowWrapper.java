/*
 * Restart lambda for the horizontal image-and-text row: it keeps all seventeen arguments of one
 * ImageWithDescription.horizontalStyledImageWithDescription call plus three masks, and each time
 * Compose invokes it with a Composer it calls that function again with those values. Only the two
 * change masks are transformed on the way; every other value is passed exactly as stored.
 */
package app.ui.widgets;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRowWrapper implements Function2 {
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final String text;
    public final long textColor;
    public final int maxLines;
    public final long textSize;
    public final FontWeight fontWeight;
    public final Painter painter;
    public final float iconWidth;
    public final float iconHeight;
    public final float spacing;
    public final TextStyle textStyle;
    public final ColorFilter colorFilter;
    public final int itemCount;
    public final int visibleCount;
    public final Function0 onClick;
    /**
     * First change mask; replayed with bit 0 set so the restarted call is forced to recompose.
     */
    public final int changedFlags;
    /**
     * Compose splits per-parameter change bits over several ints when a call has many parameters,
     * so this second mask is replayed too.
     */
    public final int changedFlags1;
    /**
     * Forwarded untouched as the final argument.
     */
    public final int extraFlags;

    public ComposableRowWrapper(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, String text, long textColor, int maxLines, long textSize, FontWeight fontWeight, Painter painter, float iconWidth, float iconHeight,
                                float spacing, TextStyle textStyle, ColorFilter colorFilter, int itemCount, int visibleCount,
                                Function0 onClick, int changedFlags, int changedFlags1, int extraFlags) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.text = text;
        this.textColor = textColor;
        this.maxLines = maxLines;
        this.textSize = textSize;
        this.fontWeight = fontWeight;
        this.painter = painter;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.spacing = spacing;
        this.textStyle = textStyle;
        this.colorFilter = colorFilter;
        this.itemCount = itemCount;
        this.visibleCount = visibleCount;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer2) {
        Composer composer2 = (Composer) composer;
        ((Number) integer2).intValue();
        Modifier modifier = this.modifier;
        Arrangement.Horizontal horizontalArrangement = this.horizontalArrangement;
        Alignment.Vertical verticalAlignment = this.verticalAlignment;
        String text = this.text;
        long textColor = this.textColor;
        int maxLines = this.maxLines;
        long textSize = this.textSize;
        FontWeight fontWeight = this.fontWeight;
        Painter painter = this.painter;
        float iconWidth = this.iconWidth;
        float iconHeight = this.iconHeight;
        float spacing = this.spacing;
        TextStyle textStyle = this.textStyle;
        ColorFilter colorFilter = this.colorFilter;
        int itemCount = this.itemCount;
        int visibleCount = this.visibleCount;
        Function0 onClick = this.onClick;
        // updateChangedFlags remaps the stored bits for a restart; OR-ing 1 first sets the force
        // bit, so a stored mask of 0b110 is replayed as updateChangedFlags(0b111).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Remapped without OR-ing 1, so only the first mask carries the forced flag on replay.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Argument order here must match the callee's declaration, since many neighbours share a
        // type, three floats, two longs and several ints, and a swap between any of them would
        // still compile and show the wrong size, colour or count.
        ImageWithDescription.horizontalStyledImageWithDescription(
                modifier,
                horizontalArrangement, verticalAlignment, text,
                textColor, maxLines, textSize, fontWeight, painter,
                iconWidth, iconHeight, spacing, textStyle, colorFilter, itemCount,
                visibleCount, onClick, composer2, changed,
                changed1, this.extraFlags);
        return Unit.INSTANCE;
    }

}
