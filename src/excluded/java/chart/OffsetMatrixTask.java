/*
 * Matrix task that resets its Matrix to a pure translation taken from a ViewPortHandler's content
 * area.
 */
package chart;

import android.graphics.Matrix;

import app.transfer2.TransferRepository;

public final class OffsetMatrixTask extends TransferRepository {
    @Override
    public final void resetMatrix() {
        ViewPortHandler viewPortHandler = (ViewPortHandler) this.responseMapper;
        Matrix matrix = (Matrix) this.requestMapper;
        matrix.reset();
        // chartHeight minus the bottom offset equals contentRect.bottom, so the origin moves to
        // the content's bottom-left corner.
        matrix.postTranslate(viewPortHandler.contentRect.left, viewPortHandler.chartHeight - viewPortHandler.getBottomOffset());
    }

    public OffsetMatrixTask(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }
}
