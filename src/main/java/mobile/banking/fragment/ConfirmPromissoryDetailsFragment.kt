/*
 * Shows the guarantee confirmation step inside RegisterPromissoryActivity. initViews wires the
 * back and confirm buttons, and setupListeners changes the host's toolbar and shows the guarantee
 * level navigation.
 */
package mobile.banking.fragment

import android.view.View
import mob.banking.android.R
import mobile.banking.activity.RegisterPromissoryActivity

class ConfirmPromissoryDetailsFragment : HiltRegisterPromissoryBase() {
    private lateinit var host: RegisterPromissoryActivity

    override fun initViews(view: View) {
        // Goes through the back dispatcher, so the host's own back handling decides where the user
        // ends up.
        getBinding().firstLayout.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The confirm button goes on to the guarantee's registration (ClickActionListener2 kind 8).
        getBinding().actionButton.setOnClickListener(ClickActionListener2(this, 8))
    }

    override fun setupListeners() {
        // Assumes the host activity is RegisterPromissoryActivity; any other host makes this cast
        // throw.
        host = (activity as RegisterPromissoryActivity)
        host.binding.actionView.visibility = View.GONE
        host.binding.titleView.text = getString(R.string.promissory_guarantee_title)
        getBinding().firstLayout.visibility = View.VISIBLE
        getBinding().levelNavigation.apply {
            visibility = View.VISIBLE
            setLevelsText(
                resources.getStringArray(R.array.promissory_guarantee_levels).toList()
            )
            setActiveLevel(1)
        }
    }
}
