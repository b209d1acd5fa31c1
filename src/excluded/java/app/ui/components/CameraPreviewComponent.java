/*
 * Composable that shows a camera PreviewView inside an AndroidView and runs camera work through
 * three effects. The PreviewView and a saveable MutableState are remembered once per call site.
 * The state is shared by the torch effect and the lifecycle-bound disposable effect, while the
 * setup effect gets the context, PreviewView, lifecycle owner and ImageCapture. Each remembered
 * callback object is rebuilt only when the inputs it captures change, and a restart group lets
 * Compose rerun the function with the same arguments.
 */
package app.ui.components;

import android.content.Context;

import androidx.camera.core.ImageCapture;
import androidx.camera.view.PreviewView;
import androidx.compose.material3.t3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import app.compose.lambda.ComposeLambdaDispatch;
import app.effect.lambda.EffectLambdaDispatch;
import app.view.lambda.ViewLambdaDispatch;

public abstract class CameraPreviewComponent {
    public static final void showCameraPreview(Modifier modifier, final ImageCapture imageCapture, int mode, boolean torchEnabled, Composer composer, int changed) {
        composer = composer.startRestartGroup(-401254675);
        // Each parameter owns three bits of the changed word, starting at bit 1: modifier uses
        // mask 6, imageCapture 48, mode 384 and torchEnabled 3072. In each slot the lower bit
        // means unchanged and the upper bit means changed, so a changed modifier gives 4 and an
        // unchanged one gives 2.
        int dirty = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(imageCapture) ? 32 : 16;
        }
        // The mode slot is marked static, so mode never counts as changed.
        dirty |= 384;
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(torchEnabled) ? 2048 : 1024;
        }
        // The body is skipped when every slot holds its unchanged bit and bit 0 (force) is clear.
        // With all inputs unchanged, dirty & 1171 = 2 + 16 + 128 + 1024 = 1170.
        if (!composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-401254675, dirty, -1, "mobile.module.compose.components.JCCameraPreview (JCCameraPreview.kt:30)");
            }
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] inputs = new Object[0];
            Object stateInitializer = composer.rememberedValue();
            if (stateInitializer == Composer.Companion.getEmpty()) {
                stateInitializer = new ComposeLambdaDispatch(16);
                composer.updateRememberedValue(stateInitializer);
            }
            // With empty inputs, argument changes never reset this state. The initializer is
            // remembered separately, so the same instance is passed on every recomposition.
            MutableState mutableState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (kotlin.jvm.functions.Function0) stateInitializer, composer, 48);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // Built once from the context seen at first composition; a later context change
                // does not replace it.
                rememberedValue = new PreviewView(context);
                composer.updateRememberedValue(rememberedValue);
            }
            final PreviewView previewView = (PreviewView) rememberedValue;
            boolean changedInstance = composer.changedInstance(previewView);
            Object viewFactory = composer.rememberedValue();
            if (changedInstance || viewFactory == Composer.Companion.getEmpty()) {
                viewFactory = new ViewLambdaDispatch(previewView, 5);
                composer.updateRememberedValue(viewFactory);
            }
            // Shifting dirty left by 3 moves the modifier bits into AndroidView's second parameter
            // slot (mask 112).
            AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) viewFactory, modifier, null, composer, (dirty << 3) & 112, 4);
            boolean changedInstance2 = composer.changedInstance(context) | composer.changedInstance(previewView) | ((dirty & 896) == 256) | composer.changedInstance(lifecycleOwner) | composer.changedInstance(imageCapture);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new CameraPreviewSetup(context, previewView, lifecycleOwner, imageCapture, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The key is the constant 1, so the effect starts once when this call enters
            // composition. A lambda rebuilt from changed inputs does not relaunch an effect that
            // is already running.
            EffectsKt.LaunchedEffect(1, (kotlin.jvm.functions.Function2) rememberedValue2, composer, (dirty >> 6) & 14);
            boolean changedInstance3 = composer.changedInstance(imageCapture) | ((dirty & 7168) == 2048) | composer.changed(mutableState);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new TorchToggle(imageCapture, torchEnabled, mutableState, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Keyed on torchEnabled, so flipping it cancels the running effect and launches the
            // current lambda. Shifting right by 9 moves the torch bits into slot 0 for the key.
            EffectsKt.LaunchedEffect(Boolean.valueOf(torchEnabled), (kotlin.jvm.functions.Function2) rememberedValue3, composer, (dirty >> 9) & 14);
            boolean changedInstance4 = composer.changedInstance(imageCapture) | composer.changed(mutableState) | composer.changedInstance(lifecycleOwner);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new EffectLambdaDispatch(lifecycleOwner, imageCapture, 29, mutableState);
                composer.updateRememberedValue(rememberedValue4);
            }
            // When the lifecycle owner changes, the previous effect is disposed before the new one
            // runs. It is also disposed when this call leaves composition.
            EffectsKt.DisposableEffect(lifecycleOwner, (kotlin.jvm.functions.Function1) rememberedValue4, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            mode = 1;
        }
        // A null scope means nothing read here can trigger recomposition, so no restart callback
        // is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new t3_2(modifier, imageCapture, mode, torchEnabled, changed, 3));
        }
    }
}
