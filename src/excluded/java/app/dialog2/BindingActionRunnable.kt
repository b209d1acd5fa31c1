package app.dialog2

import databinding.FragmentAddAgentBinding
import mobile.banking.util.DialogHelper

class BindingActionRunnable(
    val fragment: AddAgentSheet,
    val branch: Int
) : Runnable {
    override fun run() {
        val binding: FragmentAddAgentBinding
        // Both branches do the same thing, showing the keyboard for the binding's edit text;
        // requireActivity throws if the fragment is detached when this runs.
        when (branch) {
            0 -> {
                binding = fragment.binding
                DialogHelper.showKeyboard(
                    binding.editText,
                    fragment.requireActivity()
                )
                return
            }

            else -> {
                binding = fragment.binding
                DialogHelper.showKeyboard(
                    binding.editText,
                    fragment.requireActivity()
                )
                return
            }
        }
    }
}
