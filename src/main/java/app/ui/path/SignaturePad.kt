/*
 * Draws a signature pad in Compose. ComposeSignature frames a DrawingCanvas with a round clear
 * button at its top-left corner, and DrawingCanvas hands touch input and drawing to
 * SignatureTouchListener and SignatureRenderer. Strokes live in the caller's list of PathState,
 * and the last entry is the stroke being drawn. A remembered nullable Offset is shared by the
 * listener and the renderer and carries the latest finger position to the next frame. Finished
 * strokes and clears go back up through onPathChanged and onClear, so the caller owns the list.
 */
package app.ui.path

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import mobile.module.compose.R

import app.ui.widgets.ImageButtonWithCircleBackground
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp

@Composable
fun ComposeSignature(
    modifier: Modifier,
    pColor: Color,
    padSize: Dp = Dimens.signaturePadSize,
    color: Color,
    strokeWidth: Dp = 10.dp,
    path: List<PathState>,
    onPathChanged: (PathState) -> Unit,
    onClear: () -> Unit
) {
    // initialize path
    if (path.isEmpty()) {
        // An empty list gets a fresh empty Path in the current color and width, because
        // DrawingCanvas reads path.last() and needs at least one entry. The list only grows once
        // the caller handles this callback.
        onPathChanged(PathState(Path(), color, strokeWidth.value))
    }
    Box(
        modifier = modifier.size(padSize),
        contentAlignment = Alignment.TopStart
    ) {
        DrawingCanvas(
            color = color,
            strokeWidth = strokeWidth,
            path = path,
            modifier = modifier
                .height(padSize)
                .padding(8.dp),
            pColor = pColor,
            onPathChanged = { onPathChanged(it) }
        )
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

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DrawingCanvas(
    color: Color,
    strokeWidth: Dp,
    path: List<PathState>,
    modifier: Modifier,
    pColor: Color,
    onPathChanged: (PathState) -> Unit
) {
    // state of the path that is being drawn
    val currentPath = path.last().path
    // Null while no finger is moving. It survives recomposition, so the listener and renderer
    // built below share the same state.
    val pos = remember {
        mutableStateOf<Offset?>(null)
    }
    val shape = RoundedCornerShape(PaddingDp.padding8)
    val adjustedModifier = modifier.background(pColor, shape)
        .border(Dimens.borderWidth, Color.Black, shape)
        .clipToBounds()
    // Rebuilt when the active Path, callback, color or width changes, so touches extend the stroke
    // that path.last() holds.
    val onTouch = remember(currentPath, onPathChanged, color, strokeWidth) {
        SignatureTouchListener(currentPath, pos, onPathChanged, color, strokeWidth)
    }
    val onDraw = remember(currentPath, color, strokeWidth, path) {
        SignatureRenderer(pos, path, currentPath, color, strokeWidth)
    }
    Canvas(
        modifier = adjustedModifier
            .pointerInteropFilter(
                onTouchEvent = onTouch
            ),
        onDraw = onDraw
    )
}
