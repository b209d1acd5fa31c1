/*
 * Public empty interface that only inherits the package-private ViewModelDependencies marker.
 */
package app.hilt.viewmodel;

public interface ExtendedViewModelDependencies extends ViewModelDependencies{
}
