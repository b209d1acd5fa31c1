/*
 * Watches one DownloadManager download once a second and turns its status into progress values on
 * the update view model, an install prompt on success, or a call to the failure handler. The loop
 * runs while UpdateDownloader.activeDownloads still holds the download id; success removes the
 * entry and the failure handler removes it too, which ends the loop. Progress lives in two values
 * on the view model: updateTimestamp holds the total size in MB and reminderTimestamp the last
 * stored KB count.
 */
package app.di3

import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import kotlinx.coroutines.delay
import mobile.banking.application.MobileApplication
import mobile.banking.presentation.appupdate.afterlogin.ui.UpdateAfterLoginInformationViewModel
import mobile.core.model.update.CheckForUpdateResponseEntity
import java.io.File

class DownloadProgressPoller(
    private val downloadId: Long,
    private val downloadManager: DownloadManager,
    private val query: DownloadManager.Query,
    private val onFailure: DownloadFailureHandler,
    private val entity: CheckForUpdateResponseEntity?,
    private val application: Application,
    private val fileRef: File,
    private val uri: Uri
) {
    suspend fun poll() {
        // The map is keyed by link string, so the id is found by value.
        while (UpdateDownloader.activeDownloads.containsValue(downloadId)) {
            val cursor = downloadManager.query(query)
            try {
            // A null cursor or an empty result does nothing and waits for the next tick.
            if (cursor != null && cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val downloaded= cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                when (status) {
                    DownloadManager.STATUS_RUNNING -> {
                        UpdateDownloader.viewModelHolder?.let { holder ->
                            val after = holder.viewModel as UpdateAfterLoginInformationViewModel
                            val lastData=after.reminderTimestamp
                            val updateData=after.updateTimestamp
                            // The MB total is stored only while the slot is 0; for example,
                            // 52,428,800 bytes gives 50, and integer division drops any fraction.
                            if (updateData.value==0L){
                                updateData.value = total / (1024 * 1024).toLong()
                            }
                            val currentLoad=downloaded / 1024
                            val lastLoad=lastData.value
                            val currentSizeKB=total / 1024
                            // This is the share of the file loaded since the last stored KB count;
                            // for example, with 1,000 KB total, 200 KB stored and 250 KB now, it
                            // gives 5.
                            val percent=(currentLoad.toFloat()-lastLoad)/currentSizeKB*100
                            percent.toString()
                            // The stored count moves only after more than 3% or at completion, so
                            // the view gets coarse steps.
                            if (percent > 3f || total == downloaded)
                                lastData.value = currentLoad
                        }
                    }

                    DownloadManager.STATUS_SUCCESSFUL -> {
                        entity?.updateInfo
                        UpdateDownloader.viewModelHolder?.also {
                            val after = it.viewModel as UpdateAfterLoginInformationViewModel
                            // Sets the stored KB to the MB total times 1024; for example, 50 gives
                            // 51,200.
                            after.reminderTimestamp.value = after.updateTimestamp.value * 1024
                        }

                        try {
                            // The APK is shared through a FileProvider whose authority is the
                            // package name plus a fixed suffix. The read-permission flag lets the
                            // installer open it, and NEW_TASK is needed to start an activity from
                            // an Application context.
                            val uri = FileProvider.getUriForFile(
                                application,
                                MobileApplication.instance.applicationContext.packageName +
                                        ".mobile.banking.provider",
                                fileRef
                            )
                            val installIntent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
                                setDataAndType(
                                    uri,
                                    "application/vnd.android.package-archive"
                                )
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                            application.startActivity(installIntent)
                        } catch (e: Exception) {
                            // Any error while building or launching the install intent goes to the
                            // handler, which also removes the download.
                            onFailure.invoke(e.toString())
                        }
                        // This uses the constructor's link, not the content URI above, so the loop
                        // ends after this tick.
                        UpdateDownloader.activeDownloads.remove(uri.toString())
                    }

                    DownloadManager.STATUS_FAILED -> {
                        onFailure.invoke(
                            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                        )
                    }

                    // A paused download is handled like a failed one, and both pass the reason
                    // column, read as text, to the handler.
                    DownloadManager.STATUS_PAUSED -> {
                        onFailure.invoke(
                            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                        )
                    }
                }
            }
            } finally {
                // Closing in finally frees each tick's cursor even if a column read throws.
                cursor?.close()
            }
            delay(1000) // Poll once a second
        }
    }
}
