/*
 * Sets up the digital certificate screen: initForm inflates the layout through data binding,
 * stores the binding that getBinding exposes, and applies the app font to its root view.
 */
package mobile.banking.activity

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import mobile.banking.databinding.BannerImageBinding
import mob.banking.android.R
import mobile.banking.util.AppUtils

class DigitalCertificateActivity : DigitalCertificateBaseActivity() {

    private lateinit var binding: BannerImageBinding

    fun getBinding(): BannerImageBinding = binding

    override fun getActivityTitle(): String = getString(R.string.my_digital_certificate_title)

    override fun hasOkCommand(): Boolean = false

    override fun initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_certificate)
        AppUtils.applyAppFont(getBinding().root as ViewGroup)

        // The nullable cast and the elvis return make initForm stop early, without an error, when
        // no NavHostFragment sits under that id.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.navHostDigitalCertificate) as NavHostFragment?
            ?: return

        navHostFragment.navController
    }
}
