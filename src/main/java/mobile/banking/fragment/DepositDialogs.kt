/*
 * Shares an image of the cheque's last section. The section is made INVISIBLE, and after a 200 ms
 * pause it is handed to AppUtils.shareView and then hidden with GONE.
 */
package mobile.banking.fragment

import android.view.View
import kotlinx.coroutines.delay
import mobile.banking.util.AppUtils
import java.util.UUID

class DepositDialogs(
    val fragment: DetailsRegisterDigitalChequeFragment,
) {

    suspend fun share() {
        fragment.binding.lastSection.root.visibility = View.INVISIBLE
        delay(200)
        // A random UUID gives each share its own file name, for example "Share" followed by the
        // 36-character UUID and ".png".
        val fileName = "Share" + UUID.randomUUID().toString() + ".png"
        AppUtils.shareView(fragment.binding.lastSection.root, fileName)
        fragment.binding.lastSection.root.visibility = View.GONE
    }
}
