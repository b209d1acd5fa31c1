package actions

import android.content.DialogInterface

/**
 * A dialog button's action; [id] 19 is the message dialog's OK (com.bumptech.glide.d_2.k), which
 * the listener hands the dialog still open, so the action closes it (as LambdaDispatcher(2) closes
 * ConfigCache's error dialog).
 */
class ButtonAction(@JvmField val id: Int) : (Any?) -> Any? {
    override fun invoke(dialog: Any?): Any? {
        (dialog as DialogInterface).dismiss()
        return Unit
    }
}
