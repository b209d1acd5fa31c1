/*
 * Shows the close-deposit screens inside a navigation host below a visible header. Every
 * destination change of that host is forwarded to an ActivityObserverDispatcher bound to this
 * activity. The layout must contain a NavHostFragment in fragmentContainer, because initForm uses
 * !! on that lookup.
 */
package mobile.banking.activity

import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment

import mob.banking.android.R

import mobile.banking.databinding.LayoutToolbarBinding
import mobile.banking.util.AppUtils
import mobile.banking.util.DestinationChangeListener

@StabilityInferred(parameters = 0)
class RequestToCloseDepositActivity : RequestToCloseDepositInjectableActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: LayoutToolbarBinding
    override fun getActivityTitle(): String {
        return getString(R.string.closeDeposit_title)
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    override fun initForm() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_request_to_close_deposit
        )
        binding.headerLayout.visibility = View.VISIBLE
        // bringToFront draws the fragment container above its sibling views in the same parent.
        binding.fragmentContainer.bringToFront()
        val navHost =
            supportFragmentManager.findFragmentById(
                binding.fragmentContainer.id
            ) as NavHostFragment?
        val navController = navHost!!.navController
        // The listener is registered during initForm, so destination changes from this point on
        // reach the dispatcher.
        navController.addOnDestinationChangedListener(
            DestinationChangeListener { ActivityObserverDispatcher(this, 5)(it) }
        )
        AppUtils.applyAppFont(binding.root as ViewGroup)
    }
}
