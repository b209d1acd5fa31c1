/*
 * One restart lambda class for two composables, told apart by kind: the first constructor sets
 * kind 0 and replays KeyValueViewKt.JCStatusKeyValue, the second sets kind 1 and replays
 * MiddleTextKt.MiddleEllipsisText. The two constructors fill the shared fields with different
 * meanings, so each invoke branch casts and reads them to match its own constructor.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String label;
    public final long color;
    /**
     * Kind 0: the change mask; kind 1: the maximum line count.
     */
    public final int extraFlags;
    /**
     * Kind 0: a second mask passed on unchanged; kind 1: the change mask.
     */
    public final int extraFlags1;
    /**
     * A String value for kind 0, a TextStyle for kind 1, cast back in invoke.
     */
    public final Object extra;
    public final long size;

    public TextLambda(Modifier modifier, String label, String text, long color, long size, int renderFlags, int layoutFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.label = label;
        this.extra = text;
        this.color = color;
        this.size = size;
        this.extraFlags = renderFlags;
        this.extraFlags1 = layoutFlags;
    }

    public TextLambda(Modifier modifier, String label, long color, int maxLines, TextStyle textStyle, long size, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.label = label;
        this.color = color;
        this.extraFlags = maxLines;
        this.extra = textStyle;
        this.size = size;
        this.extraFlags1 = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer2) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Number) integer2).intValue();
                Modifier modifier = this.modifier;
                String label = this.label;
                String value = (String) this.extra;
                long labelColor = this.color;
                long labelSize = this.size;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);
                // This mask is forwarded as stored, unlike the first, which is forced and
                // remapped.
                int changed1 = this.extraFlags1;
                KeyValueViewKt.JCStatusKeyValue(modifier, label, value, labelColor,
                        labelSize, composer2, changed, changed1);
                return Unit.INSTANCE;
            // Only the second constructor reaches this branch, as the constructors set kind to 0
            // or 1 and nothing else.
            default:
                Composer composer3 = (Composer) composer;
                ((Number) integer2).intValue();
                Modifier modifier2 = this.modifier;
                String text2 = this.label;
                long textColor = this.color;
                int maxLines = this.extraFlags;
                TextStyle textStyle2 = (TextStyle) this.extra;
                long size = this.size;
                // For kind 1 the mask sits in extraFlags1, so that is the field that gets the
                // force bit.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags1 | 1);
                MiddleTextKt.MiddleEllipsisText(
                        modifier2,
                        text2, textColor, maxLines, textStyle2, size, composer3,
                        flags);
                return Unit.INSTANCE;
        }
    }

}
