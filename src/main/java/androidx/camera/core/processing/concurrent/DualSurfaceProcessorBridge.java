package androidx.camera.core.processing.concurrent;

import androidx.camera.core.CompositionSettings;
import androidx.camera.core.DynamicRange;

/**
 * The bridge to CameraX's package-private DualSurfaceProcessor constructor, for a caller outside this package
 * (app.actions.SwitchedLambda kind 1): the processor is built by its own constructor.
 */
public final class DualSurfaceProcessorBridge {
    private DualSurfaceProcessorBridge() {
    }

    public static DualSurfaceProcessor create(DynamicRange dynamicRange, CompositionSettings primarySettings,
            CompositionSettings secondarySettings) {
        return new DualSurfaceProcessor(dynamicRange, primarySettings, secondarySettings);
    }
}
