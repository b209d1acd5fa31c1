package app.ui.widgets;

import androidx.compose.ui.platform.Clipboard;

/**
 * Click action that starts a copy of the text captured at construction. Later edits to the source
 * text are not seen.
 */
public final class ClipboardCopyAction implements e8.a_2 {

    public final q8.x_2 scope;
    public final Clipboard clipboard;
    public final String text;
    public final e8.c onResult;
    public final String message;

    public ClipboardCopyAction(q8.x_2 scope, Clipboard clipboard, String text, e8.c onResult, String message) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.text = text;
        this.onResult = onResult;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        q8.x_2 scope = this.scope;
        String str = this.message;
        // launches the copy task in the given scope
        q8.a0_2.z(scope, null, null, new ClipboardCopyTask(this.clipboard, this.text, this.onResult, str, null), 3);
        return p7.g0_2.a;
    }

}
