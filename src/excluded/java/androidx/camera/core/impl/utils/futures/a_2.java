/*
 * Resolver that, once CallbackToFutureAdapter supplies a completer, hands it with the stored
 * FutureSource to Futures.f for selector 0 or to Futures.c otherwise. It returns whatever that
 * method returns as the adapter's debug label.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import concurrent.FutureSource;

public final class a_2 implements CallbackToFutureAdapter.Resolver {
    // Selects which call attachCompleter() makes.
    public final int c;
    public final FutureSource d;

    public a_2(FutureSource futureSource, int i) {
        this.c = i;
        this.d = futureSource;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.c) {
            case 0:
                return Futures.f(this.d, completer);
            default:
                return Futures.c(this.d, completer);
        }
    }
}
