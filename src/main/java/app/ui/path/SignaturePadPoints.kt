@file:JvmName("SignaturePadPoints")
package app.ui.path

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.ui.widgets.ImageButtonWithCircleBackground
import mobile.module.compose.R

/**
 * The signature pad over touch points (evrabex.sign.ui.EvrabexSignContent2): each point is its
 * position, the start time of the stroke it belongs to and the pointer's type; points of one
 * stroke are joined by lines. A [padSize] or [strokeWidth] of 0 keeps the modifier's size and a
 * hairline stroke.
 */
@Composable
fun SignaturePad(
    modifier: Modifier,
    padColor: Color,
    padSize: Float,
    color: Color,
    strokeWidth: Float,
    points: List<Triple<Offset, Long, PointerType>>,
    onPointsChanged: (List<Triple<Offset, Long, PointerType>>) -> Unit,
    onClear: () -> Unit
) {
    val current = rememberUpdatedState(points)
    val shape = RoundedCornerShape(PaddingDp.padding8)
    Box(
        modifier = if (padSize > 0f) modifier.size(padSize.dp) else modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .background(padColor, shape)
                .border(Dimens.borderWidth, Color.Black, shape)
                .clipToBounds()
                .pointerInput(Unit) {
                    var strokeStart = 0L
                    var latest = emptyList<Triple<Offset, Long, PointerType>>()
                    detectDragGestures(
                        onDragStart = { offset ->
                            strokeStart = System.currentTimeMillis()
                            latest = current.value + Triple(offset, strokeStart, PointerType.Touch)
                            onPointsChanged(latest)
                        }
                    ) { change, _ ->
                        latest = latest + Triple(change.position, strokeStart, change.type)
                        onPointsChanged(latest)
                    }
                }
        ) {
            for (i in 1 until points.size) {
                val from = points[i - 1]
                val to = points[i]
                if (from.second == to.second) {
                    drawLine(color, from.first, to.first, strokeWidth)
                }
            }
        }
        ImageButtonWithCircleBackground(
            modifier = Modifier
                .size(Dimens.clearButtonSize)
                .shadow(SpacingDp.spacing2, CircleShape)
                .background(Color.White, CircleShape)
                .align(Alignment.TopStart),
            imageModifier = Modifier.size(Dimens.clearIconSize),
            imagePainter = painterResource(R.drawable.ic_clear),
            onClick = { onClear() }
        )
    }
}
