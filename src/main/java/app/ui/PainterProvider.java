package app.ui;

import androidx.compose.ui.graphics.painter.Painter;

/** Supplies a [Painter]. */
public interface PainterProvider {
    /**
     * Returns the painter this provider supplies.
     */
    Painter getPainter();
}
