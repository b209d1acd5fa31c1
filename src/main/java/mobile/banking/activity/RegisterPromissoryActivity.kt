package mobile.banking.activity

import android.app.Activity
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment

import mob.banking.android.R

import mobile.banking.databinding.ImageHeaderBindingBase
import mobile.banking.enums.DocumentType
import mobile.banking.entity.Deposit
import mobile.banking.fragment.PromissoryState
import android.app.AlertDialog
import mobile.banking.util.AppUtils

@StabilityInferred(parameters = 0)
class RegisterPromissoryActivity: BaseBindingFragment() {

    lateinit var binding: ImageHeaderBindingBase
    var destinationType: Int = 0
    // The guarantee inquiry's answer and the deposit picked to back it (PromissoryInquiryFragment).
    var inquiryModel: PromissoryState.InquiryData? = null
    var deposit: Deposit? = null

    companion object {
        // The extra under which the condition screen gets the certificate inquiry.
        const val extraDigitalCertificateKey = "extraDigitalCertificateKey"
    }

    /**
     * Lets the user pick the deposit that backs the guarantee among the inquiry's active deposits;
     * the pick goes on to the amount step.
     */
    fun showDepositSelectionSheet() {
        val deposits = inquiryModel?.activeDepositList.orEmpty().filter { it.number != null }
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.promissory_information))
            .setItems(deposits.map { it.number as CharSequence }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                deposit = deposits[which]
                navHost?.navController?.navigate(R.id.action_promissoryInquiryFragment_to_registerPromissoryAmountFragment)
            }
            .show()
    }

    override fun getActivityTitle(): String {
        return getString(R.string.promissory_information)
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    override fun initForm() {
        //recognize what is the destination

        val arg = this.intent.extras
        // With no extras, destinationType stays 0 and is mapped by DocumentType.getByCode.
        if (arg != null && arg.size() > 0){
            destinationType = arg.getInt("promissoryDestination")
        }

        // The content view must be set before the nav host fragment can be found.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_promissory)
        binding.fragmentContainer.bringToFront()
        AppUtils.applyAppFont(binding.root as ViewGroup)

        val navHost = supportFragmentManager.findFragmentById(R.id.navHostPromissory) as NavHostFragment? ?: return
        val navController = navHost.navController
        val graph =
            navController.navInflater.inflate(R.navigation.promissory_nav)

        // An unmatched type leaves the start destination from promissory_nav.
        when(DocumentType.getByCode(destinationType)){
            DocumentType.Issue -> graph.setStartDestination(R.id.registerPromissoryAmountFragment)
            DocumentType.Guarantee -> graph.setStartDestination(R.id.promissoryInquiryFragment)
            DocumentType.List -> graph.setStartDestination(R.id.registerPromissoryListFragment)
            DocumentType.Draft -> graph.setStartDestination(R.id.registerPromissoryPreviewFragment)
            else -> {}
        }

        // The graph is assigned after the start is chosen, so the first screen shown is the chosen
        // one.
        navController.graph = graph
    }

    private val navHost: NavHostFragment?
        get() = supportFragmentManager.findFragmentById(R.id.navHostPromissory) as NavHostFragment?

    /** The number of promissory steps on the nav host's back stack. */
    val fragmentBackStackEntryCount: Int
        get() = navHost?.childFragmentManager?.backStackEntryCount ?: 0

    /** Goes back to the first screen of the promissory flow (the graph's start). */
    fun navigateToMain() {
        val navController = navHost?.navController ?: return
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    /** Marks the flow as done for the screen that opened it. */
    fun setSafeResult() {
        try {
            setResult(Activity.RESULT_OK)
        } catch (e: Exception) {
            e.message
        }
    }

    /** Finishes with the given enter/exit animations instead of the default exit one. */
    fun finish(enterAnim: Int, exitAnim: Int) {
        super.finish()
        overridePendingTransition(enterAnim, exitAnim)
    }
}
