/*
 * Hosts the cheque satchel flow. It inflates the layout, applies the app font to the whole view
 * tree and takes the NavController from the container's NavHostFragment. Both the view model's
 * satchelEvent values and navigation destination changes go to DigitalChequeSatchelCallback: kind
 * 0 for events and kind 1 for destination changes. That one class therefore handles both streams
 * for this activity.
 */
package mobile.banking.activity

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import mobile.banking.databinding.HeaderContainerBinding2
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.DestinationChangeListener
import mobile.banking.viewmodel.DigitalChequeSatchelViewModel

@AndroidEntryPoint
class DigitalChequeSatchelActivity : DigitalChequeSatchelBaseActivity() {
    lateinit var binding: HeaderContainerBinding2
    val viewModel: DigitalChequeSatchelViewModel by viewModels()
    lateinit var navController: NavController

    override fun getActivityTitle(): String =
        getString(R.string.digital_cheque_cashing_satchel_title)

    override fun hasOkCommand(): Boolean = false

    override fun initForm() {
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_digital_cheque_satchel
        )

        // Raises the navigation container above its sibling views in drawing order.
        binding.container.bringToFront()

        // The cast assumes the layout root is a ViewGroup; otherwise it throws ClassCastException.
        AppUtils.applyAppFont(binding.root as ViewGroup)

        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.container.id) as NavHostFragment
        navController = navHostFragment.navController

        // Each satchelEvent value is passed to a new DigitalChequeSatchelCallback of kind 0.
        viewModel.satchelEvent.observe(
            this
        ) { DigitalChequeSatchelCallback(
                this,
                0
            )(it) }

        // navController must already be assigned above, since this reads the lateinit property.
        navController.addOnDestinationChangedListener(
            DestinationChangeListener { DigitalChequeSatchelCallback(
                    this,
                    1
                )(it) }
        )

    }

}
