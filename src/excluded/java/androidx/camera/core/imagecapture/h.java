/*
 * Bundles a selector and two operands into a Runnable that calls one of nine static methods when
 * run. Selectors 0 to 3 pair a ProcessingRequest with an error, an image, saved-file results or a
 * bitmap for ProcessingNode. Selector 4 pairs a TakePictureManager with a RequestWithCallback.
 * Selectors 5 to 8 pair a TakePictureRequest with an image, a bitmap, file results or an error.
 */
package androidx.camera.core.imagecapture;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public final class h implements Runnable {
    // Selects which call run() makes.
    public final int c;
    public final Object d;
    public final Object q;

    /**
     * Unlike most sibling classes, the selector comes first here; d is always passed as the first
     * operand and q as the payload.
     */
    public h(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.q = obj2;
    }

    @Override
    public final void run() {
        // Each case casts both fields to the types its branch needs, so a mismatched pair throws
        // ClassCastException before any call is made.
        switch (this.c) {
            case 0:
                ProcessingNode.g((ProcessingRequest) this.d, (ImageCaptureException) this.q);
                return;
            case 1:
                ProcessingNode.c((ProcessingRequest) this.d, (ImageProxy) this.q);
                return;
            case 2:
                ProcessingNode.a((ProcessingRequest) this.d, (ImageCapture.OutputFileResults) this.q);
                return;
            case 3:
                ProcessingNode.f((ProcessingRequest) this.d, (Bitmap) this.q);
                return;
            case 4:
                TakePictureManager.b((TakePictureManager) this.d, (RequestWithCallback) this.q);
                return;
            case 5:
                TakePictureRequest.c((TakePictureRequest) this.d, (ImageProxy) this.q);
                return;
            case 6:
                TakePictureRequest.d((TakePictureRequest) this.d, (Bitmap) this.q);
                return;
            case 7:
                TakePictureRequest.b((TakePictureRequest) this.d, (ImageCapture.OutputFileResults) this.q);
                return;
            // Reached for 8 and for any larger or negative selector, so an out-of-range value
            // reports through TakePictureRequest.a instead of failing.
            default:
                TakePictureRequest.a((TakePictureRequest) this.d, (ImageCaptureException) this.q);
                return;
        }
    }
}
