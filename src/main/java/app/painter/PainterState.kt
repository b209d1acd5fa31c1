package app.painter

import androidx.compose.ui.graphics.painter.Painter

/** The painter an image load has given, null before the image is there or when it failed. */
data class PainterState(val painter: Painter?)
