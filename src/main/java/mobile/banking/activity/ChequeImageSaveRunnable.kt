/*
 * Runnable with two jobs chosen by kind: kind 0 rebuilds the host's form through buildForm, and
 * any other kind shares the host's form layout as a PNG image and then hides that layout.
 */
package mobile.banking.activity

import android.util.Log
import android.view.View
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil

class ChequeImageSaveRunnable(
    private val host: ReportDetailsBaseActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                host.buildForm()
            }
            else -> {
                try {
                    val saveTime = DialogUtil.getCurrentDateTime()
                    val fileName =
                        if (AppHelper.isNotNullOrEmpty(saveTime)) {
                            // Colons and slashes become dashes here, and spaces are removed when
                            // the name is built, so the file name contains no path separators.
                            val save = saveTime!!.replace(":", "-")
                            save.replace("/", "-")
                        } else ""
                    AppUtils.shareView(host.formLayout, (fileName + ".png").replace(" ", ""))
                    host.formLayout?.visibility = View.GONE
                } catch (e: Exception) {
                    Log.e(null, e.message, e)
                }
            }
        }
    }
}
