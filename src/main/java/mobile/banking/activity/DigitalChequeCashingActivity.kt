/*
 * Runs the digital cheque cashing flow inside a navigation host and picks both the start screen
 * and the toolbar title from the cashingTarget intent extra. initForm binds the layout and
 * configures the graph when the host fragment exists. It then registers a destination listener and
 * an observer on the view model's alert messages, both built from DigitalChequeCashingObserver
 * with different integer arguments. getActivityTitle returns whatever title initForm set, so it
 * gives an empty string if asked before initForm.
 */
package mobile.banking.activity

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import mobile.banking.databinding.FragmentContainerBinding
import mob.banking.android.R
import mobile.banking.enums.TransactionType
import mobile.banking.util.AppUtils
import mobile.banking.util.DestinationChangeListener
import mobile.banking.viewmodel.DigitalChequeCashingViewModel

class DigitalChequeCashingActivity : HiltBaseActivity() {

    lateinit var binding: FragmentContainerBinding
    private lateinit var navController: NavController
    private val viewModel: DigitalChequeCashingViewModel by viewModels()
    private var title: String = ""

    override fun getActivityTitle(): String = title
    override fun hasOkCommand(): Boolean = false

    @JvmName("bindingValue")
    fun getBinding(): FragmentContainerBinding = binding

    override fun initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_cheque_cashing)
        // Bringing the container to the front keeps the fragment views drawn above sibling views
        // in the layout.
        getBinding().fragmentContainer.bringToFront()
        AppUtils.applyAppFont(getBinding().root as ViewGroup)

        val navHost =
            supportFragmentManager.findFragmentById(getBinding().fragmentContainer.id) as NavHostFragment?

        navHost?.let {
            navController = it.navController
            val navGraph = navController.navInflater.inflate(R.navigation.digital_cheque_cashing_nav)
            // getInt is only called when extras exist; otherwise cashingTarget is null and is
            // passed as null to TransactionType.fromValue.
            val cashingTarget = intent.extras?.getInt("cashingTarget")

            // Only Inquiry leads to the inquiry fragment and inquiry title; every other result
            // opens the basic information fragment with the general cashing title.
            val startDestination = when (TransactionType.fromValue(cashingTarget)) {
                TransactionType.Inquiry -> {
                    title = getString(R.string.digital_cheque_cashing_inquiry_title)
                    R.id.digitalLansaNexCashingFragment
                }
                else -> {
                    title = getString(R.string.digital_cheque_cashing_title)
                    R.id.digitalChequeCashingBasicInformationFragment
                }
            }

            navGraph.setStartDestination(startDestination)
            navController.graph = navGraph
        }

        // navController is lateinit and assigned only inside the let above, so this line relies on
        // the NavHostFragment having been found.
        navController.addOnDestinationChangedListener(
            DestinationChangeListener(
                DigitalChequeCashingObserver(this, 1)
            )
        )

        viewModel.alertMessage.observe(
            this,
            FunctionDelegateObserver(DigitalChequeCashingObserver(this, 0), 1)
        )
    }
}
