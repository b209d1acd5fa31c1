package mobile.banking.presentation.appupdate.afterlogin.ui

import android.app.Application
import android.content.Context
import android.widget.Toast
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType

import io.sentry.c

import mobile.banking.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import updatecallback.UpdateProgressCallback

import app.di3.UpdateDownloader

class UpdateAfterLoginInformationViewModel(app: Application) : BaseViewModel(app) {

    val updateTimestamp = MutableStateFlow(0L)
    val reminderTimestamp = MutableStateFlow(0L)
    val isInformationShown = MutableStateFlow(false)

    init {
        try {
            // Registers this view model as the downloader's progress receiver; a failure is
            // reported and leaves the model usable without progress updates.
            UpdateDownloader.viewModelHolder = UpdateProgressCallback(this, 0)
        } catch (e: Exception) {
            c.t(UpdateAfterLoginInformationViewModel::class.java, e)
        }
    }

    /**
     * The screen's download button, as ForceUpdateClickListener's: with a network, the progress
     * restarts from 0, the button hides (the failure handler shows it again) and the update the
     * startup check stored in UpdateDownloader.progressState is downloaded.
     */
    fun downloadUpdate(context: Context) {
        if (AppUtils.isNetworkConnected(context)) {
            updateTimestamp.value = 0L
            reminderTimestamp.value = 0L
            isInformationShown.value = false
            UpdateDownloader.startDownload(getApplication(), UpdateDownloader.progressState.value)
        } else {
            DialogUtil.showMessage(context, Toast.LENGTH_LONG, context.getString(R.string.alert_Internet1), MessageType.Fail)
        }
    }

    public override fun onCleared() {
        // Reads the shared downloader state before the callback is detached
        UpdateDownloader.progressState
        // Clears the shared holder so the downloader stops pointing at this cleared view model.
        UpdateDownloader.viewModelHolder = null
        super.onCleared()
    }
}
