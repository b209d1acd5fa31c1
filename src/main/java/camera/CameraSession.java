package camera;

import mobile.banking.util.ActivityHelper;

/**
 * Written from its caller (app.task.ActionRunnable kind 6, a one-shot preview frame request): the
 * camera session the request runs on; it holds the helper that owns the open camera, its
 * previewing flag and its preview callback.
 */
public final class CameraSession {
    public final ActivityHelper cameraHelper;

    public CameraSession(ActivityHelper cameraHelper) {
        this.cameraHelper = cameraHelper;
    }
}
