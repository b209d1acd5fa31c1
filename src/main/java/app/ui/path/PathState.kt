/*
 * Pairs a Compose path with the color and stroke width used to draw it.
 */
package app.ui.path

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

data class PathState(
    val path: Path,
    val color: Color,
    val stroke: Float
)
