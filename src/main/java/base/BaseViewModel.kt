package base

/**
 * The view-state base of the MVI screens, under the name their view models import.
 */
typealias BaseViewModel<VS> = app.composables2.BaseViewModel2<VS>
