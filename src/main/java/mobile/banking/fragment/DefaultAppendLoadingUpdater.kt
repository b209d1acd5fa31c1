/*
 * Runnable with two modes chosen by caseId, both working on the bail number typed into
 * InquiryBailFragment. Case 0 runs on the caller's thread and checks the length. If the check
 * passes, it shows a progress dialog and starts a new Thread, stored in fragment.thread, that runs
 * this class with case 1. Case 1 matches the text against a pattern off the UI thread. It then
 * posts a Runnable built from the boolean result and the fragment back to the UI thread.
 */
package mobile.banking.fragment

import java.util.regex.Pattern
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.util.DialogHelper

class DefaultAppendLoadingUpdater(
        private val fragment: InquiryBailFragment,
        private val caseId: Int,

) :Runnable {
    override fun run() {
        when(caseId){
            0 -> {
                // Ten or more characters continue to the pattern check. Empty text and 1 to 9
                // characters each get their own error dialog.
                if (fragment.editTextbailNumber.text.length >= 10) {
                    DialogHelper.showProgressDialog(BaseActivity.lastActivity, fragment.getString(R.string.waitMessage))
                    fragment.thread =
                        Thread(DefaultAppendLoadingUpdater(fragment,1))
                    fragment.thread!!.start()
                } else if (fragment.editTextbailNumber.text.isEmpty())
                    fragment.showErrorDialog(fragment.getString(R.string.enter_bail_number), false)
                else
                    fragment.showErrorDialog(fragment.getString(R.string.invalid_bail_number), false)
            }
         else -> {
             try {
                 val bailNumber = fragment.editTextbailNumber.text.toString()
                 val pattern: Boolean = try {
                     // matches needs the whole string to fit. For example, "1234567890" gives
                     // true, while ".123456789" gives false because the first character may not be
                     // a dot.
                     Pattern.matches("[^.](\\d*\\.?\\d+)+", bailNumber)
                 } catch (ex: Exception) {
                     ex.message
                     false
                 }
                 val result = pattern
                 fragment.requireActivity().runOnUiThread(androidx.camera.camera2.interop.d_2(result, fragment))
             } catch (ex: Exception) {
                 val exceptionLog = ex.message
             }
         }
      }
    }

}
