package app.di2

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import javax.inject.Provider
import app.di3.FileCacheManager
import mobile.banking.rest.service.apiService.DepositApiService
import mobile.banking.rest.service.apiService.DigitalApiService
import repository.PreLoginRepository

/**
 * Bindings of the singleton component that BaseApplication reads once in onCreate to fill
 * MobileApplication's repositories and the worker factory.
 */
interface ApplicationBindings {
    val depositApiServiceProvider: Provider<DepositApiService>
    val digitalApiServiceProvider: Provider<DigitalApiService>
    val preLoginRepositoryProvider: Provider<PreLoginRepository>
    val componentHolderDependencyProvider: Provider<FileCacheManager>
    val fetchScreenAlertsWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>>

    fun dataSource(): Any
}
