/*
 * Dispatches a dialog button click by mode, casting target to a different type for each mode: a
 * dialog callback, a video authentication fragment, an activity, a cheque OTP dialog, or by
 * default an array of request data. A target of the wrong type for its mode fails with a cast
 * error.
 */
package app.dialog

import alerts.ParameterizedReport
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import app.bank.model.RequestData
import app.ui2.ChequeOtpDialog
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment
import mobile.banking.util.AppUtils

class NavigationClickListener(
        @JvmField val target: Any,
        @JvmField val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        when (mode) {
            0-> (target as (DialogInterface) -> Unit).invoke(dialog!!)
            1-> {
                val activityD = (target as EvraBexVideoAuthenticationFragment).requireActivity()
                // Opens the system details page for this app's package, and NEW_TASK lets the
                // intent start in its own task.
                val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                appSettingsIntent.data = Uri.fromParts("package", activityD.packageName, null)
                activityD.startActivity(appSettingsIntent)
            }
            2->{
                val activity = (target as Activity)
                // Session data is cleared before any navigation, whichever branch follows.
                AppUtils.clearSessionData()
                val lastActivity = BaseActivity.lastActivity
                if(lastActivity is ComposeActivity) {
                    val navController = lastActivity.navHostController
                    val fragmentManager = lastActivity.supportFragmentManager
                    // Clears the whole back stack, tries to navigate up, then removes the
                    // remaining fragments and runs the pending transactions at once. The target
                    // activity finishes only when navigateUp returns false.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    val isUp = navController.navigateUp()
                    val fragments = fragmentManager.fragments
                    for (fragment in fragments) {
                        fragmentManager.beginTransaction().remove(fragment).commit()
                    }
                    fragmentManager.executePendingTransactions()
                    if (!isUp) {
                        activity.finish()
                    }
                }else{
                    activity.finish()
                }
            }

            3->{
                val o=target as  ChequeOtpDialog
                try {
                    val code = o.codeEditText?.text.toString()
                    // The code counts as valid when its length is 4 to 16 inclusive, so six digits
                    // give true and three give false.
                    o.onOtpResult(
                        code,
                        code.length in 4..16
                    )
                }catch (e:java.lang.Exception){
                    e.message
                }
            }

            else -> {
                var list=(target as  Array<RequestData>)
                try {
                    // The clicked item's index selects the entry, and an out-of-range index is
                    // caught below.
                    ParameterizedReport(list[which].title).handleOk()
                }catch (e:java.lang.Exception){
                    e.message
                }
            }
        }

    }
}
