/*
 * Click handler that copies text without blocking the caller. invoke starts a ClipboardCopyTask
 * coroutine in the captured scope and returns Unit at once. The clipboard, text, result callback
 * and message are fixed at construction and handed to the task unchanged.
 */
package app.ui.widgets;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.ui.platform.Clipboard;

public final class ClipboardCopyAction implements kotlin.jvm.functions.Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final Clipboard clipboard;
    public final String text;
    public final kotlin.jvm.functions.Function1 onResult;
    public final String message;

    public ClipboardCopyAction(kotlinx.coroutines.CoroutineScope scope, Clipboard clipboard, String text, kotlin.jvm.functions.Function1 onResult, String message) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.text = text;
        this.onResult = onResult;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        String str = this.message;
        // launches the copy task in the given scope
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClipboardCopyTask(this.clipboard, this.text, this.onResult, str, null));
        // The Job returned by launch above is dropped, so this copy can only be cancelled through
        // the scope itself. If the scope is already cancelled, the task body does not run.
        return kotlin.Unit.INSTANCE;
    }

}
