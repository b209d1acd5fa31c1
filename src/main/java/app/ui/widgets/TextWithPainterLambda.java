/*
 * Restart lambda for the multiline key-value row: it stores the fifteen arguments of one
 * KeyValueViewKt.MultilineKeyValue call with its three masks, and each time Compose invokes it
 * with a Composer it calls MultilineKeyValue again with those values. The label and value colours,
 * the two backgrounds and the four paddings are forwarded unchanged; only the two change masks are
 * transformed.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextWithPainterLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final long labelColor;
    public final long valueColor;
    public final String value;
    public final long labelBackground;
    public final long valueBackground;
    public final int maxLines;
    public final FontWeight fontWeight;
    public final Painter painter;
    public final boolean clickable;
    /**
     * The four paddings travel in start, top, end, bottom order and must reach the callee in that
     * same order.
     */
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    /**
     * First change mask of the original call; replayed with the force bit set.
     */
    public final int changedFlags;
    /**
     * Second change mask; remapped on replay without the force bit.
     */
    public final int changedFlags1;
    /**
     * Handed to MultilineKeyValue as it was stored, after both change masks.
     */
    public final int extraFlags;

    public TextWithPainterLambda(Modifier modifier, String label, long labelColor, long valueColor, String value, long labelBackground, long valueBackground, int maxLines, FontWeight
            fontWeight, Painter painter, boolean clickable, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, int changedFlags, int changedFlags1, int extraFlags) {
        this.modifier = modifier;
        this.label = label;
        this.labelColor = labelColor;
        this.valueColor = valueColor;
        this.value = value;
        this.labelBackground = labelBackground;
        this.valueBackground = valueBackground;
        this.maxLines = maxLines;
        this.fontWeight = fontWeight;
        this.painter = painter;
        this.clickable = clickable;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer2) {
        Composer composer2 = (Composer) composer;
        ((Number) integer2).intValue();
        Modifier modifier = this.modifier;
        String label = this.label;
        long labelColor = this.labelColor;
        long valueColor = this.valueColor;
        String value = this.value;
        long labelBackground = this.labelBackground;
        long valueBackground = this.valueBackground;
        int maxLines = this.maxLines;
        FontWeight fontWeight = this.fontWeight;
        Painter painter = this.painter;
        boolean clickable = this.clickable;
        float paddingStart = this.paddingStart;
        float paddingTop = this.paddingTop;
        float paddingEnd = this.paddingEnd;
        float paddingBottom = this.paddingBottom;
        // OR-ing 1 sets bit 0 before remapping, so a stored 0b10000 is replayed as
        // updateChangedFlags(0b10001) and the row recomposes instead of being skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Left without the force bit; updateChangedFlags still remaps it for the restart.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Four long arguments, two colours and two backgrounds, plus four float paddings sit in
        // this call, so swapping any two of the same type would still compile but draw the wrong
        // colour or spacing; keep the order identical to the callee's declaration.
        KeyValueViewKt.MultilineKeyValue(
                modifier, label,
                labelColor, valueColor, value, labelBackground, valueBackground, maxLines, fontWeight,
                painter, clickable, paddingStart, paddingTop, paddingEnd, paddingBottom, composer2, changed,
                changed1, this.extraFlags);
        return Unit.INSTANCE;
    }


}
