package mobile.banking.activity

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment

import mob.banking.android.R

import mobile.banking.databinding.ImageHeaderBindingBase
import mobile.banking.enums.DocumentType
import mobile.banking.util.AppUtils

@StabilityInferred(parameters = 0)
class RegisterPromissoryActivity: BaseBindingFragment() {

    lateinit var binding: ImageHeaderBindingBase
    var destinationType: Int = 0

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
}
