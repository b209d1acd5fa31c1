package app.ui.button;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/**
 * Written from its callers (velrivel.TorviToReportDetailsKt, OutlinedButtonContent's restart): the
 * watermark card's Java door with no defaults mask. A null or zero argument is one the caller did
 * not give, so it keeps JCWatermark's default (the mask JCWatermarkKt's compiled shape reads).
 */
public final class JCWatermark {

    private JCWatermark() {
    }

    public static void Watermark(String text, Modifier modifier, float alpha, Shape shape, long color,
            float elevation, PaddingValues padding, Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (alpha == 0.0f ? 4 : 0) | (shape == null ? 8 : 0)
                | (color == 0L ? 16 : 0) | (elevation == 0.0f ? 32 : 0) | (padding == null ? 64 : 0);
        JCWatermarkKt.JCWatermark(text, modifier, alpha, shape, color, elevation, padding, content, composer,
                changed, defaults);
    }
}
