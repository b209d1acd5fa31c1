/*
 * Turns touch events into a stroke and draws it. The listener starts the Path at the finger on
 * down and stores each move position. On up or any other action it reports the Path. The renderer
 * appends the stored position to the Path at draw time.
 */
package app.ui.path

import android.view.MotionEvent

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class SignatureTouchListener(
    private val path: Path,
    private val pos: MutableState<Offset?>,
    private val onChange: (PathState) -> Unit,
    private val color: Color,
    private val width: Dp
) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(event.x, event.y)
            }

            MotionEvent.ACTION_MOVE -> {
                pos.value = Offset(event.x, event.y)
            }

            // any other action ends the current stroke
            else -> {
                pos.value = null
                onChange(PathState(path, color, width.value))
            }
        }
        // Returning true consumes every event, so the gesture's move and up events keep arriving.
        return true
    }
}

class SignatureRenderer(
    private val pos: MutableState<Offset?>,
    private val paths: List<PathState>,
    private val path: Path,
    private val color: Color,
    private val width: Dp
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val offset = pos.value
        if (offset != null) {
            // Points are added only when a frame draws, so several moves between two frames leave
            // just the last position.
            path.lineTo(offset.x, offset.y)
            scope.drawPath(path, color, style = Stroke(width = width.value))
        }
        for (state in paths) {
            scope.drawPath(state.path, state.color, style = Stroke(width = state.stroke))
        }
    }
}
