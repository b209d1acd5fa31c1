package app.hilt.viewmodel;

/**
 * Entry point of the view-model component that HiltViewModelFactory2 resolves its supplier table
 * through.
 */
public interface ViewModelEntryPoint {
}
