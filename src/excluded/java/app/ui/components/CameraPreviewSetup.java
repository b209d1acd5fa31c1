/*
 * Runs as a coroutine body that starts CameraX setup. It asks ProcessCameraProvider for its
 * provider future, then registers a listener built from that future, the lifecycle owner, the
 * image capture use case and the preview view. The listener's work happens when the future
 * completes, on the main executor of the given context. The coroutine returns Unit straight after
 * registering and does not wait for that work. create copies the four captured values into a new
 * instance for each continuation, and invoke runs that instance's invokeSuspend.
 */
package app.ui.components;

import android.content.Context;

import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import future.FutureSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mobile.banking.viewmodel.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;

public final class CameraPreviewSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final PreviewView $previewView;
    public final LifecycleOwner $lifecycleOwner;
    public final ImageCapture $imageCapture;

    public CameraPreviewSetup(Context context, PreviewView previewView, LifecycleOwner lifecycleOwner, ImageCapture imageCapture, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.$context = context;
        this.$previewView = previewView;
        this.$lifecycleOwner = lifecycleOwner;
        this.$imageCapture = imageCapture;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured values are carried over unchanged, so every instance created from this one
        // sets up the same preview and capture pair.
        return new CameraPreviewSetup(this.$context, this.$previewView, this.$lifecycleOwner, this.$imageCapture, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        ((CameraPreviewSetup) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $tmp) {
        final Context context;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so no provider request is
        // made after an error.
        kotlin.ResultKt.throwOnFailure($tmp);
        context = this.$context;
        FutureSource cameraProviderFuture = ProcessCameraProvider.Companion.getInstance(context);
        final LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        final ImageCapture imageCapture = this.$imageCapture;
        final PreviewView previewView = this.$previewView;
        // Binds the camera once the provider is available, on the main thread.
        cameraProviderFuture.addListener(new androidx.camera.core.m(cameraProviderFuture, lifecycleOwner, imageCapture, previewView), ContextCompat.getMainExecutor(context));
        // Returns as soon as the listener is registered; nothing about the later binding reaches
        // the caller.
        return Unit.INSTANCE;
    }
}
