package mobile.banking.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil

/**
 * The promissory details' copy action (ClickActionListener2 kind 27), launched on the main
 * dispatcher once the rows are prepared for sharing: the details are shared as one image, as the
 * receipts are (ReceiptShareTask). The caller dismisses the progress dialog when it completes.
 */
class CopyImageCoroutine(private val fragment: RegisterPromissoryDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Lets the prepared rows and the hidden buttons reach the screen before the capture.
        delay(500)
        val time = DialogUtil.getCurrentPersianDateTime().replace(":", "-").replace('/', '-')
        AppUtils.shareView(fragment.getBinding().root, "promissory $time.png")
    }
}
