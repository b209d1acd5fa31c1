package app.painter

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.FilterQuality

/** Holds the state of an image load for the composable that draws it. */
open class ImageStatePainter(var contentScale: FilterQuality = FilterQuality.Low) {

    var state: PainterState by mutableStateOf(PainterState(null))

    companion object {
        @JvmStatic
        fun updateState(owner: ImageStatePainter, state: PainterState) {
            owner.state = state
        }
    }
}
