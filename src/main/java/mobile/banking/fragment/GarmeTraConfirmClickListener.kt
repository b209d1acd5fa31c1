/*
 * Reacts to a dialog button press on GarmeTraConfirmFragment in one of two ways, fixed by the mode
 * given at construction. Modes 0, 2, 3, 4, 5 and 7 finish the whole host activity. Mode 1, mode 6
 * and every unlisted mode set host.correction, step back one destination and dismiss the dialog.
 */
package mobile.banking.fragment

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController

class GarmeTraConfirmClickListener(
    @JvmField val fragment: GarmeTraConfirmFragment,
    @JvmField val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {

            0 -> {
                // Finishing closes the host activity itself, not just the dialog.
                fragment.requireActivity().finish()
            }

            // Marks the host activity for correction and returns to the previous screen
            1 -> {
                // The correction flag is set before navigating up, so it is already in place when
                // the previous destination is shown.
                fragment.host.correction = true
                fragment.findNavController().navigateUp()
                // The non-null assertion throws if onClick is called with a null dialog, and this
                // happens after navigation.
                dialog!!.dismiss()
            }

            2 -> {
                fragment.requireActivity().finish()
            }

            3 -> {
                fragment.requireActivity().finish()
            }

            4 -> {
                fragment.requireActivity().finish()
            }

            5 -> {
                fragment.requireActivity().finish()
            }

            6 -> {
                fragment.host.correction = true
                fragment.findNavController().navigateUp()
                dialog!!.dismiss()
            }

            7 -> {
                fragment.requireActivity().finish()
            }

            else -> {
                fragment.host.correction = true
                fragment.findNavController().navigateUp()
                dialog!!.dismiss()
            }
        }
    }
}
