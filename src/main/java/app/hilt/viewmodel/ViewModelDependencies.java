/*
 * Empty package-private marker that ViewModelFactory.fromActivity passes to EntryPoints.get.
 */
package app.hilt.viewmodel;

interface ViewModelDependencies {
}
