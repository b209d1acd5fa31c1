/*
 * Handles a button press in a dialog of the cheque accept screen, with the action fixed by
 * caseIndex. A caseIndex of 0 moves on to the receipt screen with horizontal slide animations, and
 * any other value finishes the hosting activity. The index of the pressed button is ignored.
 */
package mobile.banking.fragment

import android.content.DialogInterface
import androidx.navigation.ActionOnlyNavDirections
import mob.banking.android.R

class PichakChequeAcceptDialogClickListener(
    private val fragment: PichakChequeAcceptFragment,
    private val caseIndex: Int
) : DialogInterface.OnClickListener {
    override fun onClick(p1: DialogInterface, p2: Int) {
        when (caseIndex) {
            0 -> fragment.navigateWithDirections(
                ActionOnlyNavDirections(R.id.to_pichakChequeAcceptReceiptionFragment),
                enterAnim = R.anim.animation_enter_horizontally,
                exitAnim = R.anim.animation_leave_horizontally
            )

            else -> fragment.requireActivity().finish()
        }

    }
}
