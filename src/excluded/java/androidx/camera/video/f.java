/*
 * Runnable that, when run, makes a stored Recorder service its pending recording or passes it to a
 * static Recorder helper.
 */
package androidx.camera.video;

public final class f implements Runnable {
    public final int c;
    public final Recorder d;

    public f(Recorder recorder, int type) {
        this.c = type;
        this.d = recorder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only code 0 calls tryServicePendingRecording; every other code runs the helper.
        switch (this.c) {
            case 0:
                this.d.tryServicePendingRecording();
                return;
            default:
                Recorder.k(this.d);
                return;
        }
    }
}
