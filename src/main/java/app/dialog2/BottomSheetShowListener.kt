/*
 * When the dialog shows, casts it to BottomSheetDialog (any other type throws) and finds the
 * Material design_bottom_sheet view. It wraps that view's BottomSheetBehavior and the fragment in
 * a BottomSheetShowBlock passed to a0_2.E.
 */
package app.dialog2

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import q8.a0_2

class BottomSheetShowListener(
    val fragment: AddAgentSheet
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // If the sheet view is not found, the listener does nothing more.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            a0_2.E(BottomSheetShowBlock(behavior, this.fragment))
        }
    }
}
