/*
 * Shows, hides or enables parts of one fragment's form whenever a compound button is toggled, with
 * branch choosing both the fragment type and the action.
 */
package mobile.banking.fragment

import android.view.View
import android.widget.CompoundButton

class CheckedChangeListener(
    val fragment: androidx.fragment.app.Fragment,
    val branch: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Branch 0 and 1 expect GarmeTraConfirmFragment and the else branch
     * RegisterPromissoryPreviewFragment; any other fragment throws ClassCastException.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (branch) {
            0 -> {
                (fragment as GarmeTraConfirmFragment).binding.periodicForm.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
                // The cast on the line above smart-casts fragment, so no second cast is needed
                // here, and the submit button follows the periodic form's visibility.
                fragment.binding.submitButton.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }

            // Branch 1 toggles only the form and leaves the submit button as it was.
            1 -> {
                (fragment as GarmeTraConfirmFragment).binding.periodicForm.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }

            else -> {
                fragment as RegisterPromissoryPreviewFragment
                if (isChecked) {
                    fragment.binding.inputRow.button.isEnabled = true
                    fragment.binding.inputRow.button.alpha = 1f
                } else {
                    fragment.binding.inputRow.button.isEnabled = false
                    // Unchecked disables the button and dims it to 0.3 alpha, and checked restores
                    // full opacity, so its look always matches its enabled state.
                    fragment.binding.inputRow.button.alpha = 0.3f
                }
            }
        }
    }
}
