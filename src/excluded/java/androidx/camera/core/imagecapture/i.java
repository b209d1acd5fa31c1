/*
 * Resolver for CallbackToFutureAdapter: when the adapter calls attachCompleter, the completer and
 * the stored RequestWithCallback go to one of two static methods, whose return value is handed
 * back to the adapter.
 */
package androidx.camera.core.imagecapture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i implements CallbackToFutureAdapter.Resolver {
    // Selects which call attachCompleter() makes.
    public final int c;
    public final RequestWithCallback d;

    public i(RequestWithCallback requestWithCallback, int i) {
        this.c = i;
        this.d = requestWithCallback;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The adapter uses the returned object only as a debug label for the future it builds.
        switch (this.c) {
            case 0:
                return RequestWithCallback.a(this.d, completer);
            default:
                return RequestWithCallback.b(this.d, completer);
        }
    }
}
