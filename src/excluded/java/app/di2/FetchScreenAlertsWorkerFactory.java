package app.di2;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import mobile.banking.data.prelogin.worker.FetchScreenAlertsWorker;
import workers.WorkerModule;

/**
 * Builds FetchScreenAlertsWorker instances for WorkManager through the Hilt worker factory
 * interface.
 */
public final class FetchScreenAlertsWorkerFactory implements WorkerAssistedFactory {
    public final ServiceFactory appModule;

    public FetchScreenAlertsWorkerFactory(ServiceFactory appModule) {
        this.appModule = appModule;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters parameters) {
        // The repository comes from the component's provider each time a worker is created. The
        // worker dependency comes from WorkerModule.
        return new FetchScreenAlertsWorker(context, parameters,
                appModule.getComponent().getPreLoginRepositoryProvider().get(),
                WorkerModule.provideWorkerDependency());
    }
}
