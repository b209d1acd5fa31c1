/*
 * Runnable around a TakePictureManager: selector 0 runs the static TakePictureManager.a on it, and
 * any other value calls its issueNextRequest().
 */
package androidx.camera.core.imagecapture;

public final class j implements Runnable {
    // Selects which call run() makes.
    public final int c;
    public final TakePictureManager d;

    public j(TakePictureManager takePictureManager, int i) {
        this.c = i;
        this.d = takePictureManager;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                TakePictureManager.a(this.d);
                return;
            default:
                this.d.issueNextRequest();
                return;
        }
    }
}
