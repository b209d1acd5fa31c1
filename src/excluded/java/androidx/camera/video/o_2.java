/*
 * Runnable that stores two arguments and, when run, hands them to one of six static helpers across
 * Recorder, its RecordingRecord, VideoCapture, VideoCapture$2 and VideoEncoderSession.
 */
package androidx.camera.video;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.Executor;

public final class o_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object q;

    public o_2(int type, Object obj, Object obj2) {
        this.c = type;
        this.d = obj;
        this.q = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 4 are explicit; any other code treats the pair as a VideoCapture and a
        // DeferrableSurface.
        switch (this.c) {
            case 0:
                Recorder.RecordingRecord.l((Recorder.RecordingRecord) this.d, (VideoRecordEvent) this.q);
                return;
            case 1:
                VideoCapture$2.a((VideoCapture$2) this.d, (SessionConfig.Builder) this.q);
                return;
            case 2:
                VideoEncoderSession.c((VideoEncoderSession) this.d, (Surface) this.q);
                return;
            case 3:
                // Here the stored pair is an executor and a runnable, and the helper takes them in
                // the opposite order to how they are stored.
                Executor executor = (Executor) this.d;
                Recorder.c((Runnable) this.q, executor);
                return;
            case 4:
                Recorder.g((Recorder) this.d, (VideoOutput.SourceState) this.q);
                return;
            default:
                VideoCapture.c((VideoCapture) this.d, (DeferrableSurface) this.q);
                return;
        }
    }
}
