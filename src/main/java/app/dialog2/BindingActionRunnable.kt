/*
 * Opens the soft keyboard on the fragment's identifyCodeEditText through DialogHelper. Both branch
 * values take the same path, so branch does not change the result. The fragment must be attached
 * when this runs, since requireActivity throws otherwise.
 */
package app.dialog2

import mobile.banking.databinding.CheckBoxEditTextBinding
import mobile.banking.util.DialogHelper

class BindingActionRunnable(
    val fragment: AddAgentSheet,
    val branch: Int
) : Runnable {
    override fun run() {
        val binding: CheckBoxEditTextBinding
        when (branch) {
            0 -> {
                binding = fragment.binding
                DialogHelper.showKeyboard(
                    binding.identifyCodeEditText,
                    fragment.requireActivity()
                )
                return
            }

            else -> {
                binding = fragment.binding
                DialogHelper.showKeyboard(
                    binding.identifyCodeEditText,
                    fragment.requireActivity()
                )
                return
            }
        }
    }
}
