/*
 * Runnable with three stored arguments that, when run, passes them in stored order to one of three
 * static helpers: one on Recorder.SetupVideoTask, one on Recorder and one on VideoCapture.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class p_2 implements Runnable {
    public final int c;
    public final Object s;
    public final Object d;
    public final Object q;

    /**
     * The code is the third constructor argument; the first, second and fourth become s, d and q.
     */
    public p_2(Object obj, Object obj2, int type, Object obj3) {
        this.c = type;
        this.s = obj;
        this.d = obj2;
        this.q = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 and 1 take a SurfaceRequest and a Timebase; any other code takes an
        // AtomicBoolean, a SessionConfig.Builder and a CameraCaptureCallback.
        switch (this.c) {
            case 0:
                Recorder.SetupVideoTask.a((Recorder.SetupVideoTask) this.s, (SurfaceRequest) this.d, (Timebase) this.q);
                return;
            case 1:
                Recorder.e((Recorder) this.s, (SurfaceRequest) this.d, (Timebase) this.q);
                return;
            default:
                VideoCapture.e((AtomicBoolean) this.s, (SessionConfig.Builder) this.d, (CameraCaptureCallback) this.q);
                return;
        }
    }
}
