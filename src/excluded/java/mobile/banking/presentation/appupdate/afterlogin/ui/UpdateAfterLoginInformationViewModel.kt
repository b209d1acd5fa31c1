package mobile.banking.presentation.appupdate.afterlogin.ui

import android.app.Application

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

    public override fun onCleared() {
        // Reads the shared downloader state before the callback is detached
        UpdateDownloader.progressState
        // Clears the shared holder so the downloader stops pointing at this cleared view model.
        UpdateDownloader.viewModelHolder = null
        super.onCleared()
    }
}
