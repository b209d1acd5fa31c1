/*
 * Suspend block that waits one second, re-measures the fragment's scroll container and passes it
 * to AppUtils.shareView with a file name built from "Share", a random UUID and ".png".
 */
package mobile.banking.fragment

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mobile.banking.util.AppUtils
import app.actions.StringHelpers
import java.util.UUID

class DetailRevokeShareCaptureCoroutine(val fragment: DetailRevokeDigitalChequeFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        val uuid: UUID = UUID.randomUUID()
        val joinThreeStrings: String = StringHelpers.joinThreeStrings(
            "Share",
            uuid.toString(),
            ".png"
        )
        val scrollContainer: View = this.fragment.binding.scrollContainer
        val requireContext: Context = this.fragment.requireContext()
        // The exact current width with an unspecified height lets the container measure to the
        // full height of its content rather than only its visible part.
        scrollContainer.measure(
            View.MeasureSpec.makeMeasureSpec(
                scrollContainer.getWidth(),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        AppUtils.shareView(scrollContainer, joinThreeStrings)
    }
}
