/*
 * Adapts one CaptureNode to a Consumer so one class can stand in for three callbacks. The integer
 * fixed at construction decides which CaptureNode call accept() forwards its argument to, after
 * casting the argument to the type that call expects.
 */
package androidx.camera.core.imagecapture;

import androidx.core.util.Consumer;

public final class a_2 implements Consumer {
    // Selects which call accept() makes.
    public final int c;
    public final CaptureNode d;

    public a_2(CaptureNode captureNode, int i) {
        this.c = i;
        this.d = captureNode;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.c) {
            case 0:
                this.d.onRequestAvailable((ProcessingRequest) obj);
                return;
            case 1:
                CaptureNode.a(this.d, (ProcessingRequest) obj);
                return;
            // Any selector other than 0 or 1 lands here, so the argument must then be a
            // TakePictureManager.CaptureError or the cast throws ClassCastException.
            default:
                this.d.sendCaptureError((TakePictureManager.CaptureError) obj);
                return;
        }
    }
}
