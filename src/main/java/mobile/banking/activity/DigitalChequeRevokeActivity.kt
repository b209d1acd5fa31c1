/*
 * Hosts the digital cheque revoke flow in a navigation host. The start screen and title are chosen
 * from the launching intent's "revokeType" extra. Each destination change is forwarded to a
 * ToolbarCallback built with kind 1. Alerts posted to the view model's alertMessage are shown as
 * dialogs, except while addDigitalVelmeZoFragment is the current destination. That observer reads
 * navController, which only initForm assigns, so initForm has to have run before the first alert
 * arrives.
 */
package mobile.banking.activity

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import mobile.banking.databinding.FragmentHostBinding3
import io.sentry.c
import mob.banking.android.R
import mobile.banking.util.DestinationChangeListener
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

@AndroidEntryPoint
class DigitalChequeRevokeActivity : ComponentDigitalChequeRevokeActivity() {

    lateinit var binding: FragmentHostBinding3
    val viewModel: DigitalChequeRevokeViewModel by viewModels()
    /**
     * Returned by getActivityTitle; stays empty unless initForm handles a revokeType extra.
     */
    private var activityTitle: String = ""
    lateinit var navController: NavController

    override fun getActivityTitle(): String {
        return activityTitle
    }

    override fun hasOkCommand(): Boolean = false

    override fun initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_cheque_revoke)

        // Replaces the included header's close icon with the share drawable.
        binding.includedBinding.closeImage.setImageResource(R.drawable.share)

        try {

            val navHostFragment =
                supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
            navController = navHostFragment.navController

            val navGraph =
                navController.navInflater.inflate(R.navigation.digital_cheque_revoke_nav)

            val intent1 = intent
            // Without the extra, the inflated graph is never assigned here and the title stays
            // empty. Any value other than "RevokeCheque", including a null extra value, selects
            // the inquiry start screen. For example, "RevokeCheque" starts at
            // searchBelnotixIdFragment with the request title.
            if (intent.hasExtra("revokeType")) {
                when (intent1.getStringExtra("revokeType")) {
                    "RevokeCheque" -> {
                        activityTitle = getString(R.string.digital_cheque_revoke_request)
                        navGraph.setStartDestination(R.id.searchBelnotixIdFragment)
                    }

                    else -> {
                        activityTitle = getString(R.string.digital_cheque_revoke_state_inquiry)
                        navGraph.setStartDestination(R.id.inquiryDigitalChequeRevokeFragment)
                    }
                }

                // The graph is set only after its start destination is chosen, since setting it
                // navigates to that start screen.
                navController.graph = navGraph
            }
        } catch (e: Exception) {
            c.t(javaClass, e)
        }
        // Registered outside the try, so this relies on navController having been assigned above.
        navController.addOnDestinationChangedListener(
            DestinationChangeListener { ToolbarCallback(
                    this,
                    1
                )(it) }
        )
    }

    override fun setupForm() {
        super.setupForm()

        try {
            viewModel.alertMessage.observe(
                this,
                Observer<Any?> {
                    // Alerts are dropped while addDigitalVelmeZoFragment is showing. A null
                    // current destination does not match, so the message is still shown.
                    if (R.id.addDigitalVelmeZoFragment == navController.currentDestination?.id) {
                        return@Observer
                    }

                    // alertMessage carries the message text (BaseDigitalChequeViewModel posts Strings,
                    // as the issue screen shows them), under the alert title.
                    showMessage(
                        getString(R.string.alert_title),
                        it as String
                    )
                }
            )
        } catch (e: java.lang.Exception) {
            c.t(javaClass, e)
        }
    }
}
