package dagger.hilt.android.internal.lifecycle;

/**
 * Public face of Hilt's package-private activity entry point, which HiltViewModelFactory.createInternal looks up on
 * the activity's component (hiltViewModel() on a navigation back stack entry). The app's activity component,
 * app.di2.ViewModelComponent, implements it with its view-model keys and a view-model component builder.
 */
public interface ActivityViewModelEntryPoint extends HiltViewModelFactory.ActivityCreatorEntryPoint {
}
