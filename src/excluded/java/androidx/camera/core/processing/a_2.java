/*
 * Runnable that holds a type code and two arguments and, when run, passes both to one of six
 * static helpers of DefaultSurfaceProcessor, SurfaceOutputImpl or SurfaceProcessorWithExecutor,
 * chosen by the code.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object q;

    /**
     * The code comes first here; in every case d is passed as the first argument and q as the
     * second, each cast to the type its case expects.
     */
    public a_2(int type, Object obj, Object obj2) {
        this.c = type;
        this.d = obj;
        this.q = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 4 are explicit; any other value falls to the last case, so q must then be a
        // SurfaceOutput or the cast throws ClassCastException.
        switch (this.c) {
            case 0:
                DefaultSurfaceProcessor.a((DefaultSurfaceProcessor) this.d, (DefaultSurfaceProcessor.PendingSnapshot) this.q);
                return;
            case 1:
                SurfaceOutputImpl.e((SurfaceOutputImpl) this.d, (AtomicReference) this.q);
                return;
            case 2:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) this.d, (SurfaceRequest) this.q);
                return;
            case 3:
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) this.d, (SurfaceOutput) this.q);
                return;
            case 4:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.d, (SurfaceRequest) this.q);
                return;
            default:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) this.d, (SurfaceOutput) this.q);
                return;
        }
    }
}
