/*
 * Builds the app's long-lived collaborators from the generated component and stores them on the
 * MobileApplication instance. onCreate casts the component to ApplicationEntryPoint and
 * ApplicationBindings. It then pulls API services, a data source and providers from it and
 * assembles repositories, holders and the WorkManager worker factory. All of this runs before
 * super.onCreate().
 */
package app.di2

import android.app.Application
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import app.cheque2.DepositRepository
import app.deposit.transfer.TaldeTroRepository
import app.di.AppModule
import app.inject.FragmentComponentManager
import app.newfeatures.ComponentHolder
import prelogin.PreLoginHolder
import prelogin.PreLoginRepository
import app.support.PreLoginRepository as SupportPreLoginRepository
import mobile.banking.application.MobileApplication
import supplier.AndroidPermissionAdapter
import java.util.Collections
import dagger.hilt.internal.GeneratedComponentManager

/**
 * A hilt base class that injects the application's dependencies from the generated component
 * once, when the application is created.
 */
abstract class BaseApplication : Application(), GeneratedComponentManager<Any> {

    /**
     * Created during construction, before onCreate runs, so generatedComponent() can be called on
     * the first line of onCreate.
     */
    val componentManager: FragmentComponentManager =
        FragmentComponentManager(AndroidPermissionAdapter(this, 8))
    var injected: Boolean = false

    /**
     * Final so that subclasses cannot replace the component source that onCreate casts.
     */
    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        if (!injected) {
            injected = true
            val entryPoint: ApplicationEntryPoint
            // The generated component must implement both ApplicationEntryPoint and
            // ApplicationBindings; if either cast fails, startup throws ClassCastException.
            entryPoint = componentManager.generatedComponent() as ApplicationEntryPoint
            // The running instance must be a MobileApplication; otherwise startup throws
            // ClassCastException before any field is assigned.
            val app = this as MobileApplication
            entryPoint as ApplicationBindings
            val depositApiService = entryPoint.depositApiServiceProvider.get()
            val apiService = entryPoint.digitalApiServiceProvider.get()
            app.dispatcher = DepositRepository(depositApiService, apiService)
            // This pre-login repository only feeds TaldeTroRepository below and is not stored on
            // the app.
            val preLoginRepository =
                SupportPreLoginRepository(
                    entryPoint.dataSource(),
                    AppModule.provideAppConfig(),
                    false,
                )
            app.lifecycleHandler =
                TaldeTroRepository(
                    preLoginRepository,
                    ComponentHolder((entryPoint as ApplicationBindings).componentHolderDependencyProvider.get()),
                    AppModule.provideAppConfig(),
                    0,
                )
            // credentialProvider and sessionProvider each call preLoginRepositoryProvider.get()
            // separately, so whether they share an instance depends on that binding's scope.
            app.credentialProvider =
                PreLoginRepository(
                    entryPoint.preLoginRepositoryProvider.get(),
                    AppModule.provideAppConfig(),
                )
            app.sessionProvider = PreLoginHolder((entryPoint as ApplicationBindings).preLoginRepositoryProvider.get())
            // The map key is matched against the worker class name WorkManager asks for, so
            // renaming or moving that worker means changing this string. The provider is stored
            // rather than an instance, so an instance is obtained only when a worker is created.
            app.workerFactory =
                WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                    Collections.singletonMap(
                        "mobile.banking.data.prelogin.worker.FetchScreenAlertsWorker",
                        (entryPoint as ApplicationBindings).fetchScreenAlertsWorkerProvider,
                    ),
                )
        }
        // Because injection runs before this call, a subclass that calls super.onCreate() first
        // finds all these fields already assigned.
        super.onCreate()
    }
}
