package q8

import android.os.Handler
import android.os.Looper

/** The R8-named deferral app.dialog2.BottomSheetShowListener hands its block to: [E] runs it on the main thread's next turn. */
object a0_2 {
    @JvmStatic
    fun E(block: Runnable) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
