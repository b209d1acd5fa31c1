/*
 * Holds one object and a type code and serves two callbacks: as a resolver it hands a completer to
 * one of two VideoEncoderSession helpers, and as a transformation listener it forwards each update
 * to a Recorder helper.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class x_2 implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener {
    public final int c;
    public final Object d;

    public x_2(Object obj, int type) {
        this.c = type;
        this.d = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Resolver use needs a VideoEncoderSession in d; code 0 selects the first helper, every
        // other code the second.
        switch (this.c) {
            case 0:
                return VideoEncoderSession.d((VideoEncoderSession) this.d, completer);
            default:
                return VideoEncoderSession.f((VideoEncoderSession) this.d, completer);
        }
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // Listener use ignores the code and needs a Recorder in d, so one instance can serve only
        // one of the two roles.
        Recorder.m((Recorder) this.d, transformationInfo);
    }
}
