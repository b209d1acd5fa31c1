/*
 * A no-argument callback that starts one of five clipboard coroutines in the stored scope and
 * returns without waiting. Unlike ClipboardActionLauncher it carries no completion callback, so
 * each routine receives only the clipboard and the shared state list. actionType values 0 to 3
 * pick fixed routines, and all other values fall through to ClipboardReadTask.
 */
package app.ui.widgets;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SecondaryClipboardActionLauncher implements kotlin.jvm.functions.Function0 {
    /**
     * Values outside 0 to 3, negatives included, run the default case.
     */
    public final int actionType;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.ui.platform.Clipboard clipboard;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingActions;

    public SecondaryClipboardActionLauncher(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.ui.platform.Clipboard clipboard, androidx.compose.runtime.snapshots.SnapshotStateList snapshotStateList, int actionType) {
        this.actionType = actionType;
        this.scope = coroutineScope;
        this.clipboard = clipboard;
        this.pendingActions = snapshotStateList;
    }

    // Launches the clipboard coroutine selected by actionType in the given scope.
    @java.lang.Override
    public final java.lang.Object invoke() {
        switch (this.actionType) {
            case 0:
                // CopyToClipboard is built without the trailing null argument that cases 1, 3 and
                // the default pass.
                CopyToClipboard copyToClipboard = new CopyToClipboard(this.clipboard, this.pendingActions);
                // The empty context and the default start are the launch's optional arguments at their
                // defaults.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, copyToClipboard);
                break;
            case 1:
                ClipboardPlainCopyTask clipboardPlainCopyTask = new ClipboardPlainCopyTask(this.clipboard, this.pendingActions, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clipboardPlainCopyTask);
                break;
            case 2:
                CopyOtpToClipboard copyOtpToClipboard = new CopyOtpToClipboard(this.clipboard, this.pendingActions);
                // CopyOtpToClipboard is not handed to launch directly; a lambda wraps it, ignores
                // the coroutine scope and calls invoke with only the continuation.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> copyOtpToClipboard.invoke(continuation));
                break;
            case 3:
                ClipboardTextCopyTask clipboardTextCopyTask = new ClipboardTextCopyTask(this.clipboard, this.pendingActions, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clipboardTextCopyTask);
                break;
            default:
                ClipboardReadTask clipboardReadTask = new ClipboardReadTask(this.clipboard, this.pendingActions, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clipboardReadTask);
                break;
        }
        // The launched job is not kept, so nothing here can cancel or join it.
        return kotlin.Unit.INSTANCE;
    }
}
