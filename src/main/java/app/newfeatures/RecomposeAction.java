/*
 * Captures two long values, a flag, two callbacks and change flags, and replays them into
 * UpdateAppAfterLoginInformationScreen each time invoke is called with a Composer.
 */
package app.newfeatures;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composition body that redraws UpdateAppAfterLoginInformationScreen with the captured
 * arguments.
 */
public final class RecomposeAction implements Function2 {
    public final Function0 onEnd;
    public final boolean enabled;
    public final long endValue;
    public final long startValue;
    public final int changedFlags;
    public final Function0 onStart;

    public RecomposeAction(long startValue, long endValue, boolean enabled, Function0 onStart, Function0 onEnd, int changedFlags) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.changedFlags = changedFlags;
    }

    @Override // app.function.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 means the value handed to updateChangedFlags always has its lowest bit set,
        // whatever changedFlags held.
        UpdateAppAfterLoginInformationKt.UpdateAppAfterLoginInformationScreen(this.startValue, this.endValue, this.enabled, this.onStart, this.onEnd, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
