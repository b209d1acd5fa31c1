/*
 * Hosts the mobile-number change screen. initForm inflates the layout through data binding, brings
 * its container view in front of its siblings and applies the app font to the whole view tree. The
 * title is fixed and no OK command is shown.
 */
package mobile.banking.activity

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.FragmentToolbarBinding
import mob.banking.android.R
import mobile.banking.util.AppUtils

class ChangeMobileNumberActivity : HiltChangeMobileNumberActivity() {

    lateinit var binding: FragmentToolbarBinding

    override fun getActivityTitle(): String = getString(R.string.changeMobile_changeMobileNumber)

    override fun hasOkCommand(): Boolean = false

    override fun initForm() {
        binding = DataBindingUtil.setContentView<FragmentToolbarBinding>(this, R.layout.activity_change_mobile_number).apply {
            container.bringToFront()
        }
        AppUtils.applyAppFont(binding.root as ViewGroup)
    }
}
