/*
 * Hosts the loan QR-code flow in a navigation fragment. initForm inflates the data-binding layout
 * and applies the font. It then forwards every qrMessage emission to GenerateQrLoansUiCallback
 * with code 1 and every navigation destination change to the same callback type with code 0.
 */
package mobile.banking.activity

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import mobile.banking.databinding.FragmentHostBaseBinding
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.DestinationChangeListener
import mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel

class GenerateQRCodeForLoansActivity : HiltGenerateQRCodeActivity() {


    private val viewModel by viewModels<GenerateQRCodeForLoansViewModel>()
    public override fun initForm() {

        try {
            binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_generate_qrcode_for_loans
            )
            AppUtils.applyFont(binding.root)
            viewModel.qrMessage.observe(this@GenerateQRCodeForLoansActivity) { GenerateQrLoansUiCallback(this, 1)(it) }
            // Must run after setContentView, because it looks up the NavHostFragment inside the
            // binding's container. A failed cast there is caught by the surrounding try.
            initNavController()
        } catch (ex: java.lang.Exception) {
            io.sentry.c.t(GenerateQRCodeForLoansActivity::class.java, ex)
        }
    }


    /**
     * Assigned in initForm; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHostBaseBinding

    private fun initNavController() {
        val navController =
            (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment).navController
        navController.addOnDestinationChangedListener(
            DestinationChangeListener(this::onDestinationChanged)
        )
    }

    fun onDestinationChanged(destination: NavDestination) {
        GenerateQrLoansUiCallback(this, 0)(destination)
    }

    override fun hasOkCommand(): Boolean = false

    override fun checkSessionNull(): Boolean = false

    override fun getActivityTitle(): String =
        getString(R.string.generate_qr_code_for_loans_activity_title)
}
