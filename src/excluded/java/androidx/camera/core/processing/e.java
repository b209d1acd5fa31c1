package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * c and d mean different things per interface, so one instance should be used only through the
 * role it was built for.
 */
public final class e implements SurfaceRequest.TransformationInfoListener, CallbackToFutureAdapter.Resolver {
    public final Object c;
    public final Object d;

    public e(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return InternalImageProcessor.a((InternalImageProcessor) this.c, (ImageProcessor.Request) this.d, completer);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // Here c must be a DefaultSurfaceProcessor and d the SurfaceRequest the update belongs to.
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.c, (SurfaceRequest) this.d, transformationInfo);
    }
}
