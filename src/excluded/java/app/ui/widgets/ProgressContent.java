package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of CircleKt.drawCircle (its caller): the circle is drawn again with the saved arguments. */
public final class ProgressContent implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final long color;
    private final float size;
    private final int changed;

    public ProgressContent(Modifier modifier, long color, float size, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        CircleKt.drawCircle(this.modifier, this.color, this.size, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
