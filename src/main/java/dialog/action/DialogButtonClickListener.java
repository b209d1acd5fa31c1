/*
 * Dialog button listener that dismisses the dialog and runs a captured callback, with kind
 * choosing the order of the two steps; the clicked button index is ignored.
 */
package dialog.action;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public DialogButtonClickListener(Function0 actionCallback, int kind) {
        this.kind = kind;
        this.callback = actionCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kinds 0 and 2 run the callback while the dialog is still showing and then dismiss it, so
        // a callback that throws leaves the dialog open. Kinds 1, 3, 4, 5 and any other value
        // dismiss first, so the callback runs after dismissal.
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                dialogInterface.dismiss();
                break;
            case 1:
                dialogInterface.dismiss();
                this.callback.invoke();
                break;
            case 2:
                this.callback.invoke();
                dialogInterface.dismiss();
                break;
            case 3:
                dialogInterface.dismiss();
                this.callback.invoke();
                break;
            case 4:
                dialogInterface.dismiss();
                this.callback.invoke();
                break;
            case 5:
                dialogInterface.dismiss();
                this.callback.invoke();
                break;
            default:
                dialogInterface.dismiss();
                this.callback.invoke();
                break;
        }
    }
}
