/*
 * Two-argument adapter that carries a one-argument block: kind 0 hands the block, the uncast first
 * argument and the second argument as Unit to Updater.a. Any other kind hands them to Updater.b.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UpdaterBlockInvoker implements Function2 {

    public final int kind;
    public final Function1 block;

    public UpdaterBlockInvoker(Function1 block, int n) {
        this.kind = n;
        this.block = block;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0 -> {
                // A second argument that is neither Unit nor null throws ClassCastException before
                // the call.
                return Updater.a(block, first, (Unit) second);
            }
            default -> {
                return Updater.b(block, first, (Unit) second);
            }
        }
    }
}
