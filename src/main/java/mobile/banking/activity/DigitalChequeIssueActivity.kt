/*
 * Hosts the digital cheque issue flow in a navigation host and wires it to the issue view model.
 * initForm binds the layout and changes the start screen to the details fragment only when the
 * intent carries a digitalChequeModel extra, the key the report list puts on its detail intent.
 * Without that extra the graph is left as the host defines it. It then observes the view model's
 * alert messages and listens to destination changes through DigitalChequeIssueListener instances
 * built with different integer arguments.
 */
package mobile.banking.activity

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import mobile.banking.databinding.FragmentHostWithToolbarBinding
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.DestinationChangeListener
import mobile.banking.viewmodel.DigitalChequeIssueViewModel

class DigitalChequeIssueActivity : HiltActivityBase() {

    lateinit var binding: FragmentHostWithToolbarBinding
    private lateinit var navController: NavController
    private val viewModel: DigitalChequeIssueViewModel by viewModels()

    override fun getActivityTitle(): String = getString(R.string.digital_cheque_issue)

    override fun hasOkCommand(): Boolean = false

    @JvmName("bindingValue")
    fun getBinding(): FragmentHostWithToolbarBinding = binding

    override fun initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_cheque_issue)
        getBinding().fragmentContainer.bringToFront()
        AppUtils.applyAppFont(getBinding().root as ViewGroup)

        // A non-null cast is used here, so a missing host fragment throws instead of returning
        // early.
        val navHost = supportFragmentManager.findFragmentById(getBinding().fragmentContainer.id) as NavHostFragment
        navController = navHost.navController

        val navGraph = navController.navInflater.inflate(R.navigation.digital_cheque_issue_nav)
        val startDestination = if (intent.extras?.containsKey("digitalChequeModel") == true) {
            R.id.digitalChequeIssueDetailsFragment
        } else {
            null
        }
        // The inflated graph is assigned only together with the new start destination, so without
        // the extra the controller keeps the graph it already has.
        startDestination?.let {
            navGraph.setStartDestination(it)
            navController.graph = navGraph
        }

        viewModel.alertMessage.observe(
            this,
            FunctionDelegateObserver(DigitalChequeIssueListener(this, 1), 2),
        )

        navController.addOnDestinationChangedListener(
            DestinationChangeListener(
                DigitalChequeIssueListener(this, 0),
            ),
        )
    }
}
