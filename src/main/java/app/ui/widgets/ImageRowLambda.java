/*
 * Restart lambda for the horizontal icon-and-text row: it stores the eleven arguments of one
 * ImageWithDescription.horizontalIconWithDescription call with its three masks, and each time
 * Compose invokes it with a Composer it calls that function again with those values. Apart from
 * the two change masks, everything reaches the callee exactly as captured.
 */
package app.ui.widgets;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageRowLambda implements Function2 {
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final String text;
    public final long textColor;
    public final long textSize;
    public final FontWeight fontWeight;
    public final Painter painter;
    public final float iconSize;
    public final long iconColor;
    public final Function0 onClick;
    /**
     * First change mask of the original call; gains the force bit on replay.
     */
    public final int changedFlags;
    /**
     * Second change mask; remapped on replay without the force bit.
     */
    public final int changedFlags1;
    /**
     * Passed through unchanged as the last argument.
     */
    public final int extraFlags;

    public ImageRowLambda(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, String text, long textColor, long textSize, FontWeight fontWeight, Painter painter, float iconSize, long iconColor,
                          Function0 onClick, int changedFlags, int changedFlags1, int extraFlags) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.fontWeight = fontWeight;
        this.painter = painter;
        this.iconSize = iconSize;
        this.iconColor = iconColor;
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
        long textSize = this.textSize;
        FontWeight fontWeight = this.fontWeight;
        Painter painter = this.painter;
        float iconSize = this.iconSize;
        long iconColor = this.iconColor;
        Function0 onClick = this.onClick;
        // OR-ing 1 sets the force bit before remapping, so a stored mask of 0b1000 becomes
        // updateChangedFlags(0b1001) and the row recomposes instead of being skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only the first mask gets the force bit; this one is just remapped.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Three long arguments, textColor, textSize and iconColor, appear in this call and the
        // compiler would accept them in any order, so keep the sequence in line with the callee's
        // declaration.
        ImageWithDescription.horizontalIconWithDescription(modifier, horizontalArrangement,
                verticalAlignment, text, textColor, textSize, fontWeight, painter, iconSize, iconColor,
                onClick, composer2, changed, changed1, this.extraFlags);
        return Unit.INSTANCE;
    }

}
