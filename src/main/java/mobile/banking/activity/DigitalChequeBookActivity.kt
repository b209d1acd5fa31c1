/*
 * Hosts the digital cheque book flow in a navigation host whose start screen is picked from an
 * integer passed in the launching intent. initForm must run before getBinding, since the binding
 * is assigned there. It reads the target extra, inflates the navigation graph, and overrides the
 * start destination for report or register requests. It then attaches the graph to the controller
 * together with a destination listener.
 */
package mobile.banking.activity

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import mobile.banking.databinding.FragmentHostBinding
import mob.banking.android.R
import mobile.banking.enums.RequestType
import mobile.banking.util.AppUtils
import mobile.banking.util.DestinationChangeListener

class DigitalChequeBookActivity : InjectableActivity2() {

    private lateinit var binding: FragmentHostBinding
    private lateinit var navController: NavController

    /**
     * Request type code read from the intent's digitalChequeBookTarget extra; it stays 0 when the
     * intent has no extras or an empty bundle.
     */
    var target = 0

    override fun getActivityTitle(): String = getString(R.string.digitalChequeBook_reportList)

    override fun hasOkCommand(): Boolean = false

    fun getBinding(): FragmentHostBinding = binding

    override fun initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_cheque_book)
        getBinding().leftImage.visibility = View.GONE

        intent.extras?.let {
            if (it.size() > 0) {
                // getInt yields 0 when the bundle has other keys but not this one.
                target = it.getInt("digitalChequeBookTarget")
            }
        }

        getBinding().fragmentContainer
            .also { it.visibility = View.VISIBLE }
            .also { it.bringToFront() }

        val navHost = supportFragmentManager
            .findFragmentById(R.id.navHostDigitalChequeBook) as NavHostFragment
        navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.navigation.digital_chequebook_nav)
        // Undefined and Guarantee map to null, so the graph keeps the start destination declared
        // in its navigation resource.
        val startDestination = when (RequestType.fromValue(target)) {
            RequestType.Report -> R.id.reportDigitalChequeBookRequest
            RequestType.Register -> R.id.digitalChequeRegisterFragment
            RequestType.Undefined -> null
            RequestType.Guarantee -> null
        }
        startDestination?.let { navGraph.setStartDestination(it) }
        // The start destination is changed before the graph is assigned, because assigning the
        // graph is what navigates to the start screen.
        navController.graph = navGraph
        navController.addOnDestinationChangedListener(DestinationChangeListener { ActivityObserverDispatcher(binding, 1)(it) })

        AppUtils.applyAppFont(getBinding().root as ViewGroup)
    }
}
