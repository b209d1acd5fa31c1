/*
 * A no-argument callback that, when run, starts one of five clipboard coroutines in the stored
 * scope and returns at once without waiting for it to finish. Each routine gets the same
 * clipboard, state list and completion callback, and actionType picks which routine runs. The
 * state list and callback are shared with whatever routine is started, so a second launch from the
 * same instance can begin while an earlier one is still active.
 */
package app.ui.widgets;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClipboardActionLauncher implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the routine in invoke: 0 to 3 map to fixed cases, and every other value, negatives
     * included, runs the default case.
     */
    public final int actionType;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.ui.platform.Clipboard clipboard;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingActions;
    public final kotlin.jvm.functions.Function1 onActionDone;

    public ClipboardActionLauncher(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.ui.platform.Clipboard clipboard, androidx.compose.runtime.snapshots.SnapshotStateList snapshotStateList, kotlin.jvm.functions.Function1 onActionDone, int actionType) {
        this.actionType = actionType;
        this.scope = coroutineScope;
        this.clipboard = clipboard;
        this.pendingActions = snapshotStateList;
        this.onActionDone = onActionDone;
    }

    // Launches the clipboard coroutine selected by actionType in the given scope.
    @java.lang.Override
    public final java.lang.Object invoke() {
        // Each case builds a fresh routine object, so repeated calls share only the clipboard,
        // list and callback, not per-run coroutine state.
        switch (this.actionType) {
            case 0:
                AmountFormatter amountFormatter = new AmountFormatter(this.clipboard, this.pendingActions, this.onActionDone, null);
                // The empty context and the default start are the launch's two optional arguments at
                // their defaults.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, amountFormatter);
                break;
            case 1:
                LoadClipboardLinesRoutine loadClipboardLinesRoutine = new LoadClipboardLinesRoutine(this.clipboard, this.pendingActions, this.onActionDone, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadClipboardLinesRoutine);
                break;
            case 2:
                ClipboardCutAction clipboardCutAction = new ClipboardCutAction(this.clipboard, this.pendingActions, this.onActionDone, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clipboardCutAction);
                break;
            case 3:
                ClipboardPasteCoroutine clipboardPasteCoroutine = new ClipboardPasteCoroutine(this.clipboard, this.pendingActions, this.onActionDone, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clipboardPasteCoroutine);
                break;
            default:
                ClipboardPasteTask clipboardPasteTask = new ClipboardPasteTask(this.clipboard, this.pendingActions, this.onActionDone, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clipboardPasteTask);
                break;
        }
        // Returning Unit meets the Function0 contract; the launched job is not kept, so callers
        // cannot cancel or await it through this method.
        return kotlin.Unit.INSTANCE;
    }
}
