package viewmodel

/**
 * The view-state base of the MVI screens, under the name TaldeTroInquiryViewModel imports.
 */
typealias BaseViewModel<VS> = app.composables2.BaseViewModel2<VS>
