/*
 * Keeps the new-features screen state in a mutable state flow and starts loading as soon as the
 * view model is constructed, with no separate call needed. The web service call is stored for the
 * load, and the launched LoadNewFeaturesContinuation receives this view model as its first
 * argument. Collectors of featureState always start from a loading Resource until that coroutine
 * replaces it.
 */
package mobile.banking.presentation.appupdate.afterlogin.ui;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import mobile.banking.util.Resource;
import mobile.banking.viewmodel.BaseViewModel;

import app.newfeatures.LoadNewFeaturesContinuation;

import app.webservice.WebServiceCall;

@StabilityInferred(parameters = 0)
public final class NewFeaturesViewModel extends BaseViewModel {

    /**
     * Observable state for the screen, seeded with a loading Resource in the constructor.
     */
    public final MutableStateFlow featureState;
    public final WebServiceCall featureDependency;

    public NewFeaturesViewModel(WebServiceCall webServiceCall, Application application) {
        super(application);
        this.featureDependency = webServiceCall;
        // Both fields are assigned before the launch below because the coroutine is given this
        // and, on the IO context, may start running at once, so it must never find them unset.
        this.featureState = StateFlowKt.MutableStateFlow(Resource.newLoading());

        // Runs the load on the IO context inside the view-model scope, so it is cancelled when the
        // view model is cleared; with the default start.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                this.coroutineContextIO(),
                CoroutineStart.DEFAULT,
                new LoadNewFeaturesContinuation(this, null)
        );
    }
}
