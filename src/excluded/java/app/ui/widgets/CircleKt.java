/*
 * Draws a circle through a Compose Canvas as a restartable composable. drawCircle first records
 * which arguments changed, then either runs its body or skips it. It then registers a
 * ProgressContent callback for later recomposition. The draw callback passed to Canvas is kept in
 * the composer's remembered slot, and a new one is built only when it is invalidated.
 */
package app.ui.widgets;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import app.theme.Dimens;

public abstract class CircleKt {
    public static final void drawCircle(Modifier modifier, long color, float f, Composer composer, int i) {
        int p2;
        Composer c;
        Modifier modifier2 = modifier;
        long j = color;
        c = composer.startRestartGroup(2098928836);
        p2 = i;
        // When the caller's flags say nothing about the modifier (bits 6 clear), the composer is
        // asked, and bit 4 (changed) or bit 2 (same) is added. The color gets 32 or 16 in the same
        // way.
        if ((i & 6) == 0) {
            p2 |= (c.changed(modifier2) ? 4 : 2);
        }
        if ((i & 48) == 0) {
            p2 |= (c.changed(j) ? 32 : 16);
        }
        p2 |= 384;
        // Example: an unchanged modifier and color give 2|16|384 = 402, and 402 & 147 = 146, so
        // shouldExecute may skip the body.
        if (c.shouldExecute((p2 & 147) != 146, p2 & 1)) {
            // From here on, the size comes from Dimens.circleSize, and that value is also what the
            // restart callback below receives.
            f = Dimens.circleSize;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2098928836, p2, -1, "mobile.module.compose.widgets.JCCircle (Circle.kt:17)");
            }
            boolean invalid = ((p2 & 112) == 32) | ((p2 & 896) == 256);
            Object remembered = c.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new androidx.compose.material3.l3_2(j, f);
                c.updateRememberedValue(remembered);
            }
            CanvasKt.Canvas(modifier2, (Function1) remembered, c, p2 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.skipToGroupEnd();
        }
        final float f2 = f;
        ScopeUpdateScope cVar = c.endRestartGroup();
        if (cVar != null) {
            cVar.updateScope(new ProgressContent(modifier2, j, f2, i));
        }
    }
}
