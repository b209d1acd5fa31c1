/*
 * Draws a text on a background color through TextWithBackground, as a composable lambda whose body
 * the Composer may skip.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.ui.widgets.TextWithBackgroundKt;
import kotlin.jvm.functions.Function2;

public final class ExpandableTextLabel implements Function2 {
    public final String $text;
    public final long $background;
    public final long $color;

    public ExpandableTextLabel(String str, long j, long j2) {
        this.$text = str;
        this.$background = j;
        this.$color = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // shouldExecute receives whether the low two flag bits differ from 2, together with the
        // low bit; when it returns false the body is skipped and skipToGroupEnd keeps the
        // composer's groups in step.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are emitted only while a trace is in progress, and each start is
                // paired with the end below.
                ComposerKt.traceEventStart(-1589193801, i, -1, "mobile.module.compose.components.JCExpandableText.<anonymous>.<anonymous> (ExpandableTextComponent.kt:77)");
            }
            // Passes null for the modifier and fixed values for every argument except the text and
            // the two colors.
            TextWithBackgroundKt.TextWithBackground(null, this.$text, this.$background, this.$color, 0.0f, 1, 0L, null, null, null, composer, 0, 977);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
