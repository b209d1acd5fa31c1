/*
 * Click handler for the force-update screen, with caseIndex fixed at construction choosing between
 * two actions on the same response entity. Both actions check connectivity first and show a long
 * failure message otherwise. Case 0 opens the entity's update link. Any other case resets the
 * progress bar, starts UpdateDownloader with the entity and changes the visibility of the clicked
 * view.
 */
package mobile.banking.activity

import android.view.View
import android.widget.Toast
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.core.model.update.CheckForUpdateResponseEntity
import app.di3.UpdateDownloader

/**
 * Click listener of [ForceUpdateActivity]:
 * - case 0: opens the update link
 * - any other case: starts downloading the update
 */
class ForceUpdateClickListener(
    private val activity: ForceUpdateActivity,
    private val checkForUpdateResponseEntity: CheckForUpdateResponseEntity,
    private val caseIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                try {
                    if (AppUtils.isNetworkConnected(activity)) {
                        DialogUtil.openUrl(activity, checkForUpdateResponseEntity.updateInfo.updateLink)
                    } else {
                        DialogUtil.showMessage(activity, Toast.LENGTH_LONG, activity.getString(R.string.alert_Internet1), MessageType.Fail)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
            else -> {
                try {
                    if (AppUtils.isNetworkConnected(activity)) {
                        // The bar is reset to 0 before a new download so it does not show a value
                        // from an earlier attempt.
                        activity.binding.progressIndicator.setProgress(0)
                        UpdateDownloader.progressState
                        // The downloader gets the application rather than the activity, together
                        // with the whole response entity.
                        UpdateDownloader.startDownload(activity.application, checkForUpdateResponseEntity)
                        // The clicked view itself is passed, so the button that started the
                        // download is the one whose visibility changes.
                        DialogHelper.setViewVisibility(4, view)
                    } else {
                        DialogUtil.showMessage(activity, Toast.LENGTH_LONG, activity.getString(R.string.alert_Internet1), MessageType.Fail)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }
}
