/*
 * Sizes a TextureView to a requested width-to-height ratio. setAspectRatio stores the two terms
 * and asks for a new layout, and onMeasure then fits the largest box of that ratio inside the
 * space the parent offers.
 */
package mobile.banking.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

class AutoFitTextureView : TextureView {
    private var ratioWidth: Int = 0
    private var ratioHeight: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    fun setAspectRatio(width: Int, height: Int) {
        require(!(width < 0 || height < 0)) { "Size cannot be negative." }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // Either term being 0, the starting value, means no ratio, so the offered size is used as
        // is.
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height)
        } else {
            // For example, 1080x1920 offered at 3:4 gives 1920*3/4 = 1440, which is more than
            // 1080. The width is kept and the height becomes 1080*4/3 = 1440. Integer division
            // truncates.
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth)
            } else {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height)
            }
        }
    }
}
/**
 * A [TextureView] that can be adjusted to a specified aspect ratio.
 */
