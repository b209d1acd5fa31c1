/*
 * Runnable that binds a Recorder and one RecordingRecord so that one of two static Recorder
 * helpers can run later with both, chosen by a type code.
 */
package androidx.camera.video;

public final class c implements Runnable {
    public final int c;
    public final Recorder d;
    public final Recorder.RecordingRecord q;

    public c(Recorder recorder, Recorder.RecordingRecord recordingRecord, int type) {
        this.c = type;
        this.d = recorder;
        this.q = recordingRecord;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 runs the first helper; all other codes run the second.
        switch (this.c) {
            case 0:
                Recorder.d(this.d, this.q);
                return;
            default:
                Recorder.b(this.d, this.q);
                return;
        }
    }
}
