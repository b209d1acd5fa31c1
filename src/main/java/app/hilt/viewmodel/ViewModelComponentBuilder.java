package app.hilt.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.di2.AppComponent;
import app.di2.BankingServiceFactory;
import app.di2.ServiceComponent;

/**
 * Builder of a view model's component: the singleton and activity components it hangs from, and
 * the SavedStateHandle of the request being served, which HiltViewModelFactory2 stores before it
 * builds the view model suppliers. Hilt's own factory (hiltViewModel() on a back stack entry) builds the view-model
 * component through it as well.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ServiceComponent serviceComponent;
    public final AppComponent appComponent;
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(ServiceComponent serviceComponent, AppComponent appComponent) {
        this.serviceComponent = serviceComponent;
        this.appComponent = appComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public BankingServiceFactory build() {
        return new BankingServiceFactory(serviceComponent, appComponent, savedStateHandle);
    }
}
