package app.drawable;

/**
 * A loaded image as the image listeners receive it (CallbackListener.onEvent): coil's image under
 * the name the app gives it (ImagePainters.kt imports coil3.Image as ImageDrawable too).
 */
public interface ImageDrawable extends coil3.Image {
}
