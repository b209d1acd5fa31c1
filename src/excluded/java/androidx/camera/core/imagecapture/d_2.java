/*
 * Runnable that forwards a stored int to a static method on the held object's class: selector 0
 * targets CaptureNode$1 and any other value targets TakePictureRequest.
 */
package androidx.camera.core.imagecapture;

public final class d_2 implements Runnable {
    // Selects which call run() makes.
    public final int c;
    public final Object q;
    public final int d;

    /**
     * The argument order differs from the field order: i becomes the forwarded value d, and i2
     * becomes the selector c.
     */
    public d_2(Object obj, int i, int i2) {
        this.c = i2;
        this.q = obj;
        this.d = i;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                CaptureNode$1.b((CaptureNode$1) this.q, this.d);
                return;
            default:
                TakePictureRequest.e((TakePictureRequest) this.q, this.d);
                return;
        }
    }
}
