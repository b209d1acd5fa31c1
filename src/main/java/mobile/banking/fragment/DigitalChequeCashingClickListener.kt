/*
 * Handles clicks on the digital cheque cashing detail screen. Sharing runs ReceiptShareTask over
 * the scroll view in a coroutine on the main dispatcher within the fragment's lifecycleScope, so
 * the work is cancelled when that lifecycle is destroyed. Submitting asks the view model to
 * submitCashing only when a connection is present.
 */
package mobile.banking.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.banking.util.ReceiptShareTask

// branch 0 shares the receipt layout, any other branch submits the request
class DigitalChequeCashingClickListener(
    val fragment: DigitalChequeCashingDetailsFragment,
    val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (branch) {
            0 -> {
                val shareLayout = fragment.binding.scrollView
                val coroutineScope = fragment.lifecycleScope
                // The try only covers launching the coroutine, so an exception thrown inside it is
                // not caught here.
                try {
                    val screenshotShareTask: suspend CoroutineScope.() -> Unit = { ReceiptShareTask(shareLayout, shareLayout, "digital cheque cashing receipt") }
                    coroutineScope.launch(Dispatchers.Main, block = screenshotShareTask)
                } catch (e: Exception) {
                    e.message
                }
            }

            else -> {
                if (fragment.checkInternetConnection()) {
                    fragment.viewModel.submitCashing()
                }
            }
        }
    }
}
