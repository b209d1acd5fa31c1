package app.hilt.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.di2.AppComponent;
import app.di2.ServiceComponent;

/**
 * Builder of a view model's component: the singleton and activity components it hangs from, and
 * the SavedStateHandle of the request being served, which HiltViewModelFactory2 stores before it
 * builds the view model suppliers.
 */
public final class ViewModelComponentBuilder {
    public final ServiceComponent serviceComponent;
    public final AppComponent appComponent;
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(ServiceComponent serviceComponent, AppComponent appComponent) {
        this.serviceComponent = serviceComponent;
        this.appComponent = appComponent;
    }
}
