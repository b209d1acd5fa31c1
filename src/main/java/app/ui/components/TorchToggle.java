/*
 * Coroutine body that switches the torch of the camera an ImageCapture is attached to and records
 * the requested state in a Compose MutableState. It runs straight through: invoke builds a fresh
 * instance with create and calls invokeSuspend, which contains no suspension point. The requested
 * value is stored whether or not a camera was found.
 */
package app.ui.components;

import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraInternal;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mobile.banking.viewmodel.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;

public final class TorchToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final ImageCapture $imageCapture;
    public final MutableState<Boolean> $torchState;

    public TorchToggle(ImageCapture imageCapture, boolean z, MutableState<Boolean> mutableState, Continuation continuation) {
        super(2, continuation);
        this.$imageCapture = imageCapture;
        this.$enabled = z;
        this.$torchState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TorchToggle(this.$imageCapture, this.$enabled, this.$torchState, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        ((TorchToggle) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so neither the torch nor the state
        // is touched after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        CameraControl cameraControl = null;
        CameraInternal camera = this.$imageCapture.getCamera();
        // When getCamera yields null or its control is null, the torch call is skipped.
        if (camera != null) {
            cameraControl = camera.getCameraControl();
        }
        if (cameraControl != null) {
            cameraControl.enableTorch(this.$enabled);
        }
        MutableState<Boolean> torchState = this.$torchState;
        // Set even when no camera control was found, so the state shows what was requested, not
        // what the hardware did.
        torchState.setValue(this.$enabled);
        return Unit.INSTANCE;
    }
}
