/*
 * Consumer with no stored data that hands the received value to one of two static helpers chosen
 * by a type code.
 */
package androidx.camera.video;

import android.net.Uri;

import androidx.core.util.Consumer;

public final class n implements Consumer {
    public final int c;

    public n(int type) {
        this.c = type;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Code 0 expects a Uri; every other code expects a VideoSpec.Builder.
        switch (this.c) {
            case 0:
                Recorder.RecordingRecord.e((Uri) obj);
                return;
            default:
                Recorder.n((VideoSpec.Builder) obj);
                return;
        }
    }
}
