/*
 * Draws a ring of rounded bars, colouring the first share of them by the set percent and the rest
 * in the unloaded colour. The constructor takes colours, bar size, bar count and radii from
 * attributes, or from fixed dp defaults. It also fixes the ring's centre and the bar rectangle
 * once. onDraw then stamps that one rectangle around the centre by rotating the canvas.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import mob.banking.android.R;

public class LoadView extends View {
    /**
     * One bar standing upright at the top of the ring, with its inner end innerRadius from the
     * centre.
     */
    public final RectF rectF;
    /**
     * Serves as both x and y of the ring's centre, since the view is square.
     */
    public final int center;
    public final Paint paint;
    public final Context context;


    /**
     * All sizes are in pixels. rectF and center are fixed in the constructor from rectWidth,
     * rectHeight and innerRadius, so later changes to those three do not move the drawn bars.
     * Colours, rectNum and rectRadius are read on every draw.
     */
    public int loadedColor, unloadedColor, rectWidth, rectHeight, rectNum, innerRadius, rectRadius;
    /**
     * Percentage
     */
    public float percent;

    public LoadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadView, defStyleAttr, 0);

        loadedColor = ContextCompat.getColor(context, R.color.loaded_color);
        unloadedColor = ContextCompat.getColor(context, R.color.unloaded_color);
        rectWidth = dpToPx(2, context);
        rectHeight = dpToPx(11, context);
        rectNum = 100;
        innerRadius = dpToPx(140,context);
        rectRadius = dpToPx(5, context);
        percent = 0;

        if (typedArray != null)
        {
            loadedColor = typedArray.getColor(R.styleable.LoadView_hasLoadColor, loadedColor);
            unloadedColor = typedArray.getColor(R.styleable.LoadView_normalLoadColor, unloadedColor);
            rectWidth = typedArray.getDimensionPixelSize(R.styleable.LoadView_rectangleWidth, rectWidth);
            rectHeight = typedArray.getDimensionPixelSize(R.styleable.LoadView_rectangleHeight, rectHeight);
            rectNum = typedArray.getInteger(R.styleable.LoadView_rectangleNum, rectNum);
            innerRadius = typedArray.getDimensionPixelSize(R.styleable.LoadView_innerRadius, innerRadius);
            rectRadius = typedArray.getDimensionPixelSize(R.styleable.LoadView_rectangleRadius, rectRadius);

            typedArray.recycle();
        }

        center = innerRadius + rectHeight;

        rectF = new RectF(center - rectWidth/2.0f, 0, center + rectWidth/2.0f, rectHeight);

        paint = new Paint();
        paint.setColor(unloadedColor);
        // Smooths out edges of what is drawn without affecting shape.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        new TextPaint().setColor(loadedColor);

    }

    public static int dpToPx(float dp, Context context){
        // Adds 0.5 before truncating, so the result rounds to the nearest pixel. For example, 11
        // dp at density 2.75 is 30.25, which gives 30.
        return (int)(dp* context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setPercent(@FloatRange(from = 0, to =1) float percent)
    {
        this.percent = percent;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // With percent 0.25 and 100 bars, the first 25 bars get the loaded colour.
        int loaded = Math.round(percent * rectNum);
        canvas.save();
        float per =360f /rectNum;
        for(int i = 0;i<rectNum;i++)
        {
            if (loaded > i) {
                paint.setColor(loadedColor);
            }else {
                paint.setColor(unloadedColor);
            }
            canvas.drawRoundRect(rectF,rectRadius,rectRadius, paint);
            // Each bar turns the canvas by 360 / rectNum degrees about the centre, which is 3.6
            // with 100 bars. restore undoes the full turn.
            canvas.rotate(per, center, center);
        }
        canvas.restore();
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Ignores the measure specs and always asks for a square of twice innerRadius plus
        // rectHeight.
        int width = innerRadius + rectHeight;
        setMeasuredDimension(2*width,2*width);
    }
}
