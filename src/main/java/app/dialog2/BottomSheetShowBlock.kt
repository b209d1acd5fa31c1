package app.dialog2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Written from its caller (BottomSheetShowListener): the block deferred once [fragment]'s sheet shows; it opens the
 * sheet fully through its [behavior].
 */
class BottomSheetShowBlock(
    private val behavior: BottomSheetBehavior<View>,
    private val fragment: AddAgentSheet
) : Runnable {
    override fun run() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
