/*
 * Starts an app update download through the system DownloadManager and sets up its tracking.
 * startDownload publishes the entity to progressState and builds the APK name from the version. It
 * deletes any earlier file of that name in the permanent cache directory, enqueues the request,
 * records the link and id in activeDownloads, and launches a DownloadProgressPoller on the main
 * dispatcher. The poller and DownloadFailureHandler read viewModelHolder and remove the map entry,
 * so the map is shared state that holds one entry per running download.
 */
package app.di3

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import updatecallback.UpdateProgressCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import migration.FailureCallbackWrapper
import mob.banking.android.R
import mobile.banking.enums.StorageScope
import mobile.banking.util.isMeaningful
import mobile.core.model.update.CheckForUpdateResponseEntity
import java.io.File

object UpdateDownloader {

    /**
     * Both the poller and the failure handler cast its viewModel to
     * UpdateAfterLoginInformationViewModel, and they skip those updates while it is null.
     */
    var viewModelHolder: UpdateProgressCallback? = null

    @JvmField
    val progressState = MutableStateFlow<CheckForUpdateResponseEntity?>(null)

    @JvmField
    val activeDownloads = HashMap<String, Long>()

    fun startDownload(
        application: Application,
        entity: CheckForUpdateResponseEntity?
    ) {
        progressState.value = entity
        val downloadManager = application
            .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The version is added in parentheses only when isMeaningful holds; for example, 3.2 gives
        // "Sample Wallet(3.2).apk", and otherwise the name is "Sample Wallet.apk".
        val version =
            if (entity?.updateInfo?.version.isMeaningful())
                "(" + entity?.updateInfo?.version + ")"
            else ""
        val fileName = "Sample Wallet" + version + ".apk"

        val uri = Uri.parse(entity?.updateInfo?.updateLink)
        val downloadDir = FileCacheManager.getInstance(application)
            .getCacheDirectory(StorageScope.Permanent)

        // Create file reference
        var file = File(downloadDir, fileName)
        val appName = application.getString(R.string.appDownload)
        // Check if the file exists before trying to delete it
        if (file.exists()) {
            file.delete()
            file = File(downloadDir, fileName)
        }

        val request = DownloadManager.Request(uri)
        request.setDestinationUri(Uri.fromFile(file))
        request.setTitle(fileName)
        request.setDescription(appName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // Enqueue the download request
        val downloadId = downloadManager.enqueue(request)

        // Poll for download progress
        val query = DownloadManager.Query().setFilterById(downloadId)

        // Track the download as active
        activeDownloads[uri.toString()] = downloadId
        val failureCallback = DownloadFailureHandler(uri, downloadManager, downloadId)
        // The launch gets a FailureCallbackWrapper around the same handler the poller uses. The
        // scope is created here and not kept, so polling runs until its own loop ends.
        CoroutineScope(Dispatchers.Main).launch(
            FailureCallbackWrapper(
                failureCallback
            )
        ) {
            DownloadProgressPoller(
                downloadId,
                downloadManager,
                query,
                failureCallback,
                entity,
                application,
                file,
                uri
            ).poll()
        }

    }
}
