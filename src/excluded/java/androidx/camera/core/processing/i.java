/*
 * Runnable that applies one of two static SurfaceEdge helpers to a stored edge, chosen by a type
 * code.
 */
package androidx.camera.core.processing;

public final class i implements Runnable {
    public final int c;
    public final SurfaceEdge d;

    public i(SurfaceEdge surfaceEdge, int type) {
        this.c = type;
        this.d = surfaceEdge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 picks the first helper; every other code, negatives included, runs the second.
        switch (this.c) {
            case 0:
                SurfaceEdge.a(this.d);
                return;
            default:
                SurfaceEdge.b(this.d);
                return;
        }
    }
}
