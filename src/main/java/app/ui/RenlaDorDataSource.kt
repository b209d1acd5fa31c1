/*
 * Cross-fades from one painter to another, fading toPainter in linearly over duration. The clock
 * starts at the first draw, not at construction. Both layers are centered and scaled by
 * contentScale, and the alpha and color filter applied to this painter also apply to each layer.
 * After the first frame whose progress reaches 1, fromPainter is released and only toPainter is
 * drawn.
 */
package app.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.TimeMark
import kotlin.math.max

class RenlaDorDataSource(
    fromPainter: Painter?,
    private val toPainter: Painter?,
    private val contentScale: ContentScale,
    private val duration: Duration,
    private val fadeOut: Boolean
) : Painter() {
    /** The transition start time. */
    private var startMark: TimeMark? = null

    /** The source Painter. Set to `null` once the transition is finished. */
    private var fromPainter: Painter? = fromPainter

    /**
     * Once true, onDraw skips all timing and draws toPainter alone.
     */
    private var finished = false

    private val clock: TimeSource = TimeSource.Monotonic
    /**
     * A snapshot state that only this class writes, incremented on each unfinished frame. Any
     * redraw driven by it depends on code that reads it.
     */
    val _frameCount = mutableIntStateOf(0)

    private var alpha: Float = 1f
    private var colorFilter: ColorFilter? = null


    /** Draw [painter] into [DrawScope] with [alpha]. */
    private fun DrawScope.drawPainter(
        painter: Painter?,
        alpha: Float
    ) {
        // A non-positive alpha draws nothing, so with fadeOut at full progress the source layer is
        // skipped.
        if (painter == null || alpha <= 0) return

        // Scale [painter]'s intrinsic size to fit within this DrawScope.
        val srcSize = size
        val dstSize = painter.intrinsicSize.let {
            if (it == Size.Unspecified ||
                it.isEmpty() ||
                srcSize == Size.Unspecified ||
                srcSize.isEmpty()
            ) {
                srcSize
            } else {
                // With Fit, an intrinsic size of 100x50 in a 200x200 area gives a factor of min(2,
                // 4) = 2, so dstSize is 200x100.
                val scaleFactor = contentScale.computeScaleFactor(it, srcSize)
                it * scaleFactor
            }
        }

        // Draw [painter] into [DrawScope] with the scaled size while keeping the result centered.
        if (srcSize == Size.Unspecified || srcSize.isEmpty()) {
            with(painter) {
                draw(dstSize, alpha, colorFilter)
            }
        } else {
            val dx = (srcSize.width - dstSize.width) / 2
            // Continuing the example, dx = 0 and dy = 50. The inset leaves a 200x100 area centered
            // vertically. An oversized dstSize (for example under Crop) makes the values negative
            // and widens the area.
            val dy = (srcSize.height - dstSize.height) / 2
            drawContext.transform.inset(dx, dy, dx, dy)
            try {
                with(painter) {
                    draw(dstSize, alpha, colorFilter)
                }
            } finally {
                // The inset is undone in finally, so the shared transform is restored even if the
                // painter's draw throws.
                drawContext.transform.inset(-dx, -dy, -dx, -dy)
            }
        }
    }

    /**
     * Returning true tells Painter not to apply alpha itself. The stored value scales both layers
     * in onDraw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override val intrinsicSize: Size
        get() {
            // A null painter counts as Size.Zero. For example, 100x50 and 80x120 combine to
            // 100x120, and either side being Unspecified yields Unspecified.
            val fromSize = fromPainter?.intrinsicSize ?: Size.Zero
            val toSize = toPainter?.intrinsicSize ?: Size.Zero
            return if (fromSize == Size.Unspecified || toSize == Size.Unspecified) {
                Size.Unspecified
            } else {
                Size(
                    width = max(fromSize.width, toSize.width),
                    height = max(fromSize.height, toSize.height)
                )
            }
        }

    override fun DrawScope.onDraw() {
        if (finished) {
            drawPainter(toPainter, alpha)
            return
        }

        val startTime = startMark ?: clock.markNow().also { startMark = it }
        val linearProgress =
            (startTime.elapsedNow().toDouble(DurationUnit.NANOSECONDS)
                    / duration.toDouble(DurationUnit.NANOSECONDS)
                    ).toFloat()
        // For example, 150 ms elapsed out of 300 ms gives 0.5. With alpha 1, toAlpha is 0.5 and
        // fromAlpha is 0.5 under fadeOut, otherwise 1.
        val progress = linearProgress.coerceIn(0f, 1f)

        // Draw the transition.
        val toAlpha = progress * alpha
        val fromAlpha = if (fadeOut) {
            alpha - toAlpha
        } else {
            alpha
        }
        // The flag is set before drawing, so the completing frame still draws both layers at their
        // final alphas.
        finished = linearProgress >= 1f
        drawPainter(fromPainter, fromAlpha)
        drawPainter(toPainter, toAlpha)

        if (finished) {
            // Eagerly clear the `fromPainter` reference once the transition finishes.
            fromPainter = null
        } else {
            _frameCount.intValue++
        }
    }

}
