/*
 * Wraps one deferred call as a Runnable. Selectors 0 and 1 pass the held object to a static
 * CaptureNode method as a SafeCloseImageReaderProxy, and any other value treats it as a
 * CaptureNode$1.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.SafeCloseImageReaderProxy;

public final class c implements Runnable {
    // Selects which call run() makes.
    public final int c;
    /**
     * Typed as Object so one field can hold either target; its real type must match the selector
     * or run() fails with ClassCastException.
     */
    public final Object d;

    public c(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                CaptureNode.c((SafeCloseImageReaderProxy) this.d);
                return;
            case 1:
                CaptureNode.e((SafeCloseImageReaderProxy) this.d);
                return;
            default:
                CaptureNode$1.a((CaptureNode$1) this.d);
                return;
        }
    }
}
