/*
 * Holds the chart's size, its content rectangle and the current zoom and pan, and clamps touch
 * matrices to them. setDimens derives contentRect from chartWidth and chartHeight, so those need
 * to be set first. refresh copies a caller's matrix into matrixTouch, clamps scale and translation
 * through limitTransAndScale, and writes the result back.
 */
package chart;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public final class ViewPortHandler {
    public float offsetX;
    public float offsetY;
    public final Matrix matrixTouch = new Matrix();
    public final RectF contentRect = new RectF();
    public float chartWidth = 0.0f;
    public float chartHeight = 0.0f;
    public final float minScaleY = 1.0f;
    public final float maxScaleY = Float.MAX_VALUE;
    public float minScaleX = 1.0f;
    public float maxScaleX = Float.MAX_VALUE;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float transX = 0.0f;

    public final boolean isInBoundsBottom(float f) {
        // The point is truncated to two decimals first, so 300.004 passes a bottom edge of 300.0.
        return this.contentRect.bottom >= ((float) ((int) (f * 100.0f))) / 100.0f;
    }

    public final boolean isInBoundsLeft(float f) {
        return this.contentRect.left <= f;
    }

    public final boolean isInBoundsRight(float f) {
        return this.contentRect.right >= ((float) ((int) (f * 100.0f))) / 100.0f;
    }

    public final boolean isInBoundsTop(float f) {
        return this.contentRect.top <= f;
    }

    public final boolean isInBoundsX(float f) {
        return isInBoundsLeft(f) && isInBoundsRight(f);
    }

    public final boolean isInBoundsY(float f) {
        return isInBoundsTop(f) && isInBoundsBottom(f);
    }

    public final void limitTransAndScale(RectF rectF, Matrix matrix) {
        float[] fArr = new float[9];
        matrix.getValues(fArr);
        // Android Matrix slots: 0 is scale x, 2 is translate x, 4 is scale y and 5 is translate y.
        float f = fArr[2];
        float f2 = fArr[0];
        float f3 = fArr[5];
        float f4 = fArr[4];
        this.scaleX = Math.min(Math.max(this.minScaleX, f2), this.maxScaleX);
        this.scaleY = Math.min(Math.max(this.minScaleY, f4), this.maxScaleY);
        float fWidth = rectF != null ? rectF.width() : 0.0f;
        float fHeight = rectF != null ? rectF.height() : 0.0f;
        // Translation x stays between -width*(scaleX-1)-offsetX and offsetX: width 100 at scale 2
        // with no offset allows -100 to 0.
        this.transX = Math.min(Math.max(f, ((-fWidth) * (this.scaleX - 1.0f)) - this.offsetX), this.offsetX);
        // Translation y is bounded the other way round, from -offsetY up to
        // height*(scaleY-1)+offsetY. A null rect bounds both axes by the offsets alone.
        float fMax = Math.max(Math.min(f3, (fHeight * (this.scaleY - 1.0f)) + this.offsetY), -this.offsetY);
        fArr[2] = this.transX;
        fArr[0] = this.scaleX;
        fArr[5] = fMax;
        fArr[4] = this.scaleY;
        matrix.setValues(fArr);
    }

    public final float getBottomOffset() {
        return this.chartHeight - this.contentRect.bottom;
    }

    public final void refresh(Matrix matrix, View view, boolean z) {
        Matrix matrix2 = this.matrixTouch;
        matrix2.set(matrix);
        limitTransAndScale(this.contentRect, matrix2);
        if (z) {
            view.invalidate();
        }
        matrix.set(matrix2);
    }

    public final void setDimens(float f, float f2, float f3, float f4) {
        this.contentRect.set(f, f2, this.chartWidth - f3, this.chartHeight - f4);
    }
}
