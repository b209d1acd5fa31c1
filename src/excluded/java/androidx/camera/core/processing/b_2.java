/*
 * Runnable that stores one object and a type code and, when run, performs one single-argument
 * action on that object: an interface call on it or a static helper that takes it.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class b_2 implements Runnable {
    public final int c;
    public final Object d;

    /**
     * The object comes before the code; its runtime type must match what the chosen case casts it
     * to.
     */
    public b_2(Object obj, int type) {
        this.c = type;
        this.d = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 3 are explicit; any other value, negatives included, reaches the
        // SurfaceProcessorNode case.
        switch (this.c) {
            case 0:
                ((SurfaceRequest) this.d).willNotProvideSurface();
                return;
            case 1:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) this.d);
                return;
            case 2:
                DefaultSurfaceProcessor.k((CallbackToFutureAdapter.Completer) this.d);
                return;
            case 3:
                ((SurfaceOutput) this.d).close();
                return;
            default:
                SurfaceProcessorNode.c((SurfaceProcessorNode) this.d);
                return;
        }
    }
}
