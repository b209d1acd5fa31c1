/*
 * Resolver that passes an attached completer, with two stored arguments, to one of three static
 * helpers of Recorder or VideoCapture and returns the helper's result as the future's tag.
 */
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class b_2 implements CallbackToFutureAdapter.Resolver {
    public final int c;
    public final Object d;
    public final Object q;

    public b_2(int type, Object obj, Object obj2) {
        this.c = type;
        this.d = obj;
        this.q = obj2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Codes 0 and 1 expect a Recorder and a RecordingRecord; any other code expects a
        // VideoCapture and a SessionConfig.Builder, and in that call the completer goes last
        // rather than second.
        switch (this.c) {
            case 0:
                return Recorder.o((Recorder) this.d, completer, (Recorder.RecordingRecord) this.q);
            case 1:
                return Recorder.f((Recorder) this.d, completer, (Recorder.RecordingRecord) this.q);
            default:
                return VideoCapture.f((VideoCapture) this.d, (SessionConfig.Builder) this.q, completer);
        }
    }
}
