package app.di2;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.di.AppModule;

import mobile.banking.data.prelogin.worker.FetchScreenAlertsWorker;
import prelogin.PreLoginRepository;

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
        // The repository comes from the component's provider each time a worker is created and is
        // wrapped in the pre-login use case, as BaseApplication does. The worker dependency comes
        // is the same IO dispatcher.
        return new FetchScreenAlertsWorker(context, parameters,
                new PreLoginRepository(appModule.getComponent().getPreLoginRepositoryProvider().get(), AppModule.Companion.provideAppConfig()),
                AppModule.Companion.provideAppConfig());
    }
}
