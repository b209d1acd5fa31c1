package chart.render;

import android.graphics.Canvas;

import animation.ChartAnimator;

import chart.ViewPortHandler;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.BubbleChart;

import highlight.Highlight;

import java.util.ArrayList;

/**
 * Forwards each drawing call to an ordered list of child renderers in list mode, or holds a
 * BubbleChart in mode 0. items must be set before the first call and must match mode, otherwise
 * the casts throw ClassCastException. Children run in list order, so within each pass later
 * renderers paint over earlier ones.
 */
public final class ChartRendererGroup extends DataRenderer {
    // mode 0: holds a BubbleChart; otherwise holds a list of child renderers
    public Object items;

    /**
     * Fixed at construction: 0 selects the bubble path and any other value the list path, except
     * that renderOverlay forwards only for mode 1.
     */
    public final int mode;

    public ChartRendererGroup(ChartAnimator chartAnimator, ViewPortHandler viewPortHandler, int mode) {
        super(chartAnimator, viewPortHandler);
        this.mode = mode;
    }

    @Override
    public final void drawData(Canvas canvas) {
        switch (mode) {
            case 0:
                ((BubbleChart) items).getBubbleData();
                throw null;
            default:
                for (DataRenderer renderer : (ArrayList<DataRenderer>) items) {
                    renderer.drawData(canvas);
                }
        }
    }

    private final void drawGridLines(Canvas canvas) {
    }

    @Override
    public final void drawExtras(Canvas canvas) {
        switch (mode) {
            case 0:
                // Mode 0 draws no extras.
                return;
            default:
                for (DataRenderer renderer : (ArrayList<DataRenderer>) items) {
                    renderer.drawExtras(canvas);
                }
        }
    }

    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        switch (mode) {
            case 0:
                ((BubbleChart) items).getBubbleData();
                this.animator.getClass();
                if (highlights.length > 0) {
                    int dataSetIndex = highlights[0].dataSetIndex;
                    throw null;
                }
                return;
            default:
                for (DataRenderer renderer : (ArrayList<DataRenderer>) items) {
                    renderer.drawHighlighted(canvas, highlights);
                }
        }
    }

    @Override
    public final void drawValues(Canvas canvas) {
        int i = 0;
        switch (mode) {
            case 0:
                ((BubbleChart) items).getBubbleData();
                return;
            default:
                while (i < ((ArrayList) this.items).size()) {
                    ((DataRenderer) ((ArrayList) items).get(i)).drawValues(canvas);
                    ++i;
                }
        }
    }

    @Override
    public final void initBuffers() {
        switch (mode) {
            case 0:
                // Mode 0 allocates nothing; in list mode each child allocates its own buffers.
                return;
            default:
                for (DataRenderer renderer : (ArrayList<DataRenderer>) items) {
                    renderer.initBuffers();
                }
        }
    }

    @Override
    public void renderOverlay(BarLineChartBase barLineChartBase, int i) {
        // Only mode 1 forwards overlays to the children. Mode 0 and any mode above 1 fall back to
        // the base renderOverlay, even though higher modes forward every other call.
        switch (mode) {
            case 1:
                for (DataRenderer renderer : (ArrayList<DataRenderer>) items) {
                    renderer.renderOverlay(barLineChartBase, i);
                }
                return;
            default:
                super.renderOverlay(barLineChartBase, i);
        }
    }

    private final void releaseBuffers() {
    }
}
