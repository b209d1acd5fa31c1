/*
 * A signature pad composable: ComposeSignature asks the caller to seed an empty path list, then
 * stacks DrawingCanvas and a clear button in a Box. DrawingCanvas reads raw touch events through
 * pointerInteropFilter. A down event moves the last PathState's Path to the touch point. A move
 * event stores the position in state that onDraw reads, and onDraw appends a segment to that Path
 * and redraws every entry. The caller owns the list, and clearing it is left to onClear.
 */
package mobile.module.compose.widgets.signature

import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.path.PathState
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.ImageButtonWithCircleBackground

@Composable
fun ComposeSignature(
    modifier: Modifier = Modifier,
    signaturePadColor: Color = Color.White,
    signaturePadHeight: Dp = MobileBankWidgetSizes.signaturePadHeight,
    signatureColor: Color = Color.Black,
    signatureThickness: Float = 10F,
    path: List<PathState>,
    onPathChanged: (PathState) -> Unit,
    onClear: () -> Unit
) {
    // This runs during composition, so until the caller adds the PathState, each recomposition
    // calls onPathChanged again.
    if (path.isEmpty()) {
        onPathChanged(
            PathState(
                Path(),
                signatureColor,
                signatureThickness
            ),
        )
    }

    // The button is declared after the canvas, so it draws on top of the canvas's top-left corner.
    Box(
        modifier = modifier.height(signaturePadHeight),
        contentAlignment = Alignment.TopStart
    ) {
        DrawingCanvas(
            signatureColor,
            signatureThickness,
            path,
            Modifier
                .fillMaxWidth()
                .height(signaturePadHeight)
                .padding(8.dp),
            signaturePadColor,
            onPathChanged
        )

        // onClear is passed through unchanged; this composable never empties the list or resets
        // the Path itself.
        ImageButtonWithCircleBackground(
            modifier = Modifier
                .size(MobileBankWidgetSizes.clearIconSize)
                .shadow(
                    MobileBankElevation.smallElevation,
                    CircleShape
                )
                .background(
                    Color.White,
                    CircleShape
                )
                .align(Alignment.TopStart),
            imageModifier = Modifier.size(MobileBankWidgetSizes.iconSize),
            imagePainter = painterResource(R.drawable.ic_clear),
            onClick = onClear
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DrawingCanvas(
    drawColor: Color,
    drawBrush: Float,
    path: List<PathState>,
    modifier: Modifier,
    signaturePadColor: Color,
    onPathChanged: (PathState) -> Unit
) {
    // Falls back to a remembered Path if path is empty; ComposeSignature asks for a starting
    // PathState before this call. Strokes are appended to the last entry's Path object, so every
    // stroke shares that one Path.
    val fallbackPath = remember { Path() }
    val pathNew = path.lastOrNull()?.path ?: fallbackPath
    // Null means no stroke is in progress, so onDraw adds segments only between a move and the end
    // of the gesture.
    val movePath = remember {
        mutableStateOf<Offset?>(null)
    }

    Canvas(
        modifier = modifier
            .background(
                signaturePadColor,
                RoundedCornerShape(MobileBankRadius.defaultRadius),
            )
            .border(
                MobileBankWidgetSizes.borderWidth,
                Color.Black,
                RoundedCornerShape(MobileBankRadius.defaultRadius)
            )
            .clipToBounds()
            .pointerInteropFilter {
                when (it.action) {
                    // moveTo starts a new subpath, so a new stroke is not joined to the previous
                    // one by a line.
                    MotionEvent.ACTION_DOWN -> {
                        pathNew.moveTo(it.x, it.y)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Only the position is stored here. If several move events arrive before
                        // one frame, only the last one survives, and the Path gets one straight
                        // segment to it.
                        movePath.value = Offset(it.x, it.y)
                    }

                    else -> {
                        // This branch covers up, cancel and every other action. The Path object
                        // reported here is pathNew itself, which is the same object the caller's
                        // last entry already holds.
                        movePath.value = null
                        onPathChanged(
                            PathState(
                                pathNew,
                                drawColor,
                                drawBrush
                            )
                        )
                    }
                }
                // Returning true consumes the down event, so the later move and up events of the
                // gesture reach this filter.
                true
            },
        onDraw = {
            movePath.value?.let {
                // lineTo runs inside drawing, so every redraw while the offset is non-null appends
                // a segment, even a zero-length one to the same point.
                pathNew.lineTo(it.x, it.y)
                drawPath(pathNew, drawColor, style = Stroke(drawBrush))
            }

            path.forEach {
                // Each entry is drawn with its own color and stroke. The last entry shares
                // pathNew, so during a stroke it is drawn twice in a frame.
                drawPath(it.path, it.color, style = Stroke(it.stroke))
            }
        }
    )
}

/*  <------ Preview ------> */
@Preview(showBackground = true)
@Composable
private fun PreviewComposeSignature() {
    // With an empty list and a no-op callback, the seed request at the top is dropped and the
    // canvas draws into fallbackPath.
    ComposeSignature(
        Modifier
            .fillMaxWidth()
            .padding(MobileBankPaddings.standardPadding),
        signatureColor = Color.Black,
        path = ArrayList(),
        onPathChanged = {},
        onClear = {},
    )
}
