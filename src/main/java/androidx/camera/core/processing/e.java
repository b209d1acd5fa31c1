/*
 * Serves two callbacks over two stored objects: as a resolver it runs an image processor on a
 * request and completes the future with the outcome, and as a transformation listener it forwards
 * each update to a DefaultSurfaceProcessor's own handler. The resolver expects an
 * InternalImageProcessor and a Request; the listener expects a DefaultSurfaceProcessor and a
 * SurfaceRequest.
 */
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class e implements SurfaceRequest.TransformationInfoListener, CallbackToFutureAdapter.Resolver {
    public final Object c;
    public final Object d;

    public e(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        try {
            // Processing runs on the thread that attaches the completer; an ImageCaptureException
            // fails the future instead of escaping.
            completer.set(((InternalImageProcessor) this.c).safeProcess((ImageProcessor.Request) this.d));
        } catch (androidx.camera.core.ImageCaptureException ex) {
            completer.setException(ex);
        }
        return "InternalImageProcessor#process";
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        onInputSurfaceUpdate((DefaultSurfaceProcessor) this.c, (SurfaceRequest) this.d, transformationInfo);
    }

    /**
     * The processor's own handling of a new transformation of its input surface: the library keeps it in a private
     * method (the listener onInputSurface registers), which is reached by reflection.
     */
    private static void onInputSurfaceUpdate(DefaultSurfaceProcessor processor, SurfaceRequest request,
                                             SurfaceRequest.TransformationInfo transformationInfo) {
        try {
            // The method is looked up again on every update; setAccessible is needed because it is
            // private, and any lookup or invocation failure, including an exception thrown inside
            // the handler, surfaces as an IllegalStateException.
            java.lang.reflect.Method update = DefaultSurfaceProcessor.class.getDeclaredMethod("lambda$onInputSurface$0",
                    SurfaceRequest.class, SurfaceRequest.TransformationInfo.class);
            update.setAccessible(true);
            update.invoke(processor, request, transformationInfo);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
