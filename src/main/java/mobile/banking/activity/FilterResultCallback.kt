package mobile.banking.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import cardtab.FetchSourceCardsEvent

/**
 * Back from the card filter screen that [ZaltanoCardListActivity.onReject] opens: the cards are
 * loaded again through the view model's filter loading.
 */
class FilterResultCallback(
    private val activity: ZaltanoCardListActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        try {
            activity.viewModel.dispatch(FetchSourceCardsEvent)
        } catch (e: Exception) {
            e.message
        }
    }
}
