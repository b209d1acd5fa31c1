/*
 * Hosts the cheque confirmation flow in a navigation host and picks its first screen from the
 * launching intent. When extras hold a PichakChequeConfirmReport parcel, that report is kept in
 * ixlaDor and the receipt screen becomes the start. With no extras, the status screen starts.
 * navigateToStep inflates the nav graph anew, sets its start destination and assigns it, replacing
 * any graph already shown.
 */
package mobile.banking.activity

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment

import mob.banking.android.R

import mobile.banking.databinding.NavHostBindingBase
import mobile.banking.database.entity.belnotix.PichakChequeConfirmReport
import mobile.banking.util.AppUtils

@StabilityInferred(parameters = 0)
class PichakChequeConfirmActivity : BasePichakChequeConfirmActivity() {

    lateinit var binding: NavHostBindingBase
    var ixlaDor: PichakChequeConfirmReport? = null


    override fun getActivityTitle(): String {
        return getString(R.string.cheque_Status_Inquiry)
    }

    override fun hasOkCommand(): Boolean {
        return false
    }


    override fun initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pichak_cheque_confirm)
        binding.navHostContainer.bringToFront()
        AppUtils.applyAppFont(binding.root as ViewGroup)

        val arg = this.intent.extras
        // If extras are present but hold no report parcel, no graph is assigned here.
        if (arg != null && arg.size() > 0){
            ixlaDor = arg.getParcelable("CHEQUE_ACCEPT_RESPONSE_MODEL")
            if(ixlaDor != null)
                navigateToStep(R.id.pichakChequeAcceptReceiptionFragment)
        } else {
            navigateToStep(R.id.pichakLansaNexStatusFragment)
        }
    }

    fun navigateToStep(screenId:Int){
        // Returns without change if the layout has no fragment with this id.
        val navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment? ?: return
        val navController = navHost.navController
        val graph =
            navController.navInflater.inflate(R.navigation.cheque_confirm_nav)
        graph.setStartDestination(R.id.pichakLansaNexStatusFragment)
        graph.setStartDestination(screenId)
        navController.graph = graph
    }
}
