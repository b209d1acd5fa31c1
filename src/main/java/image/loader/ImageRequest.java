/*
 * Holds the inputs of one image load: a context kept weakly, a placeholder bitmap, and two
 * collaborators stored as listener and callback.
 */
package image.loader;

import android.content.Context;
import android.graphics.Bitmap;

import model.CalendarDate;

import app.support.PreLoginRepository;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageRequest {

    /**
     * One cached thread pool, static and shared by every request.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public final WeakReference contextRef;
    public final CalendarDate listener;
    public final PreLoginRepository callback;
    public final Bitmap bitmap;

    public ImageRequest(
            Context context,
            Bitmap palceholderBitmap,
            CalendarDate listener,
            PreLoginRepository callback) {
        this.listener = listener;
        this.callback = callback;
        // Weak, so a pending request does not keep the context alive; get() can later return null.
        contextRef = new WeakReference(context);
        this.bitmap = palceholderBitmap;
    }
}
