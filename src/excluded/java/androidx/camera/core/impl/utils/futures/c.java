/*
 * Runnable shared by two unrelated deferred calls. Selector 0 finishes work through Futures.h with
 * a completer, a value, a flag and a FutureSource. Any other selector runs a fragment
 * special-effects step with two operations, the flag and an ArrayMap.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import concurrent.FutureSource;

public final class c implements Runnable {
    // Selects which call run() makes.
    public final int c;
    public final Object q;
    public final Object s;
    public final Object t;
    public final boolean d;

    /**
     * The boolean is the last constructor argument but is passed third in both branches, while
     * obj3 goes fourth; keep that mapping when adding branches.
     */
    public c(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.c = i;
        this.q = obj;
        this.s = obj2;
        this.d = z;
        this.t = obj3;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                Futures.h((CallbackToFutureAdapter.Completer) this.q, this.s, this.d, (FutureSource) this.t);
                return;
            default:
                // Both q and s are cast to SpecialEffectsController.Operation, so their order
                // carries meaning that the types cannot check.
                DefaultSpecialEffectsController.d((SpecialEffectsController.Operation) this.q, (SpecialEffectsController.Operation) this.s, this.d, (ArrayMap) this.t);
                return;
        }
    }
}
