/*
 * Sets the loan inquiry layout and applies the app font to its whole view tree. It then looks up
 * the navigation host fragment with id navHostSamatLoan and returns early if the layout has none.
 */
package mobile.banking.activity

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment

import mob.banking.android.R

import mobile.banking.databinding.SingleTextBinding
import mobile.banking.util.AppUtils

@StabilityInferred(parameters = 0)
class SamatLoanInquiryActivity : SamatLoanInquiryBaseActivity() {

    lateinit var binding: SingleTextBinding

    override fun getActivityTitle(): String {
        return getString(R.string.loan_samat_title)
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    override fun initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_samat_loan_inquiry)
        AppUtils.applyAppFont(binding.root as ViewGroup)
        // The nullable cast with ?: return ends initForm without an error when no fragment with
        // that id exists.
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostSamatLoan) as NavHostFragment? ?: return
        val navController = navHost.navController
    }
}
