package app.ui.widgets

/**
 * A callback that takes one value (R8's name for the widgets' one-argument lambdas).
 */
typealias ValueCallback<T> = (T) -> Unit
