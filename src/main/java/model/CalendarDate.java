package model;

/**
 * The sizes a blurred image is drawn at (app.task.ActionRunnable kind 4 reads them from image.loader.ImageRequest):
 * the target width and height and the sampling the image is scaled down by before it is blurred.
 */
public final class CalendarDate {
    public final int width;
    public final int height;
    public final int sampling;

    public CalendarDate(int width, int height, int sampling) {
        this.width = width;
        this.height = height;
        this.sampling = sampling;
    }
}
