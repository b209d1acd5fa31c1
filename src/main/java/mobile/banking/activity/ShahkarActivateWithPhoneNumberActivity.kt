/*
 * Takes a phone number from the form, checks it, and passes it to
 * ActivatePhoneViewModel.submitPhoneNumber. initForm builds the view model and binding, and
 * registers the RECEIVE_SMS permission launcher only when no user is logged in. onClick validates
 * the number and then picks a path by login state: logged-in users submit at once, and others go
 * through requestSmsPermission. That method submits, shows a settings dialog, or starts the system
 * permission request. What happens after the user answers the system prompt is decided by the
 * callback given to the launcher.
 */
package mobile.banking.activity

import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.dialog.DismissClickListener
import mobile.banking.databinding.ActivatePhoneBinding
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.ActivatePhoneViewModel

class ShahkarActivateWithPhoneNumberActivity : BaseActivity(), View.OnClickListener {
    companion object {
        @JvmField
        val defaultFlag = 0
    }
    lateinit var viewModel: ActivatePhoneViewModel
    lateinit var binding: ActivatePhoneBinding
    override fun initForm() {
        viewModel = ViewModelProvider(this)[ActivatePhoneViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_phone_with_shahkar)
        if (!AppUtils.isLoggedIn()) {
            // While a user is logged in the launcher stays null. That matches onClick, which
            // reaches requestSmsPermission only for logged-out users.
            permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                MultiCallbackAdapter(MultiTargetCallback(this, 20), 14)::onActivityResult
            )
        }
        binding.button.setOnClickListener(this)
    }

    /**
     * Submits straight away when RECEIVE_SMS is already granted. Otherwise it either points the
     * user to settings or asks the system.
     */
    fun requestSmsPermission() {
        val permission = smsPermission
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            ActivatePhoneViewModel.submitPhoneNumber(binding.editText.text.toString())
        } else {
            // Android reports no rationale both before the first request and after a permanent
            // denial. The stored "isNotFirstTimeRequestPermission" flag tells these two apart, so
            // only the second case gets the settings dialog.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this, permission
                ) && AppHelper.getPrefBoolean("isNotFirstTimeRequestPermission")
            ) {
                MessageDialogBuilder(this).apply {
                    setTitle(getString(R.string.alert_Alert))
                    setMessage(getString(R.string.message_after_permission_sms_deny))
                    setPositiveButtonText(
                        getString(R.string.setting_Setting),
                        DialogClickDispatcher(this@ShahkarActivateWithPhoneNumberActivity, 17)
                    )
                    setNegativeButtonText(getString(R.string.cmd_Cancel), DismissClickListener(13))
                }.show()
            } else {
                // The safe call means nothing is launched if the launcher was never registered.
                permissionLauncher?.launch(permission)
            }
        }
    }

    override fun getActivityTitle(): String = getString(R.string.activation_Title)

    override fun hasOkCommand(): Boolean {
        return false
    }

    var permissionLauncher: ActivityResultLauncher<String>? = null
    val smsPermission: String = "android.permission.RECEIVE_SMS"

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.button) {
            try {
                val phone = binding.editText.text.toString()
                // snackBarStr is null only for a non-empty text that passes isMobileNumber. For
                // example, an empty field yields the alert0 string, which is shown, and the click
                // ends there.
                val snackBarStr =
                    if (AppHelper.isNotNullOrEmpty(phone) && AppHelper.isMobileNumber(phone)) {
                        null
                    } else viewModel.getString(R.string.activate_phone_alert0)
                if (snackBarStr != null && AppHelper.isNotNullOrEmpty(snackBarStr)) {
                    showError(snackBarStr)
                    return
                }
                // Logged-in users skip the SMS permission step entirely.
                if (!AppUtils.isLoggedIn()) {
                    requestSmsPermission()
                } else {
                    ActivatePhoneViewModel.submitPhoneNumber(binding.editText.text.toString())
                }
            } catch (e: Exception) {
                e.message
            }
        } else return
    }
}
