/*
 * Holds every argument of a JCWatermark.Watermark call and replays it as a Compose content
 * function that takes a Composer and an Integer. Invoking it forwards the stored text, modifier,
 * size, shape, background colour, spacing, padding and content slot unchanged, and passes the
 * stored changed flags through RecomposeScopeImplKt.updateChangedFlags first.
 */
package app.ui.button;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedButtonContent implements Function2 {
    public final long backgroundColor;
    public final int changed;
    public final Function3 content;
    public final PaddingValues padding;
    public final Modifier modifier;
    public final Shape shape;
    public final float size;
    public final String text;
    public final float spacing;

    public OutlinedButtonContent(String string, Modifier modifier, float size, Shape shape, long backgroundColor, float spacing, PaddingValues paddingValues, Function3 function3, int i) {
        this.text = string;
        this.modifier = modifier;
        this.size = size;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.spacing = spacing;
        this.padding = paddingValues;
        this.content = function3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and then discarded, so only the Composer passed
        // in here is used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit of the stored flags before they are updated; for
        // example, stored 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        float size = this.size;
        Shape shape = this.shape;
        long j = this.backgroundColor;
        float spacing = this.spacing;
        PaddingValues paddingValues = this.padding;
        Function3 function3 = this.content;
        JCWatermark.Watermark(this.text, modifier, size, shape, j, spacing, paddingValues, function3, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
