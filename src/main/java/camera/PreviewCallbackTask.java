package camera;

import android.hardware.Camera;

import common.dispatch.GenericHandler;

/**
 * Written from its caller (app.task.ActionRunnable kind 6): the camera's one-shot preview
 * callback. The request sets the handler that wants the next frame; the frame's bytes are handed
 * to it once and the handler is dropped, so each frame needs a new request.
 */
public final class PreviewCallbackTask implements Camera.PreviewCallback {
    public GenericHandler callback;

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        GenericHandler handler = callback;
        callback = null;
        if (handler != null) {
            handler.call(data);
        }
    }
}
