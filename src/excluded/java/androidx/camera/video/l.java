/*
 * Consumer holding two arguments that, on accept, forwards them together with the received value
 * to a RecordingRecord helper or a Recorder helper.
 */
package androidx.camera.video;

import android.content.Context;
import android.net.Uri;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class l implements Consumer {
    public final int c;
    public final Object d;
    public final Object q;

    public l(int type, Object obj, Object obj2) {
        this.c = type;
        this.d = obj;
        this.q = obj2;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Code 0 takes a Uri with MediaStoreOutputOptions and a Context; any other code takes a
        // Throwable with a Recorder and a completer, so the value given to accept must match the
        // code.
        switch (this.c) {
            case 0:
                Recorder.RecordingRecord.g((MediaStoreOutputOptions) this.d, (Context) this.q, (Uri) obj);
                return;
            default:
                Recorder.l((Recorder) this.d, (CallbackToFutureAdapter.Completer) this.q, (Throwable) obj);
                return;
        }
    }
}
