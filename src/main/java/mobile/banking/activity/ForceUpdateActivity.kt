/*
 * Shows a mandatory update screen built from the update check result held in
 * UpdateDownloader.progressState. When a result is present, it fills the description and title,
 * runs UiTaskRunnable2 with code 0x6 and the response, and swaps the content area for the footer.
 * When none is present, it shows an alert and finishes. Going back clears progressState, so a
 * later launch finds no result.
 */
package mobile.banking.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import mobile.banking.databinding.StatusDetailBinding
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.core.model.update.CheckForUpdateResponseEntity
import app.di3.UpdateDownloader

@AndroidEntryPoint
class ForceUpdateActivity : BaseActivity() {
    private val tag = ForceUpdateActivity::class.simpleName
    lateinit var binding: StatusDetailBinding
    lateinit var updateResponse: CheckForUpdateResponseEntity
    /**
     * Returns false for both the expiration and session-null hooks of BaseActivity.
     */
    override fun checkExpiration(): Boolean = false

    override fun checkSessionNull(): Boolean = false

    override fun getActivityTitle(): String {
        return getString(R.string.main_Title)
    }

    override fun hasOkCommand(): Boolean = false

    override fun initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_force)
        binding.submitButton.setText(this.getString(R.string.appUpdate2))
        // The elvis branch runs only when progressState holds null. The let block ends in an
        // assignment, so it yields Unit, never null.
        UpdateDownloader.progressState.value?.let { state ->
            updateResponse = state
            state.updateInfo.run {
                description?.apply {
                    binding.statusText.setText(this)
                }
                // A title counts only when AppUtils.hasText accepts it; otherwise the layout's
                // existing title text stays.
                title?.run { if (AppUtils.hasText(this)) this else null }?.apply {
                    binding.titleText.setText(this)
                }
            }
            try {
                // runOnUiThread runs the task at once when called on the UI thread and posts it to
                // the UI queue otherwise.
                runOnUiThread(
                    UiTaskRunnable2(
                        0x6,
                        updateResponse,
                        this@ForceUpdateActivity
                    )
                )
            } catch (e: Exception) {
                e.message
            }
            binding.footerLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        } ?: apply { DialogUtil.showAlert(this, 0, this.getString(R.string.alert_Internet2)); finish() }
    }

    override fun onBackPressed() {
        // Cleared before leaving, so a later start of this screen takes the alert-and-finish path
        // instead of reusing this response.
        UpdateDownloader.progressState.value = null
        super.onBackPressed()
    }
}
