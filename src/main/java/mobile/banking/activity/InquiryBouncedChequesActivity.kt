/*
 * Hosts the bounced-cheque list in a navigation fragment. initForm inflates the layout, raises the
 * container, hides the error view, connects a destination listener and applies the app font. Each
 * destination change is forwarded to ActivityObserverDispatcher with code 4.
 */
package mobile.banking.activity

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import mobile.banking.databinding.FragmentContainerBinding2
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.DestinationChangeListener

class InquiryBouncedChequesActivity :
    HiltInquiryBouncedChequesActivity() {

    lateinit var binding: FragmentContainerBinding2

    override fun getActivityTitle(): String {
        return getString(R.string.bouncedChequeList)
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    override fun initForm() {
        try {
            binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_inquiry_bounced_cheques
            )
            // bringToFront draws the fragment container above its sibling views in the parent.
            binding.fragmentContainer.bringToFront()
            binding.includedLayout.errorView.visibility = View.GONE
            // Needs binding assigned first, since it finds the NavHostFragment by the container's
            // id.
            setupNavController()
            AppUtils.applyAppFont(binding.root as ViewGroup)

        } catch (ex: Exception) {
            ex.message
        }
    }

    private fun setupNavController() {
        (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment)
            .navController
            .apply {
                addOnDestinationChangedListener(
                    DestinationChangeListener(
                        callback = this@InquiryBouncedChequesActivity::onDestinationChanged,
                    )
                )
            }
    }

    private fun onDestinationChanged(destination: NavDestination?) {
        ActivityObserverDispatcher(this, 4)(destination)
    }
}
