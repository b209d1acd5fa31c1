/*
 * Consumer that receives one value and passes it, with a stored object, to one of five static
 * helpers of Recorder, its RecordingRecord, VideoEncoderSession or Recorder.Builder.
 */
package androidx.camera.video;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class k implements Consumer {
    public final int c;
    public final Object d;

    public k(Object obj, int type) {
        this.c = type;
        this.d = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // The accepted value's type depends on the code: a Uri for 0, 1 and 3, a
        // SurfaceRequest.Result for 2, and a VideoSpec.Builder for every other code; a mismatched
        // value fails its cast.
        switch (this.c) {
            case 0:
                Recorder.RecordingRecord.j((MediaStoreOutputOptions) this.d, (Uri) obj);
                return;
            case 1:
                Recorder.RecordingRecord.u((ParcelFileDescriptor) this.d, (Uri) obj);
                return;
            case 2:
                VideoEncoderSession.b((VideoEncoderSession) this.d, (SurfaceRequest.Result) obj);
                return;
            case 3:
                Recorder.a((Recorder) this.d, (Uri) obj);
                return;
            default:
                Recorder.Builder.a((QualitySelector) this.d, (VideoSpec.Builder) obj);
                return;
        }
    }
}
