/*
 * Dialog callback that dismisses the dialog and then runs the stored callback; for any value of
 * kind, dismissal happens first.
 */
package selvenex

import android.content.DialogInterface
import app.ui.components.ActionCallback as TaldeTroCallback

class DismissDialogListener(
    val callback: TaldeTroCallback,
    val kind: Int
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        if (kind == 0) {
            dialog.dismiss()
            callback.invoke()
        } else {
            dialog.dismiss()
            callback.invoke()
        }
    }
}
