/*
 * Hosts the broker navigation graph in a fragment container and changes the header icon button as
 * the user moves between destinations. initForm inflates the layout, puts the broker graph on the
 * host with the permission list as its start, and registers a destination listener that changes
 * the icon's image, click action or visibility. setupForm then lets the view model's permission
 * event show or hide that same icon. The listener and the observer both write the icon's
 * visibility, so whichever of them runs last decides whether it is shown.
 */
package mobile.banking.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import mob.banking.android.R
import mobile.banking.databinding.FragmentHostBinding2
import mobile.banking.util.AppUtils
import mobile.banking.util.DestinationChangeListener
import mobile.banking.viewmodel.BrokerViewModel

class BrokerServiceActivity : InjectableBrokerServiceActivity() {

    companion object {
        const val START_INDEX = 0
    }

    lateinit var binding: FragmentHostBinding2

    lateinit var navController: NavController
    private var title: String = ""
    private val viewModel by viewModels<BrokerViewModel>()


    override fun initForm() {
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_broker_service
        )
        // The config icon is set before any destination is shown, so the permission list start
        // screen starts with it; only the deposit form destinations swap it later.
        binding.loginLayout.iconImage.setImageResource(R.drawable.config_add)

        try {
            val navHostFragment =
                supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
            navController = navHostFragment.navController
            val inflater = navController.navInflater
            val brokerNavGraph = inflater.inflate(R.navigation.broker_nav)
            // The start destination is set on the inflated graph before it is assigned to the
            // controller, because assigning the graph navigates to its start destination.
            brokerNavGraph.setStartDestination(R.id.broker_permission_list_fragment)
            navController.graph = brokerNavGraph
            // The title is assigned only after the graph setup succeeds; if any step above throws,
            // getActivityTitle returns the empty string.
            title = getString(R.string.broker_service_broker_permission_list)
        } catch (e: Exception) {
            io.sentry.c.t(BrokerServiceActivity::class.java, e)
        }
        // Each branch changes only what it names, so an icon image or hidden state set by an
        // earlier destination stays until something resets it.
        val destinationListen = DestinationChangeListener { navDestination ->
            val destination = navDestination.id
            run {
                if (destination == R.id.broker_permission_list_fragment) {
                    binding.loginLayout.iconImage.setOnClickListener {
                        startActivity(Intent(this, BrokerLoginActivity::class.java))
                    }
                } else if (destination == R.id.deposit_new_account_form_step1_fragment || destination == R.id.deposit_income_questions_fragment || destination == R.id.deposit_new_account_form_step3_fragment) {

                    binding.loginLayout.iconImage.setImageResource(R.drawable.ic_add)
                    binding.loginLayout.iconImage.setOnClickListener {
                        // The activity finishes before the new form starts, so pressing back from
                        // the deposit form does not return to this broker screen.
                        finish()
                        startActivity(Intent(this, DepositNewAccountFormActivity::class.java))
                    }
                }else if (destination==R.id.broker_fill_deposit_fragment ||destination==R.id.broker_fill_all_demand_fragment ){
                    // Nothing in the listener makes the icon visible again; only a true permission
                    // event does.
                    binding.loginLayout.iconImage.visibility=View.GONE

                }
            }

        }

        navController.addOnDestinationChangedListener(destinationListen)

        val rootView = binding.root
        AppUtils.applyAppFont(rootView as ViewGroup)
    }

    override fun getActivityTitle() = title

    override fun setupForm() {
        super.setupForm()

        try {
            // A true event shows the header icon and a false event hides it.
            viewModel.permissionEvent.observe(this) { permissionList ->
                run {
                    when (permissionList) {
                        true -> {
                            binding.loginLayout.iconImage.visibility = View.VISIBLE
                        }

                        false -> {
                            binding.loginLayout.iconImage.visibility = View.GONE
                        }
                    }
                }
            }
        } catch (e: Exception) {
            io.sentry.c.t(BrokerServiceActivity::class.java, e)
        }


    }

    /**
     * This screen has no OK button command.
     */
    override fun hasOkCommand(): Boolean {
        return false
    }

}
