/*
 * Suspends for 100 milliseconds, then finishes the fragment's activity, or does nothing if the
 * fragment is detached by then.
 */
package mobile.banking.fragment

import kotlinx.coroutines.delay

class FinishActivityAfterDelay(private val fragment: InquiryBelnotixIDAndSeriesSerialFragment) {
    suspend fun finishAfterDelay() {
        delay(100)
        fragment.activity?.finish()
    }
}
