/*
 * Resolver that, when CallbackToFutureAdapter attaches a completer, hands it with the stored
 * object to one of two static helpers and returns that helper's result as the future's tag.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class m implements CallbackToFutureAdapter.Resolver {
    public final int c;
    public final Object d;

    public m(Object obj, int type) {
        this.c = type;
        this.d = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Code 0 needs a SettableSurface in d; any other code needs a SurfaceOutputImpl, or the
        // cast fails.
        switch (this.c) {
            case 0:
                return SurfaceEdge.SettableSurface.e((SurfaceEdge.SettableSurface) this.d, completer);
            default:
                return SurfaceOutputImpl.a((SurfaceOutputImpl) this.d, completer);
        }
    }
}
