/*
 * Waits half a second, shares the fragment's body layout as an image named after the receipt
 * string plus ".png", then hides that layout.
 */
package mobile.banking.fragment

import android.view.View
import kotlinx.coroutines.delay
import mob.banking.android.R
import mobile.banking.util.AppUtils

suspend fun PichakChequeAcceptCoroutine(fragmentiCheque: PichakChequeAcceptReceptionFragment) {
    delay(500)
    AppUtils.shareView(
        fragmentiCheque.binding.bodyLayout,
        fragmentiCheque.getString(R.string.chequeStatusReceipt) + ".png"
    )

    // If the coroutine is cancelled during the delay, nothing is shared or hidden.
    fragmentiCheque.binding.bodyLayout.setVisibility(View.GONE)
}
