/*
 * Acts as a dialog button listener that finishes the activity of the given FragmentHost, whichever
 * button was pressed. Mode 0 dismisses the dialog first, and every other mode finishes the
 * activity directly.
 */
package mobile.banking.fragment

import android.content.DialogInterface

internal class FinishActivityClickListener(
    private val fragment: FragmentHost,
    private val setNegativeButton: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (setNegativeButton) {
            0 -> {
                dialog?.dismiss()
                fragment.requireActivity().finish()
            }

            1 -> fragment.requireActivity().finish()
            2 -> fragment.requireActivity().finish()
            else -> fragment.requireActivity().finish()
        }
    }
}
