/*
 * Size-change callback that takes the width from a reported IntSize and passes it as a Float to
 * target.setValue.
 */
package app.ui.widgets;

import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t8.h1_2;

public final class WidthChangeCallback implements Function1 {
    public final h1_2 target;
    public final int type;

    public WidthChangeCallback(h1_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both type values take identical steps, so type does not change the outcome.
        switch (this.type) {
            case 0:
                // width is stored in the upper 32 bits of the packed size
                long size = ((IntSize) obj).getPackedValue();
                // The int cast keeps the width's 32 bits; for example a packed value of 320 shl 32
                // plus 200 gives 320, stored as 320.0f.
                Float valueOf = Float.valueOf((float) ((int) (size >> 32)));
                this.target.setValue(valueOf);
                return Unit.INSTANCE;
            default:
                long size2 = ((IntSize) obj).getPackedValue();
                Float valueOf2 = Float.valueOf((float) ((int) (size2 >> 32)));
                this.target.setValue(valueOf2);
                return Unit.INSTANCE;
        }
    }
}
