/*
 * Copies an integer intent extra into the view model's selectedTab state, sets its loading flag
 * and errorMessage from that value, then removes the extra.
 */
package cheque.ownerstatus.result

import android.content.Context
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result.ChequeOwnerStatusResultViewModel

class OwnerStatusResultInitializer(
    private val context: Context,
    private val viewModel: ChequeOwnerStatusResultViewModel
) {

    /**
     * اولیه‌سازی اطلاعات جهت نمایش بر روی صفحه
     */
    suspend fun initialize() {
        // Throws ClassCastException unless the context is a ComposeActivity.
        val idActivity = context as ComposeActivity
        val intExtra =
            idActivity.intent.getIntExtra(INTENT_KEY_CHEQUE_REQUEST_MODEL, -1)
        val textAmount = viewModel.errorMessage
        val isErrorVisible = viewModel.loading
        val selectedTab = viewModel.selectedTab

        selectedTab.value = intExtra
        // For example, 28 sets loading to true with the holder-inquiry string, while -1 clears
        // both.
        when (intExtra) {
            2 -> {
                isErrorVisible.value = true
                textAmount.value = viewModel.getString(R.string.cheque_Accept)
            }

            28 -> {
                isErrorVisible.value = true
                textAmount.value = viewModel.getString(R.string.cheque_Inquiry_by_holder)
            }

            else -> {
                isErrorVisible.value = false
                textAmount.value = null
            }
        }

        // A second call therefore reads -1, so selectedTab becomes -1 and both states are cleared.
        idActivity.intent.removeExtra(INTENT_KEY_CHEQUE_REQUEST_MODEL)
    }

    companion object {
        private const val INTENT_KEY_CHEQUE_REQUEST_MODEL = "CHEQUE_INQUIRY_REQUEST_MODEL"
    }

}
