/*
 * Runnable that performs one deferred action on a stored SettableSurface, chosen by a type code:
 * close it, drop one use count, or pass it to a static helper.
 */
package androidx.camera.core.processing;

public final class j implements Runnable {
    public final int c;
    public final SurfaceEdge.SettableSurface d;

    public j(SurfaceEdge.SettableSurface settableSurface, int type) {
        this.c = type;
        this.d = settableSurface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes other than 0 and 1 all run the static helper.
        switch (this.c) {
            case 0:
                this.d.close();
                return;
            case 1:
                this.d.decrementUseCount();
                return;
            default:
                SurfaceEdge.SettableSurface.d(this.d);
                return;
        }
    }
}
