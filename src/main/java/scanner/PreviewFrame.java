package scanner;

import android.graphics.Rect;

/**
 * One camera preview frame a barcode was decoded from (app.task.ActionRunnable kind 3 crops and saves it): the YUV
 * bytes, their image format and size, the crop rectangle and the rotation in degrees.
 */
public final class PreviewFrame {
    public final byte[] data;
    public final int format;
    public final int width;
    public final int height;
    public final int rotation;
    public Rect cropRect;

    public PreviewFrame(byte[] data, int width, int height, int format, int rotation) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.format = format;
        this.rotation = rotation;
    }
}
