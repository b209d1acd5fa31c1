/*
 * Wraps a one-argument callback as a dialog button listener: it hands the dialog to the callback,
 * first dismissing it when mode is outside 0..10.
 */
package app.dialog

import android.content.DialogInterface
import kotlin.Function1 as ValueCallback

class CallbackClickListener(@JvmField val callback: ValueCallback<Any?, Any?>, @JvmField val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            in 0..10 -> callback.invoke(dialog!!)
            else -> {
                dialog!!.dismiss()
                callback.invoke(dialog)
            }
        }
    }
}
