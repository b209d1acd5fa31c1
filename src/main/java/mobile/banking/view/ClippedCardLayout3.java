package mobile.banking.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Frame layout whose output is masked with a 20dp-radius rounded rectangle.
 */
public class ClippedCardLayout3 extends FrameLayout {

    public float cornerRadius;
    public Paint bitmapPaint;
    public Paint clearPaint;

    public Bitmap maskBitmap;

    public ClippedCardLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClippedCardLayout3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                20, context.getResources().getDisplayMetrics());

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        setWillNotDraw(false);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Create a bitmap to draw the children
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);

        // Draw children/view normally onto bitmap
        super.draw(bitmapCanvas);

        // The mask is built on first draw and rebuilt whenever the canvas size no longer matches it.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            int width = canvas.getWidth();
            int height = canvas.getHeight();

            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            Canvas maskCanvas = new Canvas(maskBitmap);

            Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setColor(Color.WHITE);

            // Fill mask with white (visible)
            maskCanvas.drawRect(0, 0, width, height, maskPaint);

            // Draw transparent rounded rectangle on mask (clipped area)
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            RectF rect = new RectF(0, 0, width, height);
            maskCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, maskPaint);
        }

        // Apply mask to bitmap
        bitmapCanvas.drawBitmap(maskBitmap, 0, 0, clearPaint);

        // Draw final bitmap on actual canvas
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }
}
