/*
 * Cleans up after a failed update download: it marks the update view model's information as shown,
 * drops the link from UpdateDownloader's active map and removes the download.
 */
package app.di3

import android.app.DownloadManager
import android.net.Uri
import app.newfeatures.ComponentHolder
import mobile.banking.presentation.appupdate.afterlogin.ui.UpdateAfterLoginInformationViewModel

class DownloadFailureHandler(
    private val uri: Uri,
    private val downloadManager: DownloadManager,
    private val downloadId: Long
) : (String?) -> Unit {
    override fun invoke(p: String?) {
        // This will be called on the main thread
        UpdateDownloader.viewModelHolder?.also {
            (it.viewModel as UpdateAfterLoginInformationViewModel).isInformationShown.value = true
            ComponentHolder::class.simpleName
        }
        // Removing this entry ends DownloadProgressPoller's loop, which runs only while the id is
        // in the map.
        UpdateDownloader.activeDownloads.remove(uri.toString())
        downloadManager.remove(downloadId)
    }
}
